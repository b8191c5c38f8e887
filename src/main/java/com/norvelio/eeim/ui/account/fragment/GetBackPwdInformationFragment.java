/*
 * First step of password recovery: it collects a phone number and an SMS verification code, checks
 * them, and hands both to ResetPwdFragment as arguments while staying on the back stack.
 * Requesting a code starts a 60-second countdown on the get-code label and calls
 * NetworkUtil.getPhoneCode. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy, so it still receives events while ResetPwdFragment is shown in its place. A
 * code-error event sets codeFail, and the next onResume empties the code field. Focus changes swap
 * the input hints and toggle the character counters.
 */
package com.norvelio.eeim.ui.account.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.event.MessageEvent;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.account.activity.GetBackPwdActivity;
import com.norvelio.eeim.util.CheckUtil;
import com.norvelio.eeim.util.CountDownTimerUtils;
import com.norvelio.eeim.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetBackPwdInformationFragment extends MyBaseFragment implements View.OnFocusChangeListener {

    @BindView(R.id.phone_Num)
    TextInputLayout phone_NumLayout;
    @BindView(R.id.verificaTextInputLayout)
    TextInputLayout verificaTxInputLayout;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.phoneNumEdTv)
    EditText phoneNumEdTv;
    @BindView(R.id.verificaCodeEdTv)
    EditText verificaCodeEdTv;

    //判断验证码是否错误
    private boolean codeFail;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_getback_pwd_information;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        initEditHint();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册
        EventBus.getDefault().register(this);
    }

    //设置输入框的初始提示，并监听输入框的焦点变化
    private void initEditHint() {
        phone_NumLayout.setHint("输入手机号码");
        verificaTxInputLayout.setHint("输入收到的验证码");
        phoneNumEdTv.setOnFocusChangeListener(this);
        verificaCodeEdTv.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.getCode, R.id.getBackInforMTNext})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.getCode:
                String phoneNum = phoneNumEdTv.getText().toString();
                // An empty number only shows a toast, and then no timer starts and no request is
                // sent.
                if ("".equals(phoneNum) || phoneNum == null) {
                    ToastUtil.showToast(getContext(),"请输入手机号码");
                } else {
                    // A malformed number is rejected locally by CheckUtil.isMobile, before any
                    // network call.
                    if (CheckUtil.isMobile(phoneNum)) {
                        //60秒的倒计时，每秒更新一次，60秒内按钮不可点击，并显示倒计时
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(getCode, 60000, 1000);
                        // The countdown starts before the request and does not depend on its
                        // result, so a failed send still keeps the label counting for the full 60
                        // seconds.
                        mCountDownTimerUtils.start();
                        //请求数据
                        new NetworkUtil(getContext()).getPhoneCode(phoneNum, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object object) {
                                super.dataSuccess(object);
                                ToastUtil.showToast(getContext(),"验证码已发送");
                            }
                        });
                    } else {
                        ToastUtil.showToast(getContext(),"请输入正确格式的手机号码");
                    }
                }
                break;
            case R.id.getBackInforMTNext:
                checkInfo();
                break;
        }
    }

    //点击下一步按钮检验用户输入信息
    private void checkInfo(){
        String phone = phoneNumEdTv.getText().toString();
        String code = verificaCodeEdTv.getText().toString();
        codeFail = false;
        if ("".equals(phone) || phone == null) {
            ToastUtil.showToast(activity,"请输入手机号码");
        } else {
            if (CheckUtil.isMobile(phone)){
                if ("".equals(code) || code == null) {
                    ToastUtil.showToast(activity,"请输入手机收到的验证码");
                } else {
                    //跳转到重置密码页面，并传递手机号和验证码两个参数
                    GetBackPwdActivity activity = (GetBackPwdActivity) getActivity();
                    // Step 2 is shown before the transaction commits, and onResume sets it back to
                    // 1 when the user returns.
                    activity.setStepView(2);
                    FragmentManager fm = activity.getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ResetPwdFragment resetPwdFragment = new ResetPwdFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("phone",phone);
                    bundle.putString("code",code);
                    resetPwdFragment.setArguments(bundle);
                    // Adding to the back stack lets Back, including ResetPwdFragment's previous
                    // button, reverse this replace and bring this fragment back through onResume.
                    ft.addToBackStack(null); //加入返回栈
                    ft.replace(R.id.fragment_container,resetPwdFragment);
                    ft.commit();
                }
            } else {
                ToastUtil.showToast(activity,"请输入正确的手机号码");
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置fragment_container的stepview的步骤为1
        ((GetBackPwdActivity)getActivity()).setStepView(1);

        String phoneStr = phoneNumEdTv.getText().toString();
        String verificodeStr = verificaCodeEdTv.getText().toString();

        //如果输入信息后就修改Hint为"手机号码"和"验证码"提示用户已经有输入信息
        if (phoneStr != null && !"".equals(phoneStr)){
            phone_NumLayout.setHint("手机号码");
        }
        if (verificodeStr != null && !"".equals(verificodeStr)){
            verificaTxInputLayout.setHint("验证码");
        }

        // Example: the reset request fails with a code error, EventMsg sets codeFail, and the user
        // goes back. This block then empties the code field and clears the flag, so later resumes
        // keep any new input.
        if (codeFail) {
            verificaCodeEdTv.setText("");
            codeFail = false;
        }
    }

    //处理焦点获取焦点和失去焦点的操作
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A focused field shows the short hint with the counter on. On blur the counter is hidden,
        // and the hint becomes the long prompt if the field is empty or blank if it holds text.
        switch (view.getId()) {
            case R.id.phoneNumEdTv:
                if (hasFocus) {
                    phone_NumLayout.setHint("手机号码");
                    phone_NumLayout.setCounterEnabled(true);
                } else {
                    phone_NumLayout.setCounterEnabled(false);
                    String s = phoneNumEdTv.getText().toString();
                    if ("".equals(s)){
                        phone_NumLayout.setHint("输入手机号码");
                    } else {
                        phone_NumLayout.setHint("");
                    }
                }
                break;
            case R.id.verificaCodeEdTv:
                if (hasFocus) {
                    verificaTxInputLayout.setHint("验证码");
                    verificaTxInputLayout.setCounterEnabled(true);
                } else {
                    verificaTxInputLayout.setCounterEnabled(false);
                    String s = verificaCodeEdTv.getText().toString();
                    if ("".equals(s)){
                        verificaTxInputLayout.setHint("输入收到的验证码");
                    } else {
                        verificaTxInputLayout.setHint("");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注册
        EventBus.getDefault().unregister(this);
    }

    //用于接收ResetPwdFragment中发送的验证码错误消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMsg(MessageEvent event) {
        // Only the exact message text posted by ResetPwdFragment matches, and any other
        // MessageEvent is ignored. It is delivered on the main thread, so codeFail is only written
        // there.
        if (event.getMessage().equals("验证码错误")) {
            codeFail = true;
        }
    }
}
