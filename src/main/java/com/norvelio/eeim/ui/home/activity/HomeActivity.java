/*
 * Hosts a drawer with a navigation menu next to a fragment container. onInitView adds the activity
 * to the application's activity list, reads the UserBean from the launching intent, requests the
 * user's profile, sets up the drawer and starts MessagePushService. The home fragment is built
 * only in the success callback of the profile request, so the home menu item does nothing before
 * then. Menu choices pick a destination, partly by user id, and then close the drawer. The back
 * key closes an open drawer; otherwise it takes two presses within two seconds to clear the stored
 * user and end the process.
 */
package com.norvelio.eeim.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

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
import com.norvelio.eeim.ui.home.fragment.HomeNormalFragment;
import com.norvelio.eeim.ui.monthreport.fragment.MonthReportAccountListFragment;
import com.norvelio.eeim.ui.monthreport.fragment.MonthReportYearListFragment;
import com.norvelio.eeim.ui.setcopy.activity.SetCopyActivity;
import com.norvelio.eeim.ui.setcopy.fragment.AccountListFragment;
import com.norvelio.eeim.ui.setting.activity.SettingActivity;
import com.norvelio.eeim.util.NotificationUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.wx.ovalimageview.RoundImageView;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class HomeActivity extends MyBaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    private static final String TAG = "HomeActivity";
    @BindView(R.id.drawerLayout_main)
    DrawerLayout drawer;
    @BindView(R.id.navigation_main)
    NavigationView navigation_main;
    /**
     * Read from the "userBean" intent extra. The profile callback fills in its fields, then it is
     * saved to shared preferences and passed to the home fragment.
     */
    private UserBean userBean;
    /**
     * Stays null until the profile request succeeds, which is why onNavigationItemSelected checks
     * it before showing it.
     */
    private HomeNormalFragment homeNormalFragment;
    private Socket socket;

    @Override
    protected int inFlateView() {
        return R.layout.activity_home;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        // This must be set before the profile callback runs, because that callback writes straight
        // into this object.
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        saveUserInfo();
        initView();
        Intent intent = new Intent(this, MessagePushService.class);
        startService(intent);

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo() {
        // On success the response text is parsed as JSON into UserInfoModel and six of its fields
        // are copied into userBean. The bean is then saved, the header name is shown, and only
        // after that is the home fragment created. On failure the callback does nothing beyond the
        // base handling.
        new NetworkUtil(this).getUserInfo(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                UserInfoModel userInfoModel = new Gson().fromJson(object.toString(), UserInfoModel.class);
                userBean.setUsername(userInfoModel.get账号());
                userBean.setEmail(userInfoModel.get邮箱());
                userBean.setPhone(userInfoModel.get手机());
                userBean.setNickname(userInfoModel.get昵称());
                userBean.setCompanyAdd(userInfoModel.get公司地址());
                userBean.setCompanyName(userInfoModel.get公司名称());
                SharedPreferencesUtil.getInstance(HomeActivity.this).saveUserBean(userBean);
                TextView userNameTv = (TextView) navigation_main.findViewById(R.id.userNameTv);
                userNameTv.setText(userBean.getUsername());
                // Because this runs last, the fragment receives a bean that already holds the
                // fields set just above.
                initFragment();
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }

    /**
     * Each call builds a new fragment, passes userBean under "userBean", overwrites
     * homeNormalFragment and replaces whatever fragment_container holds.
     */
    private void initFragment() {
        homeNormalFragment = new HomeNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userBean", userBean);
        homeNormalFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, homeNormalFragment).commit();
    }

    private void initView() {
        initNavigationView();
    }


    private void initNavigationView() {

        navigation_main.setNavigationItemSelectedListener(this);
        ViewGroup.LayoutParams params = navigation_main.getLayoutParams();
        // The multiplication comes before the division, so integer math does not turn 2/3 into 0.
        // A 1080 px screen gives 720 px, and a 1000 px screen truncates to 666 px.
        params.width = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        navigation_main.setLayoutParams(params);
        // Header view 0 must exist and contain userImg; taps on it go to onClick.
        RoundImageView userImg = (RoundImageView) navigation_main.getHeaderView(0).findViewById(R.id.userImg);
        userImg.setOnClickListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The item is marked checked before dispatch, even for items that open another activity.
        item.setChecked(true);
        switch (id) {
            case R.id.homeItem:
                if (homeNormalFragment != null) {
                    replaceMainFragment(homeNormalFragment);
                }
                break;
            case R.id.setCopyItem:
                int userId = userBean.getUserId();
                // This is the same as userId == 1. Id 1 opens FragmentContainerActivity, passing
                // AccountListFragment's class name under "fragment_name_tag"; any other id opens
                // SetCopyActivity.
                if (String.valueOf(userId).equals("1")) {
                    Intent intent = new Intent(this, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", AccountListFragment.class.getName());
                    intent.putExtras(bundle);
                    startTransitionActivity(this, intent, "FADE_SLOW");
                } else {
                    Intent intent1 = new Intent(this, SetCopyActivity.class);
                    startTransitionActivity(this, intent1, "FADE_SLOW");
                }
                break;
            case R.id.monthReportItem:
                int userId1 = userBean.getUserId();
                // Integer.parseInt("1") is 1. Id 1 gets MonthReportAccountListFragment and other
                // ids get MonthReportYearListFragment, both hosted in FragmentContainerActivity.
                if (userId1 == Integer.parseInt("1")) {
                    Intent intent = new Intent(this, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", MonthReportAccountListFragment.class.getName());
                    intent.putExtras(bundle);
                    startTransitionActivity(this, intent, "FADE_SLOW");
                } else {
                    Intent intent = new Intent(this, FragmentContainerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", MonthReportYearListFragment.class.getName());
                    intent.putExtras(bundle);
                    startTransitionActivity(this, intent, "FADE_SLOW");
                }
                break;
            case R.id.setting:
                Intent intent1 = new Intent(this, SettingActivity.class);
                startTransitionActivity(this, intent1, "FADE_SLOW");
                break;
        }
        // This runs for every item, including ids that match no case. Returning true keeps the
        // item shown as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.userImg:
                ((DrawerLayout) findViewById(R.id.drawerLayout_main)).closeDrawer(GravityCompat.START);
                Intent intent = new Intent(this, UserInformationActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Used to put the cached home fragment back into fragment_container.
     */
    private void replaceMainFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }


    /**
     * The error listener logs args[0]. The three message listeners below cast args[0] to String,
     * log it and pass it to NotificationUtil as a notification.
     */
    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e(TAG, "连接 失败" + args[0]);
        }
    };

    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String s = (String) args[0];
            Log.e(TAG, s.toString());
            NotificationUtil.showNotifictionIcon(HomeActivity.this, s);
        }
    };

    private Emitter.Listener onEvents = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String s = (String) args[0];

            Log.e(TAG, s.toString());
            NotificationUtil.showNotifictionIcon(HomeActivity.this, s);
        }
    };
    private Emitter.Listener onNewEvent = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            String s = (String) args[0];
            Log.e(TAG, s.toString());
            NotificationUtil.showNotifictionIcon(HomeActivity.this, s);
        }
    };

    /**
     * The id is sent as its decimal text through string concatenation, so id 42 is emitted as "42"
     * with the "login" event.
     */
    private Emitter.Listener onLogin = new Emitter.Listener() {

        @Override
        public void call(Object... args) {
            Log.e(TAG, "连接连接");
            socket.emit("login", userBean.getUserId() + "");
        }
    };
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long firstTime = 0;


    @Override

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean is = false;
        // Only the release of the back key is handled here; any other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            boolean drawerOpen = drawer.isDrawerOpen(GravityCompat.START);
            if (drawerOpen) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                long secondTime = System.currentTimeMillis();
                // For example, a toast at 10000 ms sets firstTime to 10000. A press at 11500 is
                // 1500 ms later, which is at most 2000, so the process exits. A press at 12500 is
                // 2500 ms later, so the toast shows again.
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    is = true;
                } else {
                    // The stored user and the login flag are cleared before the process ends.
                    SharedPreferencesUtil.getInstance(activity).saveUserBean(null);
                    JXTApplication.isLogin = false;
                    System.exit(0);
                    is = super.onKeyUp(keyCode, event);
                }
            }

        } else {
            is = super.onKeyUp(keyCode, event);

        }
        return is;
    }

    /**
     * Opens the start-side drawer when asked from outside this class.
     */
    public void openDrawer() {
        drawer.openDrawer(GravityCompat.START);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
