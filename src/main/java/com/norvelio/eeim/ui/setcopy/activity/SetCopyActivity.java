/*
 * Shows an account's devices grouped by tag. After a short delay it loads the tag list, then the
 * models, then the device counts per model, each request starting from the previous one's success
 * callback. setTagMap then groups the models under each tag name, builds one SetCopyLevelFragment
 * per tag, and hands them to the ViewPager with matching tab titles. tagList, models, tilte and
 * fragmentList are shared fields filled along that chain, so each later step depends on the
 * earlier callbacks having run. An EventBus message restarts the chain to refresh the pages.
 */
package com.norvelio.eeim.ui.setcopy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.SetCopyPagerAdapter;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;
import com.norvelio.eeim.event.MessageEvent;
import com.norvelio.eeim.model.DeviceNum;
import com.norvelio.eeim.model.SetCopyModel;
import com.norvelio.eeim.model.TagModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.setcopy.fragment.ArticleDetailFragment;
import com.norvelio.eeim.ui.setcopy.fragment.SetCopyLevelFragment;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.i2p.android.ext.floatingactionbutton.FloatingActionButton;
import net.i2p.android.ext.floatingactionbutton.FloatingActionsMenu;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备
 */

public class SetCopyActivity extends MySwipeBackBaseActivity {

    private static final String TAG = SetCopyActivity.class.getSimpleName();
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.beforeImg)
    ImageView beforeImg;
    @BindView(R.id.afterImg)
    ImageView afterImg;
    @BindView(R.id.noModelHintTv)
    TextView noModelHintTv;
    /**
     * Built in the same loop order as fragmentList, so title i and fragment i describe the same
     * tag.
     */
    private List<String> tilte;
    /**
     * Replaced wholesale by setTagMap, and cleared by a refresh event before the chain reruns.
     */
    private List<Fragment> fragmentList;
    /**
     * Sorted with Collections.sort after loading, so TagModel's natural ordering decides the tab
     * order.
     */
    private List<TagModel> tagList;
    private SetCopyPagerAdapter setCopyPagerAdapter;
    @BindView(R.id.multiple_actions)
    FloatingActionsMenu multipleActions;
    @BindView(R.id.action_a)
    FloatingActionButton actionA;
    @BindView(R.id.action_b)
    FloatingActionButton actionB;
    @BindView(R.id.action_c)
    FloatingActionButton actionC;
    @BindView(R.id.notModelHint)
    LinearLayout notModelHint;
    @BindView(R.id.hintTvOne)
    TextView hintTvOne;
    @BindView(R.id.hintTvTwo)
    TextView hintTvTwo;

    /**
     * Starts empty, so the action_b click has a list to pass before any response arrives.
     * getCompanysModel replaces it with the parsed models, and initTitleAndData then gives each
     * model its device list.
     */
    private List<SetCopyModel> models = new ArrayList<>();
    private int usertype;
    /**
     * Read from the launching intent. A value of 0, which is also the default when the extra is
     * missing, keeps the floating menu and redirects to the article detail screen when there are
     * no tags. Any other value hides the menu and shows a text hint instead.
     */
    private int accountId;

    @Override
    protected int inFlateView() {
        return R.layout.activity_set_copy;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        // Paired with unregister in onDestroy. Without this call, the refresh and hint messages
        // handled in setCopyEventMessage never arrive.
        EventBus.getDefault().register(this);
        accountId = getIntent().getIntExtra("accountId", 0);
        if (accountId != 0) {
            multipleActions.setVisibility(View.GONE);
        } else {
            initFloatMenu();
        }
        // Slides the menu back from the offset set by initFloatMenu. When accountId is nonzero the
        // menu is GONE, so the animation has no visible effect.
        startIntroAnimation();
        setLeftViewText("设备");

        // Delays the first tag request by 600 ms. The Handler is created on the main thread, so
        // the callback and the view updates it triggers run there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getModelTag();
            }
        }, 600);

    }

    private void startIntroAnimation() {
        // Waits 2500 ms, then spends 600 ms moving the menu to translationY 0, overshooting the
        // target slightly before settling.
        multipleActions.animate()
                .translationY(0)
                .setInterpolator(new OvershootInterpolator(1.f))
                .setStartDelay(2500)
                .setDuration(600)
                .start();
    }


    private void setNewbieGuide() {
        actionA.setVisibility(View.GONE);
        actionB.setVisibility(View.GONE);
        actionC.setVisibility(View.GONE);
        NewbieGuide.with(this)//传入activity
                .setLabel("floatBtn")//设置引导层标示
                .alwaysShow(true)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        actionA.setVisibility(View.VISIBLE);
                        actionB.setVisibility(View.VISIBLE);
                        actionC.setVisibility(View.VISIBLE);
                    }
                })
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLight(multipleActions) //添加高亮的view
                )
                .show();
    }

    private void initFloatMenu() {
        actionC.setTitle("设备挂载");
        actionA.setTitle("编辑标签");
        actionB.setTitle("模型操作");
        actionC.setIcon(R.mipmap.shebeiguazai);
        actionB.setIcon(R.mipmap.moxingcaozuo);
        actionA.setIcon(R.mipmap.bianjibiaoqian);
        // Pushes the menu down by two button sizes; startIntroAnimation later brings it back. For
        // example, with a 56 px button the offset is 112 px.
        multipleActions.setTranslationY(getResources().getDimensionPixelOffset(R.dimen.btn_fab_size) * 2);
    }

    /**
     * 获取所有标签
     */
    private void getModelTag() {
        new NetworkUtil(this).getTagList(accountId, new NetworkClient() {
            @Override
            public void dataSuccess(Object o) {
                super.dataSuccess(o);
                // Expects a JSON object with a "tags" array. Gson builds one TagModel per element,
                // so an empty array yields an empty list rather than null.
                JsonArray asJsonArray = new JsonParser().parse(o.toString()).getAsJsonObject().getAsJsonArray("tags");
                Type listType = new TypeToken<ArrayList<TagModel>>() {
                }.getType();
                tagList = new Gson().fromJson(asJsonArray.toString(), listType);
                // If any tags exist, loading continues with the models. With none, the outcome
                // depends on accountId, exactly as in the failure callback below.
                if (tagList.size() > 0) {
                    noModelHintTv.setVisibility(View.GONE);
                    Collections.sort(tagList);
                    getCompanysModel();
                } else if (accountId != 0) {
                    noModelHintTv.setText("该客户暂未建立标签模型结构，暂时无法查看该客户下设备。");
                    noModelHintTv.setVisibility(View.VISIBLE);
                } else {
                    // With no tags and accountId 0, opens ArticleDetailFragment in
                    // FragmentContainerActivity with an empty modelId and isMount false, then
                    // closes this screen.
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle b = new Bundle();
                    b.putString("fragment_name_tag", ArticleDetailFragment.class.getName());
                    b.putString("modelId", "");
                    b.putBoolean("isMount", false);
                    intent.putExtras(b);
                    startActivity(intent);

                    SetCopyActivity.this.finish();
                    noModelHintTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void dataFailure(Object object) {
                // A failed tag request is handled the same way as an empty tag list.
                super.dataFailure(object);
                if (accountId != 0) {
                    noModelHintTv.setText("该客户暂未建立标签模型结构，暂时无法查看该客户下设备。");
                    noModelHintTv.setVisibility(View.VISIBLE);
                } else {
                    Intent intent = new Intent(activity, FragmentContainerActivity.class);
                    Bundle b = new Bundle();
                    b.putString("fragment_name_tag", ArticleDetailFragment.class.getName());
                    b.putString("modelId", "");
                    b.putBoolean("isMount", false);
                    intent.putExtras(b);
                    startActivity(intent);

                    SetCopyActivity.this.finish();
                    noModelHintTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取模型
     */
    private void getCompanysModel() {
        new NetworkUtil(this).getCompanysModel(accountId, new NetworkClient() {
            @Override
            public void dataSuccess(Object o) {
                super.dataSuccess(o);
                // Replaces models with the parsed "model" array from the response.
                JsonArray asJsonArray = new JsonParser().parse(o.toString()).getAsJsonObject().getAsJsonArray("model");
                Type listType = new TypeToken<List<SetCopyModel>>() {
                }.getType();
                models = new Gson().fromJson(asJsonArray.toString(), listType);
                // Resets both hint texts on each load, undoing any change made by the hint event,
                // so the hint matches this response.
                hintTvOne.setVisibility(View.VISIBLE);
                hintTvTwo.setText("请继续添加模型以便查看完整的标签模型结构。");
                if (models.size() > 0) {
                    notModelHint.setVisibility(View.GONE);
                    // Device counts are loaded only if at least one model has a non-null tag. A
                    // model with a null tag can never equal a tag name in setTagMap, so it would
                    // appear under no tab.
                    boolean showFlag = false;
                    for (SetCopyModel m : models) {
                        if (m.get标签() != null) {
                            showFlag = true;
                            break;
                        }
                    }
                    if (showFlag) {
                        initTitleAndData();
                    } else {
                        notModelHint.setVisibility(View.VISIBLE);
                    }
                } else {
                    notModelHint.setVisibility(View.VISIBLE);
                }
            }

            // A failed model request leaves the screen as it is and ends the chain without
            // building tabs.
            @Override
            public void dataFailure(Object o) {
                super.dataFailure(o);
            }
        });
    }

    private void initViewPager() {
        setCopyPagerAdapter = new SetCopyPagerAdapter(getSupportFragmentManager(), tilte, fragmentList);
        viewPager.setAdapter(setCopyPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }


    private void initTitleAndData() {
        // Third step of the chain: attaches a device list to each model before the models are
        // grouped into tabs.
        new NetworkUtil(this).getDeviceCount(accountId, new NetworkClient() {
            @Override
            public void dataSuccess(Object o) {
                super.dataSuccess(o);
                JsonObject jsonObject = new JsonParser().parse(o.toString()).getAsJsonObject();
                for (int i = 0; i < models.size(); i++) {
                    SetCopyModel setCopyModel = models.get(i);
                    String modelId = setCopyModel.getModelId();
                    // The response maps each modelId to an array. A model missing from the
                    // response gets an empty list, so every model has a non-null list before
                    // setTagMap runs.
                    JsonArray jsonArray = jsonObject.getAsJsonArray(modelId);
                    Type listType = new TypeToken<ArrayList<DeviceNum>>() {
                    }.getType();
                    if (jsonArray != null) {
                        List<DeviceNum> list = new Gson().fromJson(jsonArray.toString(), listType);
                        setCopyModel.setList(list);
                    } else {
                        List<DeviceNum> list = new ArrayList<>();
                        setCopyModel.setList(list);
                    }
                }
                setTagMap();
            }

            @Override
            public void dataFailure(Object o) {
                super.dataFailure(o);
                // Only these two server messages are treated as "no devices". Each one gives every
                // model an empty list and still builds the tabs; any other failure stops without
                // building them.
                if (o.toString().equals("暂无设备")) {
                    for (int i = 0; i < models.size(); i++) {
                        SetCopyModel setCopyModel = models.get(i);
                        List<DeviceNum> list = new ArrayList<>();
                        setCopyModel.setList(list);
                    }
                    setTagMap();

                } else if (o.toString().equals("设备没有挂载模型!")) {
                    for (int i = 0; i < models.size(); i++) {
                        SetCopyModel setCopyModel = models.get(i);
                        List<DeviceNum> list = new ArrayList<>();
                        setCopyModel.setList(list);
                    }
                    setTagMap();
                }
            }
        });
    }

    private void setTagMap() {
        // For each tag, collects the models whose 标签 equals the tag's 名称. For example, tags A and
        // B with models tagged A, A and C give tab A with 2 models and tab B with 0; the C model
        // appears under no tab.
        Map<String, List<SetCopyModel>> tagMap = new HashMap<>();
        tilte = new ArrayList<>();
        for (TagModel s : tagList) {
            String 标签名称 = s.get名称();
            List<SetCopyModel> list = new ArrayList<>();
            for (int i = 0; i < models.size(); i++) {
                SetCopyModel setCopyModel = models.get(i);
                String 标签 = setCopyModel.get标签();
                if (标签名称.equals(标签)) {
                    list.add(setCopyModel);
                }
            }
            // Titles follow tagList order, so the tabs keep the sorted order. Two tags with the
            // same name give two titles and a single tagMap entry, so both tabs show the same
            // models.
            tilte.add(标签名称);
            tagMap.put(标签名称, list);
        }

        fragmentList = new ArrayList<>();
        // Walks tagList a second time, in the same order, so fragment i lines up with title i.
        for (TagModel tag : tagList) {
            List<SetCopyModel> setCopyModels = tagMap.get(tag.get名称());
            fragmentList.add(SetCopyLevelFragment.newInstance(setCopyModels));
        }
        initViewPager();
    }

    @OnClick({R.id.beforeImg, R.id.afterImg, R.id.action_c, R.id.action_a, R.id.action_b})
    protected void onClick(View view) {
        // All five clickable views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.beforeImg:
                // Moves one tab left unless the first tab is already selected.
                int position = tabLayout.getSelectedTabPosition();
                if (position != 0) {
                    viewPager.setCurrentItem(position - 1);
                }
                break;
            case R.id.afterImg:
                int position1 = tabLayout.getSelectedTabPosition();
                // Requests the next page. ViewPager clamps an index past the last page to the last
                // page, so on the final tab the view stays put.
                if (tabLayout.getTabCount() != position1) {
                    viewPager.setCurrentItem(position1 + 1);
                }
                break;
            case R.id.action_c:
                multipleActions.collapse();
                // Opens the same article detail screen as the no-tag path, but with isMount true,
                // sliding in from the bottom.
                Intent intent = new Intent(activity, FragmentContainerActivity.class);
                Bundle mountBundle = new Bundle();
                mountBundle.putString("fragment_name_tag", ArticleDetailFragment.class.getName());
                mountBundle.putString("modelId", "");
                mountBundle.putBoolean("isMount", true);

                intent.putExtras(mountBundle);
                startTransitionActivity(this, intent, "SLIDE_BOTTOM");
                break;
            case R.id.action_a:
                // Each menu action collapses the menu first, so it is closed when the user
                // returns.
                multipleActions.collapse();
                Intent tagOperatActivity = new Intent(this, TagOperatActivity.class);
                startTransitionActivity(this, tagOperatActivity, "SLIDE_BOTTOM");
                break;
            case R.id.action_b:
                multipleActions.collapse();
                Intent modelOperatActivity = new Intent(this, ModelOperatActivity.class);

                Bundle models = new Bundle();
                // Passes the current model list, which is still the empty initial list if loading
                // has not finished.
                models.putSerializable("models", (Serializable) this.models);
                modelOperatActivity.putExtras(models);
                startTransitionActivity(this, modelOperatActivity, "SLIDE_BOTTOM");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onInitView, so no event is delivered to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCopyEventMessage(MessageEvent event) {
        // A refresh empties the fragment list, notifies the adapter, and restarts the chain from
        // the tags. The null and size check skips the notify when no pager has been built yet,
        // since setCopyPagerAdapter is only assigned once tabs exist.
        if (event.getMessage().equals("刷新设备列表数据")) {
            if (fragmentList != null && fragmentList.size() > 0) {
                fragmentList.clear();
                setCopyPagerAdapter.notifyDataSetChanged();
            }
            getModelTag();
        } else if (event.getMessage().equals("更新无标签提示")) {
            hintTvOne.setVisibility(View.GONE);
            hintTvTwo.setText("请添加标签和模型以便查看完整的标签模型结构。");
        }

    }

}
