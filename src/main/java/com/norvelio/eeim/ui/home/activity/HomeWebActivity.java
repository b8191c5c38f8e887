/*
 * Home screen that shows a web page inside a side-drawer layout. On start it reads a user bean and
 * a URL from the launching intent. It requests fresh user info and only loads the URL into the
 * WebView once that request succeeds. The drawer menu, the header avatar and two toolbar images
 * each launch other screens. The month-report and meter-setting items pick their target by the
 * user's id. onResume marks the first drawer item as checked again.
 */
package com.norvelio.eeim.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseActivity;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.model.UserInfoModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.service.MessagePushService;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.account.activity.UserInformationActivity;
import com.norvelio.eeim.ui.device.activity.SimpleCaptureActivity;
import com.norvelio.eeim.ui.monthreport.fragment.MonthReportAccountListFragment;
import com.norvelio.eeim.ui.monthreport.fragment.MonthReportYearListFragment;
import com.norvelio.eeim.ui.setcopy.activity.SetCopyActivity;
import com.norvelio.eeim.ui.setcopy.fragment.AccountListFragment;
import com.norvelio.eeim.ui.setting.activity.SettingActivity;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.wx.ovalimageview.RoundImageView;

public class HomeWebActivity extends MyBaseActivity implements NavigationView.OnNavigationItemSelectedListener,View.OnClickListener{
    @BindView(R.id.navigation_main)
    NavigationView navigation_main;
    @BindView(R.id.drawerLayout_main)
    DrawerLayout drawer;
    @BindView(R.id.web_container)
    WebView web_container;

    /**
     * Page address passed in the intent extra "url"; initWeb() loads it.
     */
    private String url;
    /**
     * Taken from the intent, then filled in from the server reply and saved. Both the user-info
     * callback and the drawer items read it.
     */
    private UserBean userBean;

    /**
     * Request code used when the QR scanner screen is started for a result.
     */
    private static final int REQUEST_QR_CODE = 1;

    @Override
    protected int inFlateView() {
        return R.layout.activity_home_web;
    }

    /**
     * The user bean and URL are read before saveUserInfo(), because its success callback uses
     * both. The drawer is set up afterwards; the network reply arrives later, once this method has
     * returned.
     */
    @Override
    protected void onInitView() {
        setLeftViewText("首页");
        setLeftViewIcon(R.drawable.menu);
        JXTApplication.activityList.add(this);
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        url = getIntent().getStringExtra("url");
        saveUserInfo();
        initView();

        //开启推送服务
        Intent intent = new Intent(this,MessagePushService.class);
        startService(intent);
    }

    private void initView() {
        initNavigationView();
    }

    /**
     * Both toolbar images share this handler; the view id picks the action. An id not listed here
     * falls through and does nothing.
     */
    @OnClick({R.id.qrCodeImg,R.id.messageImg})
    protected void onMyClick(View view){
        switch (view.getId()){
            case R.id.qrCodeImg:
                Intent i = new Intent(activity, SimpleCaptureActivity.class);
                activity.startActivityForResult(i,REQUEST_QR_CODE);
                break;
            case R.id.messageImg:
                Intent intent = new Intent(activity,MessageActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onClickLeft(View view) {
        // The left toolbar button opens the drawer from the start edge.
        drawer.openDrawer(GravityCompat.START);
    }

    private void initNavigationView() {
        navigation_main.setNavigationItemSelectedListener(this);

        ViewGroup.LayoutParams layoutParams = navigation_main.getLayoutParams();
        // Drawer width is two thirds of the screen, using integer division. On a 1080 px wide
        // screen it is 1080 * 2 / 3 = 720 px; on 1081 px it is 2162 / 3 = 720 px.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        navigation_main.setLayoutParams(layoutParams);
        // Header 0 is the drawer's first header view. Its avatar click goes to onClick(View)
        // below.
        View headerView =  navigation_main.getHeaderView(0);
        RoundImageView userImg = headerView.findViewById(R.id.userImg);
        userImg.setOnClickListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        // The tapped item is marked checked before navigating; onResume later moves the check back
        // to item 0.
        item.setChecked(true);
        switch (id){
            case R.id.monthReportItem://月报表 管理员则
                // Users with id 1 get the account-list report fragment, and everyone else gets the
                // year-list one. Both open inside FragmentContainerActivity, named through the
                // "fragment_name_tag" extra.
                if(userBean.getUserId() == Integer.parseInt("1")){
                    intent = new Intent(this, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", MonthReportAccountListFragment.class.getName());
                    intent.putExtras(bundle);
                    startTransitionActivity(this,intent,"FADE_SLOW");
                }else{
                    intent = new Intent(this, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", MonthReportYearListFragment.class.getName());
                    intent.putExtras(bundle);
                    startTransitionActivity(this,intent,"FADE_SLOW");
                }
                break;
            case R.id.setting://设置
                intent = new Intent(this,SettingActivity.class);
                startTransitionActivity(this,intent,"FADE_SLOW");
                break;
            case R.id.setCopyItem://抄表设置 如果是管理员，要转到设置用户界面
                // Same id-1 test done through a string compare; for an int id, String.valueOf
                // equals "1" exactly when the id is 1.
                if (String.valueOf(userBean.getUserId()).equals("1")) {
                    intent = new Intent(this,FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", AccountListFragment.class.getName());
                    intent.putExtras(bundle);
                    startTransitionActivity(this,intent,"FADE_SLOW");
                } else {
                    intent = new Intent(this,SetCopyActivity.class);
                    startTransitionActivity(this,intent,"FADE_SLOW");
                }
                break;
            default:
                break;
        }
        // The drawer closes for every item, including ones not listed. Returning true shows the
        // item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void saveUserInfo() {
        NetworkUtil networkUtil = new NetworkUtil(this);
        // Only a successful reply updates the bean, persists it, shows the name in the drawer
        // header and loads the page. dataFailure does nothing beyond the base call, so the WebView
        // stays empty.
        networkUtil.getUserInfo(new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // The reply's toString() is parsed as JSON into UserInfoModel; six of its values
                // are copied onto the existing bean.
                UserInfoModel userInfoModel = new Gson().fromJson(data.toString(),UserInfoModel.class);
                userBean.setUsername(userInfoModel.get账号());
                userBean.setEmail(userInfoModel.get邮箱());
                userBean.setPhone(userInfoModel.get手机());
                userBean.setNickname(userInfoModel.get昵称());
                userBean.setCompanyAdd(userInfoModel.get公司地址());
                userBean.setCompanyName(userInfoModel.get公司名称());
                SharedPreferencesUtil.getInstance(HomeWebActivity.this).saveUserBean(userBean);
                // The name view lives in the drawer header; findViewById on the navigation view
                // searches its descendants, which include the header.
                TextView userNameTv = navigation_main.findViewById(R.id.userNameTv);
                userNameTv.setText(userBean.getUsername());
                initWeb();
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb(){
        WebSettings mSettings = web_container.getSettings();
        // JavaScript and DOM storage are enabled for the loaded page. Wide viewport with overview
        // mode scales the page to fit the screen width.
        mSettings.setJavaScriptEnabled(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setDefaultFontSize(20);
        mSettings.setDomStorageEnabled(true);

        // Setting a WebViewClient makes links open inside this WebView rather than in an external
        // browser.
        web_container.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // the default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }
        });

        web_container.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.userImg:
                // Looked up by the same id as the bound drawer field, so it is the same
                // DrawerLayout.
                DrawerLayout drawer = findViewById(R.id.drawerLayout_main);
                drawer.closeDrawer(GravityCompat.START);
                Intent intent = new Intent(this,UserInformationActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the check to the first menu item when returning from a screen opened through
        // the drawer.
        navigation_main.getMenu().getItem(0).setChecked(true);
    }
}
