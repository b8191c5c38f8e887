/*
 * Shows devices in two tabs, a DAG list and a DMU list, with a floating menu for tag, model and
 * mount actions. onInitView reads modelId and isMount from the arguments. An empty modelId builds
 * both tab fragments at once, passing only isMount. Any other modelId fetches that model's
 * devices, sorts them by type and passes both lists into the tab fragments. title and fragmentList
 * must both be filled before initViewPager hands them to ArticleDetailPagerAdapter.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.ArticleDetailPagerAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.DAGDeviceModel;
import com.norvelio.eeim.model.DMUDeviceModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.device.fragment.DAGListFragment;
import com.norvelio.eeim.ui.device.fragment.DMUListFragment;
import com.norvelio.eeim.ui.setcopy.activity.ModelOperatActivity;
import com.norvelio.eeim.ui.setcopy.activity.TagOperatActivity;
import com.norvelio.eeim.util.ToastUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.i2p.android.ext.floatingactionbutton.FloatingActionButton;
import net.i2p.android.ext.floatingactionbutton.FloatingActionsMenu;

public class ArticleDetailFragment extends MyBaseFragment {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.beforeImg)
    ImageView beforeImg;
    @BindView(R.id.afterImg)
    ImageView afterImg;
    @BindView(R.id.notDeviceHintTv)
    TextView notDeviceHintTv;


    //标签移行 浮动菜单
    @BindView(R.id.multiple_actions)
    FloatingActionsMenu multipleActions;
    @BindView(R.id.action_a)
    FloatingActionButton actionA;
    @BindView(R.id.action_b)
    FloatingActionButton actionB;
    @BindView(R.id.action_c)
    FloatingActionButton actionC;

    /**
     * Tab labels, in the same order as fragmentList: index 0 is the DAG tab and index 1 the DMU
     * tab.
     */
    private List<String> title;
    private List<Fragment> fragmentList;

    /**
     * Both values are read from the arguments in onInitView, so arguments must be set before the
     * view is created. isMount is passed on to every tab fragment.
     */
    private String modelId;
    private boolean isMount;


    @Override
    protected int inFlateView() {
        return R.layout.fragment_article_detail;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        modelId = getArguments().getString("modelId");
        isMount = getArguments().getBoolean("isMount");

        //初始化浮动菜单
        initFloatMenu();

        // With an empty modelId no request is made. Only this branch sets the menu's visibility,
        // and it shows the menu only when isMount is false.
        if ("".equals(modelId)) {
            //ID为空是 直接加载基本设备
            //显示左侧文字
            setLeftViewText("基本设备列表");
            //直接加载设备
            getDevices();
            if (isMount) {
                multipleActions.setVisibility(View.GONE);
            } else {
                multipleActions.setVisibility(View.VISIBLE);
                // Slides the menu up from the offset that initFloatMenu applied.
                startIntroAnimation();
            }
        } else {
            //显示左侧文字
            setLeftViewText("层级对象");
            //根据模型ID获取绑定设备
            getModeDevice();
        }
    }


    /**
     * 初始化浮动菜单
     */
    private void initFloatMenu() {
        actionC.setTitle("设备挂载");
        actionA.setTitle("编辑标签");
        actionB.setTitle("模型操作");

        // Starts the menu two FAB sizes below its layout position so startIntroAnimation has room
        // to slide it in. For example, if btn_fab_size resolves to 56px, the offset is 112px.
        multipleActions.setTranslationY((getResources().getDimensionPixelOffset
                (R.dimen.btn_fab_size))*2);
    }


    private void startIntroAnimation(){
        // Returns translationY to 0 after a 3000 ms delay over 600 ms. The overshoot tension of 1
        // makes it pass its resting point slightly before settling.
        multipleActions.animate()
                .translationY(0)
                .setInterpolator(new OvershootInterpolator(1.f))
                .setStartDelay(3000)
                .setDuration(600)
                .start();
    }


    /**
     * 根据模型ID获取绑定设备
     */
    private void getModeDevice() {
        //初始化标题
        initTitle();
        //初始化TableLayout标签切换Fragment
        fragmentList = new ArrayList<>();
        //根据模型ID 自动挂载

        NetworkUtil networkUtil = new NetworkUtil(activity);
        // fragmentList starts empty. Tabs are built only on a success with at least one device, or
        // on failure code 10004. Any other outcome leaves the pager without an adapter.
        networkUtil.getModeDevices(modelId, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);

                //解析数据
                Type type = new TypeToken<ArrayList<DMUDeviceModel>>() {}.getType();
                List<DMUDeviceModel> deviceModels = new Gson().fromJson(object.toString(), type);
                if (deviceModels.size() > 0) {
                    //初始化列表数据源
                    List<DMUDeviceModel> dmuList = new ArrayList<>();
                    List<DAGDeviceModel> dagList = new ArrayList<>();
                    //按照设备类型区分数据源
                    for (int i = 0; i < deviceModels.size(); i++) {
                        DMUDeviceModel dmuDeviceModel = deviceModels.get(i);
                        // Each device is sorted by its 设备类型 value. "DAG" is copied field by field
                        // into a DAGDeviceModel, "DMU" is kept as is, and any other type is
                        // dropped. For example, types DAG, DMU, DAG give a dagList of 2 and a
                        // dmuList of 1.
                        if (dmuDeviceModel.get设备类型().equals("DAG")) {
                            //数据转换
                            DAGDeviceModel dagDeviceModel = new DAGDeviceModel();
                            dagDeviceModel.setDeviceId(dmuDeviceModel.getDeviceId());
                            dagDeviceModel.set绑定模型(dmuDeviceModel.get绑定模型());
                            dagDeviceModel.set设备名称(dmuDeviceModel.get设备名称());
                            dagDeviceModel.set通讯地址(dmuDeviceModel.get通讯地址());
                            dagDeviceModel.set设备类型(dmuDeviceModel.get设备类型());
                            dagDeviceModel.set资产编号(dmuDeviceModel.get资产编号());
                            //数据添加
                            dagList.add(dagDeviceModel);

                        } else if (dmuDeviceModel.get设备类型().equals("DMU")) {
                            dmuList.add(dmuDeviceModel);
                        }
                    }


                    //初始化两个Fragment items传递数据
                    DAGListFragment dagListFragment = new DAGListFragment();
                    DMUListFragment dmuListFragment = new DMUListFragment();

                    //设置参数
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMount", isMount);
                    bundle.putSerializable("dagList", (Serializable) dagList);
                    bundle.putSerializable("dmuList", (Serializable) dmuList);
                    dagListFragment.setArguments(bundle);
                    dmuListFragment.setArguments(bundle);

                    //初始化Fragment
                    fragmentList.add(dagListFragment);
                    fragmentList.add(dmuListFragment);
                    //初始化 ViewPager
                    initViewPager();

                }

            }

            @Override
            public void dataFailure(Object object, int Code) {
                super.dataFailure(object, Code);


                // Only failure code 10004 builds the tabs, each given empty DAG and DMU lists, so
                // the pager still shows both tabs.
                if (Code == 10004) {
                    //初始化列表数据源
                    List<DMUDeviceModel> dmuList = new ArrayList<>();
                    List<DAGDeviceModel> dagList = new ArrayList<>();
                    //初始化两个Fragment items传递数据
                    DAGListFragment dagListFragment = new DAGListFragment();
                    DMUListFragment dmuListFragment = new DMUListFragment();
                    //设置参数
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMount", isMount);
                    bundle.putSerializable("dagList", (Serializable) dagList);
                    bundle.putSerializable("dmuList", (Serializable) dmuList);
                    dagListFragment.setArguments(bundle);
                    dmuListFragment.setArguments(bundle);
                    //初始化Fragment
                    fragmentList.add(dagListFragment);
                    fragmentList.add(dmuListFragment);
                    //初始化 ViewPager
                    initViewPager();

                }

            }
        });

    }


    /**
     * 加载基本设备～
     */
    private void getDevices() {
        //初始化标题
        initTitle();
        //初始化Fragment数据
        initFragmentList();
        //初始化DAG/DMU页面
        initViewPager();

    }


    /**
     * 初始化TableLayout标签切换Fragment
     */
    private void initFragmentList() {
        // fragmentList is replaced on each call. Unlike getModeDevice, the bundle here carries
        // only isMount, with no dagList or dmuList.
        fragmentList = new ArrayList<>();
        DAGListFragment dagListFragment = new DAGListFragment();
        DMUListFragment dmuListFragment = new DMUListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMount", isMount);
        dagListFragment.setArguments(bundle);
        dmuListFragment.setArguments(bundle);

        fragmentList.add(dagListFragment);
        fragmentList.add(dmuListFragment);
    }


    /**
     * 初始化 ViewPager
     */
    private void initViewPager() {
        // Uses the activity's fragment manager. title and fragmentList must already be filled, and
        // setupWithViewPager then ties the tabs to the pager.
        ArticleDetailPagerAdapter pagerAdapter = new ArticleDetailPagerAdapter(getActivity().getSupportFragmentManager(),
                this.title, this.fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        title = new ArrayList<>();
        title.add("数据访问网关");
        title.add("配电监测单元");
    }


    /**
     * 按钮点击事件
     *
     * @param v View
     */
    @OnClick({R.id.beforeImg, R.id.afterImg, R.id.action_a, R.id.action_b, R.id.action_c})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.beforeImg:
                //上一页
                int currentTab = tabLayout.getSelectedTabPosition();
                // Position 0 is the first tab, so beforeImg does nothing there. From tab 1 it
                // moves to tab 0.
                if (currentTab != 0) {
                    viewPager.setCurrentItem(currentTab - 1);
                }

                break;
            case R.id.afterImg:
                //下一页
                currentTab = tabLayout.getSelectedTabPosition();
                // Moves one tab forward while the selected position differs from getTabCount().
                // With two tabs, from tab 0 it requests tab 1.
                if (tabLayout.getTabCount() != currentTab) {
                    viewPager.setCurrentItem(currentTab + 1);

                }

                break;
            case R.id.action_c:
                //关闭浮动菜单，提示暂无可挂载模型
                multipleActions.collapse();
                // action_c mounts nothing. It only collapses the menu and shows a toast.
                ToastUtil.showToast(activity,"目前暂无模型可挂载，请先进行模型、标签结构的添加再进行操作！");
                break;
            case R.id.action_a:
                //关闭浮动菜单
                multipleActions.collapse();

                //跳转到标签编辑页面
                Intent intent = new Intent(activity, TagOperatActivity.class);

                // startTransitionActivity is inherited, and "SLIDE_BOTTOM" is passed as the
                // transition name.
                startTransitionActivity(getActivity(), intent, "SLIDE_BOTTOM");
                break;
            case R.id.action_b:
                //关闭浮动菜单
                multipleActions.collapse();

                //跳转到模型操作页面
                intent = new Intent(activity, ModelOperatActivity.class);

                //设置参数
                Bundle bundle = new Bundle();
                // ModelOperatActivity always receives an empty list under the "models" key.
                bundle.putSerializable("models", (Serializable) new ArrayList<>());
                intent.putExtras(bundle);

                startTransitionActivity(getActivity(), intent, "SLIDE_BOTTOM");

                break;
        }
    }


}
