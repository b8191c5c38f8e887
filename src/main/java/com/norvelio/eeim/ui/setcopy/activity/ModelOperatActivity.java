/*
 * Lets the user add, rename or delete company models that form a tree, each with a tag and a
 * parent. onInitView takes the model list from the launching intent, loads tag names in the
 * background and flattens the tree depth-first into lists, which the RecyclerView shows. Tapping a
 * row switches from the add form to the update/delete form and stores the row's modelId, parentId
 * and tagId, which the network calls then send. After any successful change, refreshData fetches
 * the models again, rebuilds lists and a new adapter, and posts an EventBus message. The parent is
 * picked in ModelListFragment and comes back through onActivityResult.
 */
package com.norvelio.eeim.ui.setcopy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.ModelRvAdapter;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;
import com.norvelio.eeim.bean.TreeNode;
import com.norvelio.eeim.event.MessageEvent;
import com.norvelio.eeim.model.SetCopyModel;
import com.norvelio.eeim.model.TagModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.setcopy.fragment.ModelListFragment;
import com.norvelio.eeim.util.DialogUtil;
import com.norvelio.eeim.util.NoDoubleClickListener;
import com.norvelio.eeim.util.ToastUtil;
import com.norvelio.eeim.util.TreeBuilder;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业模型的添加、修改和删除
 */
public class ModelOperatActivity extends MySwipeBackBaseActivity {

    private static final String TAG = "ModelOperatActivity";

    @BindView(R.id.modelRv)
    RecyclerView modelRv;
    @BindView(R.id.addLayout)
    LinearLayout addLayout;
    @BindView(R.id.delAndUpdateLayout)
    LinearLayout delAndUpdateLayout;
    @BindView(R.id.modelNameEdTv)
    EditText modelNameEd;
    @BindView(R.id.tagName)
    EditText tagNameEd;
    @BindView(R.id.parentName)
    EditText parentNameEd;

    /**
     * parentId, tagId and modelId hold the current selection. A row tap sets all three, the tag
     * dialog sets tagId, and the parent chooser sets parentId. addModel, updateModel and
     * deleteModel read them.
     */
    private String parentId;
    private String tagId;
    private String modelId;
    private List<SetCopyModel> models = new ArrayList<>();
    /**
     * Stays null until the first tag request succeeds, so the tag dialog must check it before
     * matching names.
     */
    private List<TagModel> tags;
    /**
     * Tag names in the same order as tags. The tag dialog shows this list, and the picked position
     * indexes into it.
     */
    private ArrayList<String> title = new ArrayList<>();
    private ModelRvAdapter modelRvAdapter;
    /**
     * Request code for the parent chooser started from the parent field and from
     * EtOnTouchListener.
     */
    public static final int CHOOSE_PARENT = 0;
    /**
     * The last row tapped. Its children decide which confirmation text showDeleteDialog shows.
     */
    private TreeNode chooseTreeNode;

    @Override
    protected int inFlateView() {
        return R.layout.activity_model_operat;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        setLeftViewText("模型操作");
        setRightViewText("添加");
        // Tapping the parent field opens ModelListFragment with the current flattened tree. The
        // chosen parent comes back in onActivityResult.
        parentNameEd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(ModelOperatActivity.this, FragmentContainerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name_tag", ModelListFragment.class.getName());
                // The cast holds because lists is declared as an ArrayList.
                bundle.putSerializable("lists", (Serializable) lists);
                intent.putExtras(bundle);
                startActivityForResult(intent, CHOOSE_PARENT);
            }
        });

        // models must be assigned before initModelRV, which reads models.size(). getTagList only
        // starts a request, so title fills in later.
        models = (List<SetCopyModel>) getIntent().getSerializableExtra("models");
        getTagList();
        initModelRV();//遍历树

    }

    /**
     * 获取标签
     */
    private void getTagList() {
        new NetworkUtil(this).getTagList(0, new NetworkClient() {
            @Override
            public void dataSuccess(Object response) {
                super.dataSuccess(response);
                // Reads the "tags" array of the response into TagModel objects with Gson.
                JsonObject jsonObject = new JsonParser().parse(response.toString()).getAsJsonObject();
                JsonArray asJsonArray = jsonObject.getAsJsonArray("tags");
                Type type = new TypeToken<List<TagModel>>() {
                }.getType();
                tags = new Gson().fromJson(asJsonArray.toString(), type);
                // Names are appended without clearing title first. refreshData clears it before
                // calling here again, which keeps names from being listed twice.
                if (tags != null && tags.size() > 0) {
                    for (TagModel tag : tags) {
                        title.add(tag.get名称());
                    }
                }
            }

            @Override
            public void dataFailure(Object response) {
                super.dataFailure(response);
                // A failure is only logged, so tags stays null and the tag dialog shows an empty
                // list.
                Log.e(TAG, "标签获取失败" );
            }
        });
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        /**
         * 从DEL布局返回到ADD布局
         */
        if (delAndUpdateLayout.getVisibility() == View.VISIBLE) {
            addLayout.setVisibility(View.VISIBLE);
            delAndUpdateLayout.setVisibility(View.GONE);
            clearEditText(); //清除文本框数据
        } else if (addLayout.getVisibility() == View.VISIBLE) {
            addModel();
        }
    }

    /**
     * 清空文本框数据
     */
    private void clearEditText() {
        modelNameEd.setText("");
        tagNameEd.setText("");
        parentNameEd.setText("");
    }

    /**
     * 初始化模型列表
     */
    private void initModelRV() {
        modelRv.setLayoutManager(new LinearLayoutManager(this));
        // Each SetCopyModel becomes a TreeNode with its id, name, parent id, tag name and tag id.
        if (models.size() > 0) {
            List<TreeNode> list = new ArrayList<>();
            for (int i = 0; i < models.size(); i++) {
                SetCopyModel model = models.get(i);
                TreeNode treeNode = new TreeNode(model.getModelId(), model.get名称(), model.getParentId(), model.get标签(),model.getTagId());
                list.add(treeNode);
            }
            //转为树
            List<TreeNode> nodes = TreeBuilder.buildByRecursive(list);
            // getRVList appends to lists, so lists must be empty here. refreshData clears it
            // before rebuilding.
            getRVList(nodes); //转为列表
            setTreeNodesLevel(lists); //设置节点等级

            // The adapter wraps the shared lists object, so clearing lists and calling
            // notifyDataSetChanged also empties what is shown.
            modelRvAdapter = new ModelRvAdapter(lists);
            modelRvAdapter.setListener(new ModelRvAdapter.OnItemListener() {
                @Override
                public void OnItemClickListener(View v, int position) {
                    final TreeNode treeNode = lists.get(position);
                    chooseTreeNode = lists.get(position);
                    modelId = treeNode.getId();
                    parentId = treeNode.getParentId();
                    tagId = treeNode.getTagId();
                    // The model name is taken from the tapped view's trimmed text, not from the
                    // node.
                    TextView tv = (TextView) v;
                    /**
                     * 从ADD布局跳转到DEL布局
                     */
                    if (addLayout.getVisibility() == View.VISIBLE)
                        addLayout.setVisibility(View.GONE);
                    delAndUpdateLayout.setVisibility(View.VISIBLE);
                    modelNameEd.setText(tv.getText().toString().trim());
                    tagNameEd.setText(treeNode.getTagName());
                    // getParentName maps the id to a name, with the root id "0" shown as "无".
                    parentNameEd.setText(getParentName(treeNode.getParentId()));

                }
            });
            modelRv.setAdapter(modelRvAdapter);
        } else if (models.size() == 0) {
            // With no models, the adapter wraps the empty lists and no row listener is set, so
            // only the add form can be used.
            modelRvAdapter = new ModelRvAdapter(lists);
            modelRv.setAdapter(modelRvAdapter);
            modelRvAdapter.notifyDataSetChanged();
        }
    }

    //设置节点的层级
    private void setTreeNodesLevel(List<TreeNode> treeNodes) {
        //设置父节点的层级
        for (TreeNode node : treeNodes) {
            // First pass: nodes whose parentId is "0" are roots and get level 0.
            if (node.getParentId().equals("0")) {
                node.setLevel(0);
            }
        }
        // Second pass: each node gets its parent's level plus one. This works in one sweep because
        // getRVList puts every parent before its children. Example: root A, child B, grandchild D
        // become levels 0, 1, 2.
        for (int i = 0; i < treeNodes.size(); i++) {
            TreeNode treeNode = treeNodes.get(i);
            String parentId = treeNode.getParentId();
            for (TreeNode node : treeNodes) {
                if (parentId.equals(node.getId())) {
                    treeNode.setLevel(node.getLevel() + 1);
                }
            }
        }
    }

    //递归树结构的数据，转化为list
    List<TreeNode> lists = new ArrayList<>();

    /**
     * Pre-order walk: a node is added, then its whole subtree. Example: A with children B (child
     * D) and C gives A, B, D, C. A null or empty child list ends the branch.
     */
    private void getRVList(List<TreeNode> nodes) {
        if (nodes != null && nodes.size() > 0) {
            for (TreeNode treeNode : nodes) {
                lists.add(treeNode);
                getRVList(treeNode.getChildren());
            }
        }
    }

    @OnClick({R.id.selectTag, R.id.add_btn, R.id.update_btn, R.id.delete_btn,})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectTag:
                // The dialog returns a position in title. tagId is taken from the tag with the
                // same name; if several match, the last one wins. If none match, tagId keeps its
                // old value, but the field still shows the picked name.
                DialogUtil.showListDialog(this, "请选择标签", title, new DialogUtil.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        String tagName = title.get(position);
                        if (tags != null && tags.size() > 0) {
                            for (TagModel tag : tags) {
                                if (tag.get名称().equals(tagName)) {
                                    tagId = tag.getTagId();
                                }
                            }
                        }
                        tagNameEd.setText(tagName);
                    }
                });
                break;
            case R.id.add_btn:
                addModel();
                break;
            case R.id.delete_btn:
                showDeleteDialog();
                break;
            case R.id.update_btn:
                updateModel();
                break;
            default:
                break;
        }
    }

    /**
     * 删除确认Dialog
     */
    private void showDeleteDialog() {
        // Runs only after a row has been tapped. Both branches delete after confirmation; only the
        // warning text changes when the node has child models.
        if (modelId != null && chooseTreeNode != null) {
            List<TreeNode> children = chooseTreeNode.getChildren();

            if (children != null && children.size() > 0) {
                DialogUtil.showMsgDialog(ModelOperatActivity.this, "提示", "该层下面包含子模型，是否确认删除？", new DialogUtil.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        deleteModel();
                    }
                });
            } else {
                DialogUtil.showMsgDialog(ModelOperatActivity.this, "提示", "是否确认删除？", new DialogUtil.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        deleteModel();
                    }
                });
            }
        }
    }

    /**
     * 删除模型
     */
    private void deleteModel() {
        // Deletes by the modelId of the last tapped row.
        new NetworkUtil(this).deleteCompanyModel(modelId, new NetworkClient() {
            @Override
            public void dataSuccess(Object response) {
                super.dataSuccess(response);
                ToastUtil.showToast(ModelOperatActivity.this, "删除成功");
                clearEditText();
                refreshData();
                postEvent(); //刷新EVENT
                // On success the screen returns to the add form, as the right button would.
                addLayout.setVisibility(View.VISIBLE);
                delAndUpdateLayout.setVisibility(View.GONE);
            }

            @Override
            public void dataFailure(Object response) {
                super.dataFailure(response);
                ToastUtil.showToast(ModelOperatActivity.this, "删除失败");
            }
        });
    }

    /**
     * 更新模型
     */
    private void updateModel() {

        String modelNameStr = modelNameEd.getText().toString();
        String tagNameStr = tagNameEd.getText().toString();
        // Checks run in order: name, then tag, then parentId. parentId comes from a row tap or
        // from the parent chooser.
        if ("".equals(modelNameStr) || modelNameStr == null) {
            ToastUtil.showToast(this, "请输入模型名称");
        } else if ("".equals(tagNameStr) || tagNameStr == null) {
            ToastUtil.showToast(this, "请添加模型标签");
        } else if (parentId == null) {
            ToastUtil.showToast(this, "请选择上级模型");
        } else {
            // The update call takes parentId before tagId, while addCompanyModel takes tagId
            // before parentId.
            new NetworkUtil(this).updateCompanyModel(modelId, modelNameStr, parentId, tagId, new NetworkClient() {
                @Override
                public void dataSuccess(Object response) {
                    super.dataSuccess(response);
                    ToastUtil.showToast(ModelOperatActivity.this, "保存成功");
                    // After a successful save, the update/delete form stays visible with empty
                    // fields until the right button or another row tap changes it.
                    clearEditText();
                    refreshData();
                    postEvent();
                }

                @Override
                public void dataFailure(Object response) {
                    super.dataFailure(response);
                    ToastUtil.showToast(ModelOperatActivity.this, "保存失败");
                }
            });
        }
    }

    /**
     * 添加model
     */
    private void addModel() {
        String modelNameStr = modelNameEd.getText().toString();
        String tagNameStr = tagNameEd.getText().toString();
        if ("".equals(modelNameStr) || modelNameStr == null) {
            ToastUtil.showToast(this, "请输入模型名称");
        } else if ("".equals(tagNameStr) || tagNameStr == null) {
            ToastUtil.showToast(this, "请添加模型标签");
        } else if (parentId == null) {
            ToastUtil.showToast(this, "请选择上级模型");
        } else {
            // Sends the name, tagId and parentId now in the fields. tagId may still be the one set
            // by an earlier row tap or dialog pick.
            new NetworkUtil(this).addCompanyModel(modelNameStr, tagId, parentId, new NetworkClient() {
                @Override
                public void dataSuccess(Object response) {
                    super.dataSuccess(response);
                    ToastUtil.showToast(ModelOperatActivity.this, "添加成功");
                    clearEditText();
                    refreshData();
                    postEvent();
                }

                @Override
                public void dataFailure(Object response) {
                    super.dataFailure(response);
                    ToastUtil.showToast(ModelOperatActivity.this, "添加失败");
                }
            });
        }
    }

    /**
     * 获取父模型名字
     */
    private String getParentName(String id) {
        // Returns "无" for the root id "0". Otherwise it scans models and returns the name of the
        // last model with that id, or null when none matches.
        String parentName = null;
        if ("0".equals(id)) {
            parentName = "无";
        } else {
            for (SetCopyModel model : models) {
                String modelId1 = model.getModelId();
                if (id.equals(modelId1)) {
                    parentName = model.get名称();
                }
            }
        }
        return parentName;
    }

    /**
     * 选择上级模型
     */
    class EtOnTouchListener implements View.OnTouchListener {
        /**
         * Counts touch events. On every second event the count resets and the parent chooser
         * opens, so a down and up pair, which is one tap, opens it once.
         */
        int touch_flag = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            touch_flag++;
            if (touch_flag == 2) {
                touch_flag = 0;
                Intent intent = new Intent(ModelOperatActivity.this, FragmentContainerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name_tag", ModelListFragment.class.getName());
                bundle.putSerializable("lists", (Serializable) lists);
                intent.putExtras(bundle);
                startActivityForResult(intent, CHOOSE_PARENT);
            }
            // Returning false leaves the touch unconsumed, so the EditText still handles it.
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only PARENT_NAME (1) is handled. It replaces the parent's name and id with the chosen
        // ones.
        if (resultCode == ModelListFragment.PARENT_NAME) {
            String name = data.getStringExtra("name");
            parentId = data.getStringExtra("parentId");
            parentNameEd.setText(name);
        }
    }

    /**
     * 发送EventBus数据
     */
    private void postEvent() {
        // Posts a MessageEvent on the default EventBus. Any subscriber registered for MessageEvent
        // receives it after each successful add, update or delete.
        MessageEvent event = new MessageEvent("刷新设备列表数据");
        EventBus.getDefault().post(event);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        new NetworkUtil(this).getCompanysModel(0, new NetworkClient() {
            @Override
            public void dataSuccess(Object response) {
                super.dataSuccess(response);
                // Reads the "model" array of the response into the new models list, replacing the
                // one from the intent.
                JsonObject jsonObject = new JsonParser().parse(response.toString()).getAsJsonObject();
                JsonArray asJsonArray = jsonObject.getAsJsonArray("model");
                Type type = new TypeToken<List<SetCopyModel>>() {
                }.getType();
                models = new Gson().fromJson(asJsonArray.toString(), type);
                Set<String> set = new LinkedHashSet<>();
                //获取标签数据
                for (int i = 0; i < models.size(); i++) {
                    SetCopyModel model = models.get(i);
                    set.add(model.get标签());
                }
                // title and lists are cleared before rebuilding. The adapter is told at once, so
                // it shows no rows from the old data while initModelRV builds a new list and
                // adapter.
                title.clear();
                lists.clear();
                if (modelRvAdapter != null) {
                    modelRvAdapter.notifyDataSetChanged();
                }
                // Reloading the tags refills title in the background.
                getTagList();
                initModelRV();

            }

            @Override
            public void dataFailure(Object response) {
                // On failure, models, lists and the adapter keep their old contents.
                super.dataFailure(response);

            }
        });
    }
}
