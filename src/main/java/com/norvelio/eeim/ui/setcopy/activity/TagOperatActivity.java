/*
 * Lets the user list, add, edit and delete tags on a screen with a list, two input fields and two
 * swappable button bars. The tag list is fetched over the network shortly after setup and shown
 * through TagRvAdapter. Tapping a row copies its name, order and id into the inputs and swaps the
 * add bar for the delete/update bar. Add, update and delete each send one request; on success they
 * clear the inputs and fetch the list again. tagId and the two inputs carry state from row
 * selection to the update and delete calls, and EventBus messages tell other screens to refresh
 * device data.
 */
package com.norvelio.eeim.ui.setcopy.activity;

import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.TagRvAdapter;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;
import com.norvelio.eeim.event.MessageEvent;
import com.norvelio.eeim.model.TagModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.DialogUtil;
import com.norvelio.eeim.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 标签操作页面  增、删、改、查功能
 */
public class TagOperatActivity extends MySwipeBackBaseActivity {

    private static final String TAG = TagOperatActivity.class.getSimpleName();
    @BindView(R.id.tagRv)
    RecyclerView tagRv;
    @BindView(R.id.modelNameTxInputLayout)
    TextInputLayout modelNameTxInputLayout;
    @BindView(R.id.tagNameEdTv)
    EditText tagNameEd;
    @BindView(R.id.orderTxInputLayout)
    TextInputLayout orderTxInputLayout;
    @BindView(R.id.tagOrderEdTv)
    EditText tagOrderEd;
    @BindView(R.id.addLayout)
    LinearLayout addLayout;
    @BindView(R.id.delAndUpdateLayout)
    LinearLayout delAndUpdateLayout;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.delete_btn)
    Button deleteBtn;
    @BindView(R.id.update_btn)
    Button updateBtn;
    /**
     * Backing list for the adapter. getTags refills this same object instead of replacing it,
     * because it is the list handed to TagRvAdapter.
     */
    private List<TagModel> tagList = new ArrayList<>();
    private TagRvAdapter adapter;
    /**
     * Set only when a row is tapped; updateTag and deleteTag send whatever value it currently
     * holds.
     */
    private String tagId;

    @Override
    protected int inFlateView() {
        return R.layout.activity_tag_operat;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("标签操作");
        setRightViewText("添加");
        // getTags only starts the request, and setTagRv runs right after it in the same runnable
        // to assign the adapter. The success callback then calls notifyDataSetChanged on that
        // adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取标签列表数据
                getTags();
                //渲染标签列表数据
                setTagRv();
            }
        }, 600);

    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        // The right button has two roles. In edit mode (delete/update bar shown) it returns to add
        // mode with empty inputs. In add mode it submits the inputs, just like the add button.
        if (delAndUpdateLayout.getVisibility() == View.VISIBLE) {
            //隐藏底部
            delAndUpdateLayout.setVisibility(View.GONE);
            //清空输入框中的内容
            tagNameEd.setText("");
            tagOrderEd.setText("");
            //显示顶部添加栏
            addLayout.setVisibility(View.VISIBLE);
        } else if (addLayout.getVisibility() == View.VISIBLE) {
            addTag();
        }
    }

    /**
     * 渲染标签列表
     */
    private void setTagRv() {

        tagRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TagRvAdapter(tagList);
        adapter.setListener(new TagRvAdapter.OnItemListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // position indexes tagList directly, so this relies on the adapter showing tagList
                // in the same order.
                TagModel tagModel = tagList.get(position);
                String 名称 = tagModel.get名称();
                String 排序 = tagModel.get排序();
                //获取tagId
                tagId = tagModel.getTagId();

                //数据回显
                tagNameEd.setText(名称);
                tagOrderEd.setText(排序);

                // Edit mode: the row's values fill the inputs, and the delete/update bar replaces
                // the add bar until the right button or a delete switches back.
                if (addLayout.getVisibility() == View.VISIBLE) {
                    //隐藏顶部
                    addLayout.setVisibility(View.GONE);
                }
                //显示底部
                delAndUpdateLayout.setVisibility(View.VISIBLE);
            }
        });
        tagRv.setAdapter(adapter);
    }

    /**
     * 获取标签列表数据
     */
    private void getTags() {
        new NetworkUtil(this).getTagList(0, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The response text is parsed as a JSON object, and its "tags" array is turned
                // into TagModel objects with Gson. For example, {"tags":[{...},{...}]} gives a
                // two-item list.
                JsonElement parse = new JsonParser().parse(object.toString());
                JsonObject asJsonObject = parse.getAsJsonObject();
                JsonArray asJsonArray = asJsonObject.getAsJsonArray("tags");
                Type type = new TypeToken<ArrayList<TagModel>>() {
                }.getType();
                Gson gson = new Gson();
                List<TagModel> list = gson.fromJson(asJsonArray.toString(), type);

                // A non-empty result also tells other screens to refresh device data. An empty
                // array skips that but still empties the shown list.
                if (list.size() > 0) {
                    postEvent();
                }

                tagList.clear();
                tagList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                // Only this exact server message counts as "no tags": it posts the no-tag notice
                // and empties the list. Any other failure leaves the shown list as it was.
                if (object.toString().equals("暂无添加标签记录!")) {
                    //通知更新无标签提示
                    MessageEvent 更新无标签提示 = new MessageEvent("更新无标签提示");
                    EventBus.getDefault().post(更新无标签提示);

                    tagList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }


    @OnClick({R.id.add_btn, R.id.delete_btn, R.id.update_btn})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_btn:
                //添加标签
                addTag();
                break;
            case R.id.delete_btn:
                // Deletion waits for the dialog's confirm callback. The clicked position is
                // ignored, and deleteTag uses the stored tagId.
                DialogUtil.showMsgDialog(this, "提示", "是否确定删除该标签？", new DialogUtil.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        deleteTag();
                    }
                });

                break;
            case R.id.update_btn:
                //修改Tag
                updateTag();

                break;
        }
    }

    /**
     * 修改tag
     */
    private void updateTag() {
        // The name is checked before the order, so when both are empty only the name prompt shows
        // and no request is sent.
        String tagName = tagNameEd.getText().toString();
        String tagOrder = tagOrderEd.getText().toString();
        if ("".equals(tagName) || tagName == null) {
            ToastUtil.showToast(this, "请输入标签名字");
        } else if ("".equals(tagOrder) || tagOrder == null) {
            ToastUtil.showToast(this, "请输入标签顺序");
        } else {
            new NetworkUtil(this).updateTag(tagId, tagName, tagOrder, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    // Unlike a delete, a successful update keeps the delete/update bar showing,
                    // though the inputs are emptied.
                    super.dataSuccess(object);
                    ToastUtil.showToast(TagOperatActivity.this, "修改成功");
                    clearEdittext();
                    //获取标签列表数据
                    getTags();
                    //刷新设备列表
                    postEvent();
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                    ToastUtil.showToast(TagOperatActivity.this, "修改失败");
                }
            });


        }

    }

    /**
     * 删除tag
     */
    private void deleteTag() {
        new NetworkUtil(this).deleteTag(tagId, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                ToastUtil.showToast(TagOperatActivity.this, "删除成功");
                clearEdittext();
                //获取标签列表数据
                getTags();
                //显示顶部添加栏
                delAndUpdateLayout.setVisibility(View.GONE);
                // After a delete the screen returns to add mode, the same state the right button
                // produces from edit mode.
                addLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                ToastUtil.showToast(TagOperatActivity.this, "删除失败");
            }
        });
    }

    /**
     * 添加tag
     */
    private void addTag() {
        String tagName = tagNameEd.getText().toString();
        String tagOrder = tagOrderEd.getText().toString();
        // Same checks as updateTag. The new tag's id is not kept here; the tag appears once
        // getTags reloads the list.
        if ("".equals(tagName) || tagName == null) {
            ToastUtil.showToast(this, "请输入标签名字");
        } else if ("".equals(tagOrder) || tagOrder == null) {
            ToastUtil.showToast(this, "请输入标签顺序");
        } else {
            new NetworkUtil(this).addTag(tagName, tagOrder, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    ToastUtil.showToast(TagOperatActivity.this, "添加成功");
                    clearEdittext();
                    //获取标签列表数据
                    getTags();
                    //刷新设备列表
                    postEvent();
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                    ToastUtil.showToast(TagOperatActivity.this, "添加失败");
                }
            });
        }
    }

    /**
     * 刷新设备列表
     */
    private void postEvent() {
        // Posted after a successful add or update and whenever getTags loads a non-empty list, so
        // a single add can post it twice.
        MessageEvent deviceMsg = new MessageEvent("刷新设备列表数据");
        EventBus.getDefault().post(deviceMsg);
    }

    /**
     * 清空输入框中的内容
     */
    private void clearEdittext() {
        tagNameEd.setText("");
        tagOrderEd.setText("");
    }

}
