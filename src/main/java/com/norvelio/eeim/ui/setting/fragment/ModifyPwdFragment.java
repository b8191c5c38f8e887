/*
 * Change-password form with the old password, a new password and its repeat. Clicking modifyBtn
 * runs checkInfoAndModify. It checks the fields in a fixed order and sends the old and new
 * password to the server only when all are filled and both new entries match. On success a dialog
 * reports the change, and closing it by any route opens StartPageActivity and calls
 * JXTApplication.exitActivitys, so the user must log in again. onFocusChange, registered in
 * initEditHint, swaps each layout's hint and counter as focus moves.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.design.MaterialDialog;
import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.account.activity.StartPageActivity;
import com.norvelio.eeim.util.DialogUtil;
import com.norvelio.eeim.util.ToastUtil;

/**
 * @Description 修改密码
 */

public class ModifyPwdFragment extends MyBaseFragment implements View.OnFocusChangeListener {

    @BindView(R.id.oldPwdTxInputLayout)
    TextInputLayout oldPwdLayout;
    @BindView(R.id.newPwdTxInputLayout)
    TextInputLayout newPwdLayout;
    @BindView(R.id.newPwdTwoTxInputLayout)
    TextInputLayout newPwdTwoLayout;
    @BindView(R.id.oldPwdEdTv)
    EditText oldPwdEdTv;
    @BindView(R.id.newPwdOneEdTv)
    EditText newPwdOneEdTv;
    @BindView(R.id.newPwdTwoEdTv)
    EditText newPwdTwoEdTv;
    /**
     * Kept so the dismiss listener can be attached after showSimpleDialog returns; it is set only
     * after a successful change.
     */
    private MaterialDialog dialog;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_modify_pwd;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("修改密码");
        initEditHint();
    }

    /**
     * Sets the resting hints and registers this fragment for focus changes on all three edit
     * texts; onFocusChange depends on this registration.
     */
    private void initEditHint() {
        oldPwdLayout.setHint("输入你的旧密码");
        newPwdLayout.setHint("输入新的密码");
        newPwdTwoLayout.setHint("再次输入新的密码");
        oldPwdEdTv.setOnFocusChangeListener(this);
        newPwdOneEdTv.setOnFocusChangeListener(this);
        newPwdTwoEdTv.setOnFocusChangeListener(this);
    }

    /**
     * Gaining focus shows a short floating hint and a length counter. Losing focus turns the
     * counter off and sets the hint to a prompt if the field is empty, or to blank if it is
     * filled. Example: leaving newPwdOneEdTv with text in it clears newPwdLayout's hint.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.oldPwdEdTv:
                if (hasFocus) {
                    oldPwdLayout.setHint("旧密码");
                    oldPwdLayout.setCounterEnabled(true);
                } else {
                    oldPwdLayout.setCounterEnabled(false);
                    String oldPwd = oldPwdEdTv.getText().toString();
                    if ("".equals(oldPwd)) {
                        oldPwdLayout.setHint("输入旧密码");
                    } else {
                        oldPwdLayout.setHint("");
                    }
                }
                break;
            case R.id.newPwdOneEdTv:
                if (hasFocus) {
                    newPwdLayout.setHint("设置密码");
                    newPwdLayout.setCounterEnabled(true);
                } else {
                    newPwdLayout.setCounterEnabled(false);
                    String newPwd = newPwdOneEdTv.getText().toString();
                    if ("".equals(newPwd)) {
                        newPwdLayout.setHint("输入新的密码");
                    } else {
                        newPwdLayout.setHint("");
                    }
                }
                break;
            case R.id.newPwdTwoEdTv:
                if (hasFocus) {
                    newPwdTwoLayout.setHint("确认密码");
                    newPwdTwoLayout.setCounterEnabled(true);
                } else {
                    newPwdTwoLayout.setCounterEnabled(false);
                    String newPwdTwo = newPwdTwoEdTv.getText().toString();
                    if ("".equals(newPwdTwo)) {
                        newPwdTwoLayout.setHint("再次输入密码");
                    } else {
                        newPwdTwoLayout.setHint("");
                    }
                }
                break;
        }
    }

    @OnClick({R.id.modifyBtn})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.modifyBtn:
                checkInfoAndModify();
                break;
        }
    }

    /**
     * All three values are read once up front. The checks run old, new, then repeat, so only the
     * first empty field is reported.
     */
    private void checkInfoAndModify() {
        final String oldPwd = oldPwdEdTv.getText().toString();
        String pwdOne = newPwdOneEdTv.getText().toString();
        String pwdTwo = newPwdTwoEdTv.getText().toString();
        if (!"".equals(oldPwd) && oldPwd != null) {
            if (!"".equals(pwdOne) && pwdOne != null) {
                if (!"".equals(pwdTwo) && pwdTwo != null) {
                    // A mismatch clears only the repeat field, keeping the first new password so
                    // just the confirmation is retyped; nothing is sent.
                    if (!pwdOne.equals(pwdTwo)) {
                        ToastUtil.showToast(activity, "两次密码输入不一致！请重新输入");
                        newPwdTwoEdTv.setText("");
                    } else {
                        // pwdTwo is sent as the new password; it equals pwdOne at this point.
                        new NetworkUtil(activity).modifyPwd(oldPwd, pwdTwo, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object object) {
                                super.dataSuccess(object);
                                // Tapping a dialog item opens StartPageActivity and closes the
                                // app's activities through JXTApplication.exitActivitys.
                                dialog = DialogUtil.showSimpleDialog(activity, "提示", "修改密码成功，请重新登录", new DialogUtil.OnDialogItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        Intent intent = new Intent(activity, StartPageActivity.class);
                                        startActivity(intent);
                                        JXTApplication.exitActivitys();
                                    }
                                });
                                // The dismiss listener does the same, so closing the dialog by
                                // back press or outside touch also leads to the start page instead
                                // of leaving the user here.
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        Intent intent = new Intent(activity, StartPageActivity.class);
                                        startActivity(intent);
                                        JXTApplication.exitActivitys();
                                    }
                                });
                            }

                            @Override
                            public void dataFailure(Object object) {
                                super.dataFailure(object);
                            }
                        });
                    }
                } else {
                    ToastUtil.showToast(activity, "请再次输入新的密码");
                }
            } else {
                ToastUtil.showToast(activity, "请输入新的密码");
            }
        } else {
            ToastUtil.showToast(activity, "请输入你的旧密码");
        }
    }
}
