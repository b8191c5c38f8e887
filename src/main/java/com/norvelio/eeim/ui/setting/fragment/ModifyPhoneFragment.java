/*
 * Handles the first step of changing the account phone: the user requests a code for a number and
 * submits it for checking. initTextInputHint prefills the phone field from the stored user and
 * sets the hints, and initStepView shows the two-step progress view. onClick handles getCode and
 * nextBtn by view id. A successful checkSms opens ModifyPhoneTwoFragment in
 * FragmentContainerActivity and finishes the current activity, so going back does not return to
 * this step.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.stepview.StepView;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.util.CheckUtil;
import com.norvelio.eeim.util.CountDownTimerUtils;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.StepViewUtil;
import com.norvelio.eeim.util.ToastUtil;

import java.util.Arrays;
import java.util.List;

public class ModifyPhoneFragment extends MyBaseFragment implements View.OnFocusChangeListener {

    @BindView(R.id.step_view)
    StepView step_view;
    @BindView(R.id.phone_Num)
    TextInputLayout phone_Num;
    @BindView(R.id.phoneNumEdTv)
    EditText phoneNumEdTv;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.verificaTextInputLayout)
    TextInputLayout verificaTextInputLayout;
    @BindView(R.id.verifiCodeEdTv)
    EditText verifiCodeEdTv;


    @Override
    protected int inFlateView() {
        return R.layout.fragment_modify_phone;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("修改手机");
        initTextInputHint();
        initStepView();
    }

    private void initStepView() {
        // The two step labels are passed to StepViewUtil, which applies them to step_view.
        List<String> steps = Arrays.asList("验证手机号码", "验证新手机号码");
        StepViewUtil.initStepView(step_view,steps);
    }

    private void initTextInputHint() {//加载默认初始值
        // The field stays editable, so the code is requested for whatever the field holds at tap
        // time, not necessarily this stored number.
        String userPhone = SharedPreferencesUtil.getInstance(activity).getUserBean().getPhone();
        phoneNumEdTv.setText(userPhone);
        phone_Num.setHint("输入手机号码");
        verificaTextInputLayout.setHint("输入收到的验证码");
        phoneNumEdTv.setOnFocusChangeListener(this);
        verifiCodeEdTv.setOnFocusChangeListener(this);
    }


    @OnClick({R.id.nextBtn,R.id.getCode})
    protected void onClick(View view) {
        switch (view.getId()) {

            /*
            获取验证码
            * */
            case R.id.getCode:
                String trim = phoneNumEdTv.getText().toString();
                if ("".equals(trim) || trim == null) {
                    ToastUtil.showToast(activity,"请输入手机号码");
                } else {
                    boolean ValidationMobileNum = CheckUtil.isMobile(trim);
                    if (ValidationMobileNum) {
                        //开始倒计时
                        CountDownTimerUtils mCountDownTimerUtils;
                        // The countdown starts before the request is sent and runs 60000 ms in
                        // 1000 ms ticks, 60 ticks in all, on getCode whether or not the request
                        // succeeds. Each valid tap creates a new timer.
                        mCountDownTimerUtils = new CountDownTimerUtils(getCode, 60000, 1000);
                        mCountDownTimerUtils.start();
                        new NetworkUtil(activity).getPhoneCode(trim, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object t) {
                                super.dataSuccess(t);
                                ToastUtil.showToast(activity,"验证码已发送");
                            }
                        });
                    } else {
                        ToastUtil.showToast(activity,"请输入正确格式的手机号码");
                    }
                }
                break;

            /*
            下一页
            * */
            case R.id.nextBtn:
                // The number is read again here, so if it was edited after the code was requested,
                // checkSms receives the edited number.
                String trim1 = phoneNumEdTv.getText().toString();
                if ("".equals(trim1) || trim1 == null) {
                    ToastUtil.showToast(activity,"请输入手机号码");
                } else {
                    String trim2 = verifiCodeEdTv.getText().toString();
                    if ("".equals(trim2) || trim2 == null) {
                        ToastUtil.showToast(activity,"请输入验证码");
                    } else {
                        // Failures go to NetworkClient's own dataFailure, because the override
                        // only calls super.
                        new NetworkUtil(activity).checkSms(trim1, trim2, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object t) {
                                super.dataSuccess(t);
                                Bundle bundle = new Bundle();
                                bundle.putString("fragment_name_tag",ModifyPhoneTwoFragment.class.getName());
                                Intent intent = new Intent(activity,FragmentContainerActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // Finishing the host activity takes this step off the back stack
                                // before the second step is shown.
                                getActivity().finish();
                            }

                            @Override
                            public void dataFailure(Object msg, int Code) {
                                super.dataFailure(msg, Code);
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A focused field gets a label-style hint and a visible counter. Leaving a field hides the
        // counter and restores the prompt only if the field is empty, and clears the hint
        // otherwise. For example, leaving verifiCodeEdTv with "1234" sets its hint to "".
        switch (v.getId()) {
            case R.id.phoneNumEdTv://手机
                if (hasFocus) {
                    phone_Num.setHint("当前手机号码");
                    phone_Num.setCounterEnabled(true);
                } else {
                    phone_Num.setCounterEnabled(false);
                    String trim = phoneNumEdTv.getText().toString();
                    if ("".equals(trim)) {
                        phone_Num.setHint("输入手机号码");
                    } else {
                        phone_Num.setHint("");
                    }
                }
                break;

            case R.id.verifiCodeEdTv://验证码
                if (hasFocus) {
                    verificaTextInputLayout.setHint("验证码");
                    verificaTextInputLayout.setCounterEnabled(true);
                } else {
                    verificaTextInputLayout.setCounterEnabled(false);
                    String trim = verifiCodeEdTv.getText().toString();
                    if ("".equals(trim)) {
                        verificaTextInputLayout.setHint("输入收到的验证码");
                    } else {
                        verificaTextInputLayout.setHint("");
                    }
                }
                break;
        }
    }
}
