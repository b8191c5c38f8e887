/*
 * Shows the stored user's nickname, company name, company address, phone and email, and lets the
 * user edit four of them. The fields start from the UserBean in SharedPreferences; the visibility
 * of updateLayout acts as the edit-mode flag, toggled by the edit and cancel buttons. Save
 * validates the four editable fields and sends them through NetworkUtil.updatePersonSelf. On
 * success the UserBean is updated, saved back and reloaded, and the screen leaves edit mode. The
 * phone field is never enabled by these handlers.
 */
package com.norvelio.eeim.ui.account.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.CheckUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.ToastUtil;

public class UserInformationActivity2 extends MySwipeBackBaseActivity {
    @BindView(R.id.nickNameEdTv)
    EditText nickNameEdTv;
    @BindView(R.id.companyNameEdTv)
    EditText companyNameEdTv;
    @BindView(R.id.companyAddEdTv)
    EditText companyAddEdTv;
    @BindView(R.id.phoneNumEdTv)
    EditText phoneNumEdTv;
    @BindView(R.id.emailEdTv)
    EditText emailEdTv;
    @BindView(R.id.update_tv)
    TextView update_tv;
    @BindView(R.id.updateLayout)
    LinearLayout updateLayout;
    @BindView(R.id.cancleTv)
    TextView cancleTv;
    @BindView(R.id.svaeTv)
    TextView svaeTv;

    /**
     * Reloaded from SharedPreferences on every setUserInfo call; the save callback writes into
     * whatever instance was loaded last.
     */
    private UserBean user;

    @Override
    protected int inFlateView() {
        return R.layout.activity_user_information2;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        setUserInfo();
    }

    private void setUserInfo() {
        user = SharedPreferencesUtil.getInstance(this).getUserBean();
        if (user != null) {
            setLeftViewText(user.getUsername());
            String nickName = user.getNickname();
            String phone = user.getPhone();
            String email = user.getEmail();
            String companyName = user.getCompanyName();
            String companyAdd = user.getCompanyAdd();
            // A null or empty value gets a placeholder hint instead of text. setHint leaves any
            // existing text in place, which is why cancel clears the fields first.
            if (nickName != null && !nickName.equals("")) {
                nickNameEdTv.setText(nickName);
            } else {
                nickNameEdTv.setHint("暂无昵称");
            }
            if (phone != null && !phone.equals("")) {
                phoneNumEdTv.setText(phone);
            } else {
                phoneNumEdTv.setHint("暂无手机号");
            }
            if (email != null && !email.equals("")) {
                emailEdTv.setText(email);
            } else {
                emailEdTv.setHint("暂无电子邮箱");
            }
            if (companyName != null && !companyName.equals("")) {
                companyNameEdTv.setText(companyName);
            } else {
                companyNameEdTv.setHint("暂无公司名称");
            }
            if (companyAdd != null && !companyAdd.equals("")) {
                companyAddEdTv.setText(companyAdd);
            } else {
                companyAddEdTv.setHint("暂无公司地址");
            }

        }
    }

    @OnClick({R.id.update_tv, R.id.cancleTv, R.id.svaeTv})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_tv:
                // Entering edit mode only happens while the buttons layout is hidden, so a repeat
                // tap changes nothing.
                if (updateLayout.getVisibility() == View.GONE) {
                    update_tv.setVisibility(View.GONE);
                    updateLayout.setVisibility(View.VISIBLE);
                    nickNameEdTv.setEnabled(true);
                    companyNameEdTv.setEnabled(true);
                    companyAddEdTv.setEnabled(true);
                    // Only nickname, company name, company address and email become editable; the
                    // phone field keeps its state.
                    emailEdTv.setEnabled(true);
                }
                break;
            case R.id.cancleTv:
                if (updateLayout.getVisibility() == View.VISIBLE) {
                    updateLayout.setVisibility(View.GONE);
                    update_tv.setVisibility(View.VISIBLE);
                    nickNameEdTv.setEnabled(false);
                    companyNameEdTv.setEnabled(false);
                    companyAddEdTv.setEnabled(false);
                    emailEdTv.setEnabled(false);
                    // Text is cleared before setUserInfo because a field whose stored value is
                    // empty only gets a hint there, and would otherwise keep the discarded edit.
                    nickNameEdTv.setText("");
                    companyNameEdTv.setText("");
                    companyAddEdTv.setText("");
                    emailEdTv.setText("");
                    setUserInfo();
                }
                break;
            case R.id.svaeTv:
                personUserUpdate();
                break;
        }
    }


    private void personUserUpdate() {
        // The values are not trimmed, so a whitespace-only entry such as "  " passes the empty
        // checks below.
        final String nickNameStr = nickNameEdTv.getText().toString();
        final String companyNameStr = companyNameEdTv.getText().toString();
        final String companyAddStr = companyAddEdTv.getText().toString();
        final String emailStr = emailEdTv.getText().toString();
        // The checks stop at the first failure, and each failure shows its own toast.
        if (nickNameStr == null || "".equals(nickNameStr)) {
            ToastUtil.showToast(this, "请输入昵称");
        } else if (companyNameStr == null || "".equals(companyNameStr)) {
            ToastUtil.showToast(this, "请输入公司名称");
        } else if (companyAddStr == null || "".equals(companyAddStr)) {
            ToastUtil.showToast(this, "请输入公司地址");
        } else if (!CheckUtil.isEmail(emailStr)) {
            ToastUtil.showToast(this, "请输入正确的邮箱地址");
        } else {

            NetworkUtil network = new NetworkUtil(this);
            network.updatePersonSelf(nickNameStr, companyNameStr, companyAddStr, emailStr, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    ToastUtil.showToast(UserInformationActivity2.this, "修改成功");
                    //实时现实最新的个人信息
                    user.setNickname(nickNameStr);
                    user.setCompanyName(companyNameStr);
                    user.setCompanyAdd(companyAddStr);
                    user.setEmail(emailStr);
                    SharedPreferencesUtil.getInstance(UserInformationActivity2.this).saveUserBean(user);
                    setUserInfo();
                    // Leaves edit mode the same way cancel does, but keeps the saved text instead
                    // of restoring it.
                    if (updateLayout.getVisibility() == View.VISIBLE) {
                        updateLayout.setVisibility(View.GONE);
                        update_tv.setVisibility(View.VISIBLE);
                        nickNameEdTv.setEnabled(false);
                        companyNameEdTv.setEnabled(false);
                        companyAddEdTv.setEnabled(false);
                        emailEdTv.setEnabled(false);
                    }
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }

            });

        }


    }


}
