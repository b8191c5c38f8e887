/*
 * Second step of password recovery: it checks that the two new-password entries are non-empty and
 * equal, then sends the phone and code received as arguments, with the password, to
 * NetworkUtil.resetPwd. On success it marks step 3 and replaces itself with
 * ResetPwdCompleteFragment. On a wrong-code failure it posts a MessageEvent for
 * GetBackPwdInformationFragment. The previous button goes back by injecting a Back key press,
 * which pops the transaction that brought this fragment in.
 */
package com.norvelio.eeim.ui.account.fragment;

import android.app.Instrumentation;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.event.MessageEvent;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.account.activity.GetBackPwdActivity;
import com.norvelio.eeim.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ResetPwdFragment extends MyBaseFragment implements View.OnFocusChangeListener {

    @BindView(R.id.newPwdOneEdTv)
    EditText newPwdOneEdTv;
    @BindView(R.id.newPwdTwoEdTv)
    EditText newPwdTwoEdTv;
    @BindView(R.id.newPwdTxInputLayout)
    TextInputLayout newPwdLayout;
    @BindView(R.id.newPwdTwoTxInputLayout)
    TextInputLayout newPwdTwoLayout;

    /**
     * Filled from the arguments only when a reset request is sent, and not read before that.
     */
    private String phone;
    private String code;

    private static final String TAG = "ResetPwdFragment";

    @Override
    protected int inFlateView() {
        return R.layout.fragment_reset_pwd;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        initEditHint();
    }

    //设置输入框的初始提示，并监听输入框的焦点变化
    private void initEditHint(){
        newPwdLayout.setHint("输入新的密码");
        newPwdTwoLayout.setHint("再次输入新的密码");
        newPwdOneEdTv.setOnFocusChangeListener(this);
        newPwdTwoEdTv.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.resetPwdNext, R.id.previousTv})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.resetPwdNext:
                checkInfoAndReset();
                break;
            case R.id.previousTv:
                //模拟按下返回键，回到上一步
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                            Log.e("Exception", e.toString());
                        }
                    }
                }.start();
                break;
        }
    }

    //验证密码输入并重置密码
    private void checkInfoAndReset(){
        String pwdOne = newPwdOneEdTv.getText().toString();
        String pwdTwo = newPwdTwoEdTv.getText().toString();
        // Checks run in order and stop at the first problem, each with its own toast: first entry
        // empty, then second entry empty, then mismatch.
        if ("".equals(pwdOne) || pwdOne == null) {
            ToastUtil.showToast(activity,"请输入新的密码");
        } else {
            if ("".equals(pwdTwo) || pwdTwo == null) {
                ToastUtil.showToast(activity,"请再次输入新的密码");
            } else {
                if (!pwdOne.equals(pwdTwo)) {
                    ToastUtil.showToast(activity,"两次密码输入不一致！请重新输入");
                    // On a mismatch only the confirmation field is cleared, and the first entry is
                    // kept.
                    newPwdTwoEdTv.setText("");
                } else {
                    // Keys match those set by GetBackPwdInformationFragment.checkInfo, and
                    // getArguments() is assumed non-null here.
                    phone = getArguments().getString("phone");
                    code = getArguments().getString("code");
                    new NetworkUtil(activity).resetPwd(phone, code, pwdOne, new NetworkClient() {
                        @Override
                        public void dataSuccess(Object object) {
                            super.dataSuccess(object);
                            // The response can arrive after the fragment has detached, and without
                            // this check the cast and the fragment-manager lookup would run on a
                            // null activity.
                            if (getActivity() == null) {
                                return;
                            }
                            ((GetBackPwdActivity)getActivity()).setStepView(3);
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();
                            ResetPwdCompleteFragment resetPwdCompleteFragment = new ResetPwdCompleteFragment();
                            // This replace is not added to the back stack. commitAllowingStateLoss
                            // lets it go through even if the activity's state was already saved by
                            // the time the response arrives.
                            ft.replace(R.id.fragment_container,resetPwdCompleteFragment);
                            ft.commitAllowingStateLoss();
                        }

                        @Override
                        public void dataFailure(Object object) {
                            super.dataFailure(object);
                            // Only this exact failure text, with its trailing exclamation mark,
                            // triggers the event, and the event is posted without the mark, the
                            // form EventMsg compares. Other failures post nothing.
                            if (object.toString().equals("验证码错误!")){
                                MessageEvent msg = new MessageEvent("验证码错误");
                                EventBus.getDefault().post(msg);
                            }

                        }
                    });
                }
            }
        }
    }

    //处理焦点获取焦点和失去焦点的操作
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Same handling as the first step: focus shows the short label and counter, and blur hides
        // the counter and shows a prompt when the field is empty or blanks the hint when it holds
        // text.
        switch (view.getId()) {
            case R.id.newPwdOneEdTv:
                if (hasFocus) {
                    newPwdLayout.setHint("设置密码");
                    newPwdLayout.setCounterEnabled(true);
                } else {
                    newPwdLayout.setCounterEnabled(false);
                    String s = newPwdOneEdTv.getText().toString();
                    if ("".equals(s)){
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
                    String s = newPwdTwoEdTv.getText().toString();
                    if ("".equals(s)){
                        newPwdTwoLayout.setHint("再次输入密码");
                    } else {
                        newPwdTwoLayout.setHint("");
                    }

                }
                break;
        }
    }
}
