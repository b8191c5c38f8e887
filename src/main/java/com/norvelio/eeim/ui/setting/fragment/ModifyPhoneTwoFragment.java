/*
 * Second step of changing the account phone number: the user enters a new number, requests an SMS
 * code, then submits the code. onClick drives the flow. For getCode it checks the number's format
 * and asks the server to send a code. For nextBtn it has the server check the code and, only on
 * success, calls modifyPhone. modifyPhone updates the number on the server, writes it into the
 * locally stored UserBean and closes the host activity. onFocusChange swaps the hints and length
 * counters of both input layouts as focus moves, and initTextInputHint must run first to register
 * it.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.stepview.StepView;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.CheckUtil;
import com.norvelio.eeim.util.CountDownTimerUtils;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.StepViewUtil;
import com.norvelio.eeim.util.ToastUtil;

import java.util.Arrays;
import java.util.List;

/**
 * @Description 修改手机号 第二步
 */

public class ModifyPhoneTwoFragment extends MyBaseFragment implements View.OnFocusChangeListener {

    @BindView(R.id.phoneNumEdTv)
    EditText phoneNumEdTv;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.verifiCodeEdTv)
    EditText verifiCodeEdTv;
    @BindView(R.id.phone_Num)
    TextInputLayout phone_Num;
    @BindView(R.id.verificaTextInputLayout)
    TextInputLayout verificaTextInputLayout;
    @BindView(R.id.step_view)
    StepView step_view;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_modify_phone_two;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Sets the title, then the hints and focus listeners, then the two-step indicator.
        setLeftViewText("修改手机");
        initTextInputHint();
        //初始化StepView
        initStepView();
    }

    @OnClick({R.id.nextBtn, R.id.getCode})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.getCode:
                final String phoneNum = phoneNumEdTv.getText().toString();
                if (!"".equals(phoneNum) && phoneNum != null) {
                    if (CheckUtil.isMobile(phoneNum)) {
                        // The countdown on getCode starts before the request is sent, and nothing
                        // here stops it if sending fails.
                        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(getCode, 60000, 1000);
                        mCountDownTimerUtils.start();
                        //请求发送验证码
                        new NetworkUtil(activity).getPhoneCode(phoneNum, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object object) {
                                super.dataSuccess(object);
                                ToastUtil.showToast(activity, "验证码已发送");
                            }
                        });
                    } else {
                        ToastUtil.showToast(activity, "请输入正确格式的手机号码");
                    }
                } else {
                    ToastUtil.showToast(activity, "请输入手机号码");
                }
                break;
            case R.id.nextBtn:
                Log.e("TAG", "点击");
                // The number is read again here rather than reused from the getCode step, so the
                // user may have edited it after requesting the code. It is captured as final, so
                // the callback updates exactly the number that was sent for checking.
                final String phoneNumStr = phoneNumEdTv.getText().toString();
                if (!"".equals(phoneNumStr) && phoneNumStr != null) {
                    String verifiCode = verifiCodeEdTv.getText().toString();
                    if (!"".equals(verifiCode) && verifiCode != null) {
                        //准备检查验证码
                        new NetworkUtil(activity).checkSms(phoneNumStr, verifiCode, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object object) {
                                super.dataSuccess(object);
                                //请求修改手机号
                                modifyPhone(phoneNumStr);
                            }

                            @Override
                            public void dataFailure(Object object, int Code) {
                                super.dataFailure(object, Code);
                            }
                        });
                    } else {
                        ToastUtil.showToast(activity, "请输入验证码");
                    }
                } else {
                    ToastUtil.showToast(activity, "请输入手机号码");
                }
                break;
        }
    }

    /**
     * The server is updated first. The cached UserBean is rewritten only after the server accepts
     * the change: it is read, given the new phone, and saved back before the activity is finished.
     */
    private void modifyPhone(final String phone) {
        new NetworkUtil(activity).updatePersonPhone(phone, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                ToastUtil.showToast(activity, "手机修改成功");
                //保存修改后的手机号
                UserBean userBean = SharedPreferencesUtil.getInstance(activity).getUserBean();
                userBean.setPhone(phone);
                SharedPreferencesUtil.getInstance(activity).saveUserBean(userBean);
                getActivity().finish();
            }

            @Override
            public void dataFailure(Object object, int Code) {
                super.dataFailure(object, Code);
            }
        });
    }

    private void initTextInputHint() {
        phone_Num.setHint("输入新手机号码");
        verificaTextInputLayout.setHint("输入收到的验证码");
        phoneNumEdTv.setOnFocusChangeListener(this);
        verifiCodeEdTv.setOnFocusChangeListener(this);
    }

    /**
     * Example: focusing the phone field sets the hint 新手机号码 (new phone number) and shows the
     * counter. Leaving it empty sets the hint to 输入手机号码 (enter phone number). Leaving it filled
     * clears the hint, so no label shows above the typed number.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.phoneNumEdTv:
                if (hasFocus) {
                    phone_Num.setHint("新手机号码");
                    phone_Num.setCounterEnabled(true);
                } else {
                    phone_Num.setCounterEnabled(false);
                    String phoneNum = phoneNumEdTv.getText().toString();
                    if ("".equals(phoneNum)) {
                        phone_Num.setHint("输入手机号码");
                    } else {
                        phone_Num.setHint("");
                    }
                }
                break;
            // Same pattern for the code field: short hint and counter while focused, then a prompt
            // or a blank hint depending on whether a code was typed.
            case R.id.verifiCodeEdTv:
                if (hasFocus) {
                    verificaTextInputLayout.setHint("验证码");
                    verificaTextInputLayout.setCounterEnabled(true);
                } else {
                    verificaTextInputLayout.setCounterEnabled(false);
                    String verifiCode = verifiCodeEdTv.getText().toString();
                    if ("".equals(verifiCode)) {
                        verificaTextInputLayout.setHint("输入收到的验证码");
                    } else {
                        verificaTextInputLayout.setHint("");
                    }
                }
                break;
        }
    }

    /**
     * The two step labels are handed to StepViewUtil, then step 2 is selected on the indicator.
     */
    private void initStepView() {
        List<String> list = Arrays.asList("验证手机号码", "验证新手机号码");
        StepViewUtil.initStepView(step_view, list);
        step_view.selectedStep(2);
    }
}
