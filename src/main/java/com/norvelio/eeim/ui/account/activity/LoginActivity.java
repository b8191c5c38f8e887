/*
 * Collects a user name and password and sends them to NetworkUtil.login. On a response carrying
 * token and userId, it saves a UserBean and sets JXTApplication.isLogin, then opens HomeActivity
 * with the bean. Finally it closes this screen and any StartPageActivity in
 * JXTApplication.activityList. onInitView registers the activity in that shared list and installs
 * focus listeners that swap the TextInputLayout hints and counters. It also attaches a
 * NoDoubleClickListener to the login button that calls checkInfoAndLogin. The forgot-password link
 * opens GetBackPwdActivity and finishes this activity.
 */
package com.norvelio.eeim.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.home.activity.HomeActivity;
import com.norvelio.eeim.util.NoDoubleClickListener;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends MySwipeBackBaseActivity {

    private static final String TAG = "LoginActivity";
    @BindView(R.id.userNameEditTv)
    EditText userNameEditTv;
    @BindView(R.id.pwdEditTv)
    EditText pwdEditTv;
    @BindView(R.id.userNameTxInputLayout)
    TextInputLayout userNameLayout;
    @BindView(R.id.pwdTxInputLayout)
    TextInputLayout pwdLayout;
    @BindView(R.id.loginBtn)
    Button loginBtn;

    /**
     * Set only inside dataSuccess, once the response parses. The same object is saved through
     * SharedPreferencesUtil and passed to HomeActivity.
     */
    private UserBean userBean;

    @Override
    protected int inFlateView() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        setLeftViewText("登录");

        initEditHint();
    }

    private void initEditHint() {
        userNameLayout.setHint("请输入用户名");
        pwdLayout.setHint("请输入密码");

        // On focus the hint becomes the short label and the character counter appears. On blur the
        // counter hides, and the hint returns to the full prompt only when the field is empty.
        // Otherwise the hint is set to an empty string.
        userNameEditTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    userNameLayout.setHint("用户名");
                    userNameLayout.setCounterEnabled(true);
                } else {
                    userNameLayout.setCounterEnabled(false);
                    String userName = userNameEditTv.getText().toString();
                    if ("".equals(userName)) {
                        userNameLayout.setHint("请输入用户名");
                    } else {
                        userNameLayout.setHint("");
                    }

                }
            }
        });

        // The same hint and counter switching as the user-name field, applied to the password
        // field and its layout.
        pwdEditTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    pwdLayout.setHint("密码");
                    pwdLayout.setCounterEnabled(true);
                } else {
                    pwdLayout.setCounterEnabled(false);
                    String pwd = pwdEditTv.getText().toString();
                    if ("".equals(pwd)) {
                        pwdLayout.setHint("请输入密码");
                    } else {
                        pwdLayout.setHint("");
                    }

                }
            }
        });

        // Login starts from the onNoDoubleClick hook of NoDoubleClickListener, not from a plain
        // OnClickListener.
        loginBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                checkInfoAndLogin();
            }
        });
    }

    /**
     * Bound by the view binder to forgetPwdTv. Finishing here removes the login screen from the
     * back stack, so leaving the recovery screen does not return to it.
     */
    @OnClick({R.id.forgetPwdTv})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetPwdTv:
                Intent intent = new Intent(this, GetBackPwdActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * 检查信息完成后开始登录
     *
     */
    private void checkInfoAndLogin() {
        String userName = userNameEditTv.getText().toString();
        String pwd = pwdEditTv.getText().toString();
        // The user name is checked before the password, so each tap shows at most one toast. With
        // both fields empty, only the account prompt appears and no request is sent.
        if ("".equals(userName) || userName == null) {
            ToastUtil.showToast(activity, "请输入你的账号");
        } else if ("".equals(pwd) || pwd == null) {
            ToastUtil.showToast(activity, "请输入你的账号密码");
        } else {
            // A new NetworkUtil is made per attempt, and its result comes back only through the
            // NetworkClient callbacks below.
            NetworkUtil networkUtil = new NetworkUtil(activity);
            networkUtil.login(userName, pwd, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);

                    try {
                        // The response must carry "token" and "userId". On a JSONException the
                        // stack trace is printed and the user stays on this screen.
                        JSONObject jsonObject = new JSONObject(object.toString());
                        String token = jsonObject.getString("token");
                        int userId = jsonObject.getInt("userId");
                        userBean = new UserBean();
                        userBean.setToken(token);
                        userBean.setUserId(userId);
                        SharedPreferencesUtil.getInstance(activity).saveUserBean(userBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.showToast(activity, "登录失败");
                        return;
                    }

                    // Reached only when parsing and saving succeeded, because the catch block
                    // returns first.
                    JXTApplication.isLogin = true;

                    Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                    // HomeActivity receives the just-saved UserBean as a Serializable extra under
                    // the key "userBean".
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userBean", userBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // destroyActivity finishes the start page before this screen finishes, so
                    // neither remains behind HomeActivity.
                    destroyActivity();
                    finish();
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }
            });

        }
    }

    /**
     * Walks the shared activityList and finishes every StartPageActivity in it. Entries stay in
     * the list, and activities of other types are untouched.
     */
    private void destroyActivity() {
        List<Activity> list = JXTApplication.activityList;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof StartPageActivity) {
                list.get(i).finish();
            }
        }
    }

}
