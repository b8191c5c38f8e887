/*
 * Runs the sign-up form: email, password entered twice, phone, SMS code, account and an optional
 * nickname. Tapping get-code checks the phone, starts a 60-second countdown on that view and
 * passes the phone to NetworkUtil.getPhoneCode. Tapping next runs the checks in a fixed order and
 * stops at the first failure with a toast. On success the reply's token and userId are added to
 * the user data, the data is saved, and the fragment is replaced by SignUpCompleteFragment. Focus
 * changes swap each field's hint and counter, and an EventBus message sets codeFail so onResume
 * empties the code field.
 */
package com.norvelio.eeim.ui.account.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.norvelio.eeim.event.MessageEvent;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.CheckUtil;
import com.norvelio.eeim.util.CountDownTimerUtils;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.StepViewUtil;
import com.norvelio.eeim.util.ToastUtil;

import java.io.FileNotFoundException;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnFocusChangeListener so one handler serves all seven EditTexts registered in
 * initTextInputHint.
 */
public class FillInformationFragment extends MyBaseFragment implements View.OnFocusChangeListener {
    /**
     * These layouts carry the hint and character counter for the EditTexts below. onFocusChange
     * and onResume pair each layout with its EditText by topic.
     */
    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.pwdOneTextInputLayout)
    TextInputLayout pwdOneTextInputLayout;
    @BindView(R.id.pwdTwoTextInputLayout)
    TextInputLayout pwdTwoTextInputLayout;
    @BindView(R.id.phone_Num)
    TextInputLayout phone_Num;
    @BindView(R.id.verificaTextInputLayout)
    TextInputLayout verificaTextInputLayout;
    @BindView(R.id.accountTextInputLayout)
    TextInputLayout accountTextInputLayout;
    @BindView(R.id.nickNameTextInputLayout)
    TextInputLayout nickNameTextInputLayout;


    @BindView(R.id.step_view)
    StepView step_view;
    @BindView(R.id.informationNext)
    TextView informationNext;
    @BindView(R.id.getCode)
    TextView getCode;

    @BindView(R.id.emailEdTv)
    EditText emailEdTv;
    @BindView(R.id.pwdOneEdTv)
    EditText pwdOneEdTv;
    @BindView(R.id.pwdTwoEdTv)
    EditText pwdTwoEdTv;
    @BindView(R.id.phoneNumEdTv)
    EditText phoneNumEdTv;
    @BindView(R.id.verifiCodeEdTv)
    EditText verifiCodeEdTv;
    @BindView(R.id.accountEdTv)
    EditText accountEdTv;
    @BindView(R.id.nickNameEdTv)
    EditText nickNameEdTv;

    public String TAG = "InformationFragment";
    /**
     * Built only after every check passes. The signUp callback writes token and userId into this
     * same object before saving it and passing it on, so each new submit replaces it.
     */
    private UserBean userBean;

    //验证码是否错误
    private boolean codeFail = false;

    /**
     * Kept so that onDestroy can cancel a countdown that is still running. Each accepted get-code
     * tap assigns a new timer here.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_fill_information;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        initTextInputHint();
        initStepView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    private void initStepView() {
        // Two step labels are passed. StepViewUtil decides how they are drawn on step_view.
        StepViewUtil.initStepView(step_view, Arrays.asList("填写信息", "完成"));
    }

    /**
     * Sets the resting hint of each layout and attaches this fragment as the focus listener of all
     * seven EditTexts. It must run after binding, because it dereferences every field.
     */
    private void initTextInputHint() {
        emailTextInputLayout.setHint("输入电子邮箱地址");
        pwdOneTextInputLayout.setHint("输入密码");
        pwdTwoTextInputLayout.setHint("再次输入密码");
        phone_Num.setHint("输入手机号码");
        verificaTextInputLayout.setHint("输入收到的验证码");
        accountTextInputLayout.setHint("输入账号，该账号将用于登录系统");
        nickNameTextInputLayout.setHint("输入昵称（非必填）");

        emailEdTv.setOnFocusChangeListener(this);
        pwdOneEdTv.setOnFocusChangeListener(this);
        pwdTwoEdTv.setOnFocusChangeListener(this);
        phoneNumEdTv.setOnFocusChangeListener(this);
        verifiCodeEdTv.setOnFocusChangeListener(this);
        accountEdTv.setOnFocusChangeListener(this);
        nickNameEdTv.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.informationNext, R.id.getCode})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.informationNext: {
                checkAndSignInfo();
                break;
            }
            case R.id.getCode: {
                //先判断手机号是否合法
                String phoneNum = phoneNumEdTv.getText().toString();
                if ("".equals(phoneNum) || phoneNum == null) {
                    ToastUtil.showToast(activity, "请输入手机号码");
                } else {
                    Log.e("TAG", "CheckUtil.isMobile(phoneNum)"+CheckUtil.isMobile(phoneNum));
                    if (!CheckUtil.isMobile(phoneNum)) {
                        ToastUtil.showToast(activity, "请输入正确格式的手机号码");
                    } else {
                        //开启验证码倒计时
                        mCountDownTimerUtils = new CountDownTimerUtils(getCode, 60000, 1000);
                        mCountDownTimerUtils.start();
                        // Only success is overridden, to show a toast. Any other outcome is left
                        // to NetworkClient's own handling.
                        new NetworkUtil(activity).getPhoneCode(phoneNum, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object object) {
                                super.dataSuccess(object);
                                ToastUtil.showToast(activity, "验证码已发送");
                            }
                        });
                    }
                }
                break;
            }
        }
    }

    /**
     * 判断输入的信息是否为空或者非法
     * 格式正确则向后台发送注册信息
     */
    private void checkAndSignInfo() {
        String email = emailEdTv.getText().toString();
        String pwdOne = pwdOneEdTv.getText().toString();
        String pwdTwo = pwdTwoEdTv.getText().toString();
        String phone = phoneNumEdTv.getText().toString();
        String code = verifiCodeEdTv.getText().toString();
        String account = accountEdTv.getText().toString();
        String nickName = nickNameEdTv.getText().toString();
        // Reset here so that only a code error reported after this submit clears the field on the
        // next resume.
        codeFail = false;
        if ("".equals(email) || email == null) {
            ToastUtil.showToast(activity, "请输入邮箱地址");
        } else {
            if (!CheckUtil.isEmail(email)) {
                ToastUtil.showToast(activity, "请输入正确的邮箱地址");
            } else {
                if ("".equals(pwdOne) || pwdOne == null) {
                    ToastUtil.showToast(activity, "请输入密码");
                } else {
                    if ("".equals(pwdTwo) || pwdTwo == null) {
                        ToastUtil.showToast(activity, "请输入第二次密码");
                    } else {
                        if (!pwdOne.equals(pwdTwo)) {
                            ToastUtil.showToast(activity, "两次密码输入不一致！请重新输入");
                            // Only the confirmation box is cleared, so the user retypes it against
                            // the first password.
                            pwdTwoEdTv.setText("");
                        } else {
                            if ("".equals(phone) || phone == null) {
                                ToastUtil.showToast(activity, "请输入手机号码");
                            } else {
                                if (!CheckUtil.isMobile(phone)) {
                                    ToastUtil.showToast(activity, "请输入正确的手机号码");
                                } else {
                                    if ("".equals(code) || code == null) {
                                        ToastUtil.showToast(activity, "请输入验证码");
                                    } else {
                                        if ("".equals(account) || account == null) {
                                            ToastUtil.showToast(activity, "请输入账号");
                                        } else {
                                            if (!CheckUtil.isUserName(account)) {
                                                ToastUtil.showToast(activity, "请正确输入账号！6~16个字符，需含字母、数字，不含符号。");
                                            } else {
                                                // The password, phone, code, email and account are
                                                // all copied in, and the nickname only when it is
                                                // given.
                                                userBean = new UserBean();
                                                userBean.setUsername(account);
                                                userBean.setPassword(pwdOne);
                                                userBean.setPhone(phone);
                                                userBean.setVerification(code);
                                                userBean.setEmail(email);
                                                // The nickname is optional and is left unset on the
                                                // bean when the box is blank.
                                                if (nickName != null && !"".equals(nickName)) {
                                                    userBean.setNickname(nickName);
                                                }
                                                // signUp declares FileNotFoundException. It is only
                                                // logged, so the form stays as it is and no request
                                                // callback runs.
                                                try {
                                                    new NetworkUtil(activity).signUp(userBean, new NetworkClient() {
                                                        @Override
                                                        public void dataSuccess(Object object) {
                                                            super.dataSuccess(object);
                                                            try {
                                                                // The reply's string form must be JSON holding a
                                                                // string token and an int userId. A missing or
                                                                // mistyped key throws JSONException, which is
                                                                // logged, and then nothing is saved and the form
                                                                // stays shown.
                                                                JSONObject jsonObject = new JSONObject(object.toString());
                                                                String token = jsonObject.getString("token");
                                                                int userId = jsonObject.getInt("userId");
                                                                userBean.setToken(token);
                                                                userBean.setUserId(userId);
                                                                // Saved before the activity check, so the account
                                                                // data persists even if the reply arrives after the
                                                                // fragment has left its activity.
                                                                SharedPreferencesUtil.getInstance(activity).saveUserBean(userBean);
                                                                // The reply can arrive after the fragment is
                                                                // detached. Without this return, getActivity() below
                                                                // would be null.
                                                                if (getActivity() == null) {
                                                                    return;
                                                                }
                                                                FragmentManager fm = getActivity().getSupportFragmentManager();
                                                                FragmentTransaction ft = fm.beginTransaction();
                                                                SignUpCompleteFragment signUpCompleteFragment = new SignUpCompleteFragment();
                                                                Bundle bundle = new Bundle();
                                                                // Passed as a Serializable, so UserBean must
                                                                // implement Serializable for this to compile.
                                                                bundle.putSerializable("userBean", userBean);
                                                                signUpCompleteFragment.setArguments(bundle);
                                                                // Added to the back stack so Back returns to this
                                                                // form. commitAllowingStateLoss lets the replace go
                                                                // through even if the reply lands after the activity
                                                                // has saved its state.
                                                                ft.addToBackStack(null);
                                                                // signUpContainer must be a view in the host
                                                                // activity's layout, and this fragment is replaced
                                                                // inside it.
                                                                ft.replace(R.id.signUpContainer, signUpCompleteFragment);
                                                                ft.commitAllowingStateLoss();
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        @Override
                                                        public void dataFailure(Object object) {
                                                            super.dataFailure(object);
                                                        }
                                                    });
                                                } catch (FileNotFoundException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.emailEdTv: {
                if (hasFocus) {
                    emailTextInputLayout.setHint("电子邮箱");
                    emailTextInputLayout.setCounterEnabled(true);
                } else {
                    emailTextInputLayout.setCounterEnabled(false);
                    String s = emailEdTv.getText().toString();
                    if ("".equals(s)) {
                        emailTextInputLayout.setHint("输入电子邮箱地址");
                    } else {
                        emailTextInputLayout.setHint("");
                    }
                }
                break;
            }
            case R.id.pwdOneEdTv: {
                if (hasFocus) {
                    pwdOneTextInputLayout.setHint("密码");
                    pwdOneTextInputLayout.setCounterEnabled(true);
                } else {
                    pwdOneTextInputLayout.setCounterEnabled(false);
                    String s = pwdOneEdTv.getText().toString();
                    if ("".equals(s)) {
                        pwdOneTextInputLayout.setHint("输入密码");
                    } else {
                        pwdOneTextInputLayout.setHint("");
                    }
                }
                break;
            }
            case R.id.pwdTwoEdTv: {
                if (hasFocus) {
                    pwdTwoTextInputLayout.setHint("密码确认");
                    pwdTwoTextInputLayout.setCounterEnabled(true);
                } else {
                    pwdTwoTextInputLayout.setCounterEnabled(false);
                    String s = pwdTwoEdTv.getText().toString();
                    if ("".equals(s)) {
                        pwdTwoTextInputLayout.setHint("再次输入密码");
                    } else {
                        pwdTwoTextInputLayout.setHint("");
                    }
                }
                break;
            }
            case R.id.phoneNumEdTv: {
                if (hasFocus) {
                    phone_Num.setHint("手机号码");
                    phone_Num.setCounterEnabled(true);
                } else {
                    phone_Num.setCounterEnabled(false);
                    String s = phoneNumEdTv.getText().toString();
                    if ("".equals(s)) {
                        phone_Num.setHint("输入手机号码");
                    } else {
                        phone_Num.setHint("");
                    }
                }
                break;
            }
            case R.id.verifiCodeEdTv: {
                if (hasFocus) {
                    verificaTextInputLayout.setHint("验证码");
                    verificaTextInputLayout.setCounterEnabled(true);
                } else {
                    verificaTextInputLayout.setCounterEnabled(false);
                    String s = verifiCodeEdTv.getText().toString();
                    if ("".equals(s)) {
                        verificaTextInputLayout.setHint("输入收到的验证码");
                    } else {
                        verificaTextInputLayout.setHint("");
                    }
                }
                break;
            }
            case R.id.accountEdTv: {
                if (hasFocus) {
                    accountTextInputLayout.setHint("账号");
                    accountTextInputLayout.setCounterEnabled(true);
                } else {
                    accountTextInputLayout.setCounterEnabled(false);
                    String s = accountEdTv.getText().toString();
                    if ("".equals(s)) {
                        accountTextInputLayout.setHint("输入账号，该账号将用于登录系统");
                    } else {
                        accountTextInputLayout.setHint("");
                    }
                }
                break;
            }
            case R.id.nickNameEdTv: {
                if (hasFocus) {
                    nickNameTextInputLayout.setHint("昵称");
                    nickNameTextInputLayout.setCounterEnabled(true);
                } else {
                    nickNameTextInputLayout.setCounterEnabled(false);
                    String s = nickNameEdTv.getText().toString();
                    if ("".equals(s)) {
                        nickNameTextInputLayout.setHint("输入昵称");
                    } else {
                        nickNameTextInputLayout.setHint("");
                    }
                }
                break;
            }
        }

    }


    /**
     * Shows the short label on each field that already holds text. Such text can be present when
     * the view comes back with its earlier contents, and this check does not depend on how it got
     * there.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume:");
        String emailStr = emailEdTv.getText().toString();
        String pwdOneStr = pwdOneEdTv.getText().toString();
        String pwdTwoStr = pwdTwoEdTv.getText().toString();
        String phoneStr = phoneNumEdTv.getText().toString();
        String verificodeStr = verifiCodeEdTv.getText().toString();
        String accountStr = accountEdTv.getText().toString();
        String nickNameStr = nickNameEdTv.getText().toString();
        // Each check only sets the short label when the field holds text. Empty fields keep
        // whatever hint they already have.
        if (emailStr != null && !"".equals(emailStr)) {
            emailTextInputLayout.setHint("电子邮箱");
        }
        if (pwdOneStr != null && !"".equals(pwdOneStr)) {
            pwdOneTextInputLayout.setHint("密码");
        }
        if (pwdTwoStr != null && !"".equals(pwdTwoStr)) {
            pwdTwoTextInputLayout.setHint("密码确认");
        }
        if (phoneStr != null && !"".equals(phoneStr)) {
            phone_Num.setHint("手机号码");
        }
        if (verificodeStr != null && !"".equals(verificodeStr)) {
            verificaTextInputLayout.setHint("验证码");
        }
        if (accountStr != null && !"".equals(accountStr)) {
            accountTextInputLayout.setHint("账号");
        }
        if (nickNameStr != null && !"".equals(nickNameStr)) {
            nickNameTextInputLayout.setHint("昵称");
        }

        // codeFail is set by MsgEvent and reset by the next submit. Example: a code error event
        // during sign-up sets it true, and the next onResume here empties verifiCodeEdTv so a new
        // code must be typed.
        Log.e(TAG, "codeFail:" + codeFail);
        if (codeFail) {
            verifiCodeEdTv.setText("");
        }
    }


    /**
     * Cancels the countdown so it stops updating getCode after destruction, and ends the EventBus
     * subscription started in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so codeFail is only written there. Only this exact message
     * string sets the flag, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MsgEvent(MessageEvent event) {
        if (event.getMessage().equals("验证码错误")) {
            Log.e(TAG, "MsgEvent");
            codeFail = true;
        }
    }
}
