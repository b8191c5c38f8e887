/*
 * Lets the user edit the company address and phone in place. The button label doubles as the mode
 * flag. Tapping while it reads "修改信息" enables both edit texts and relabels it "保存信息". Tapping
 * again validates the fields and sends them through NetworkUtil, and the button returns to the
 * read-only label on success. Focus changes on the two fields swap the floating hint and the
 * character counter on their input layouts.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.UserInfoModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.CheckUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.ToastUtil;

public class ModifyCompanyInfoFragment extends MyBaseFragment implements View.OnFocusChangeListener {


    @BindView(R.id.companyAddressInputLayout)
    TextInputLayout compyArsInputLayout;
    @BindView(R.id.companyPhoneInputLayout)
    TextInputLayout companyPhoneInputLayout;
    @BindView(R.id.companyAddressEdTv)
    EditText companyAddressEdTv;
    @BindView(R.id.companyPhoneEdTv)
    EditText companyPhoneEdTv;
    @BindView(R.id.modifyBtn)
    Button modifyBtn;
    private UserInfoModel userInfoModel;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_modify_company_info;
    }

    @Override
    public void onInitView(final View view, Bundle savedInstanceState) {
        setLeftViewText("修改企业信息");
        userInfoModel = SharedPreferencesUtil.getInstance(activity).getUser();
        // The fragment itself listens for focus on both fields, and onFocusChange tells them apart
        // by view id.
        companyAddressEdTv.setOnFocusChangeListener(this);
        companyPhoneEdTv.setOnFocusChangeListener(this);
    }


    /*
    * 输入框焦点改变事件
    *
    * */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // A focused field gets a label-style hint and a visible counter. On losing focus the
        // counter hides, and the hint goes back to the prompt only if the field is empty;
        // otherwise the hint is cleared so it does not sit over the text. For example, leaving the
        // address field with "1 Main St" sets its hint to "".
        switch (v.getId()) {
            case R.id.companyAddressEdTv://公司的注册地址或者通信地址
                if (hasFocus) {
                    compyArsInputLayout.setHint("公司的注册地址或通信地址");
                    compyArsInputLayout.setCounterEnabled(true);
                } else {
                    compyArsInputLayout.setCounterEnabled(false);
                    String trim = companyAddressEdTv.getText().toString();
                    if ("".equals(trim)) {
                        compyArsInputLayout.setHint("输入公司的注册地址或通信地址");
                    } else {
                        compyArsInputLayout.setHint("");
                    }
                }
                break;
            case R.id.companyPhoneEdTv://公司的联系电话
                if (hasFocus) {
                    companyPhoneInputLayout.setHint("公司的联系电话");
                    companyPhoneInputLayout.setCounterEnabled(true);
                } else {
                    companyPhoneInputLayout.setCounterEnabled(false);
                    String trim = companyPhoneEdTv.getText().toString();
                    if ("".equals(trim)) {
                        companyPhoneInputLayout.setHint("输入公司的联系电话");
                    } else {
                        companyPhoneInputLayout.setHint("");
                    }
                }
                break;
        }
    }

    @OnClick({R.id.modifyBtn})
    protected void onClick(View view) {
        // The mode is read from the current label text, so changing one label string without the
        // matching comparison leaves the button doing nothing.
        switch (view.getId()) {
            case R.id.modifyBtn://修改信息按钮
                String modifyBtnStr = modifyBtn.getText().toString();
                if (modifyBtnStr.equals("修改信息")) {
                    modifyBtn.setText("保存信息");
                    companyAddressEdTv.setEnabled(true);
                    companyPhoneEdTv.setEnabled(true);
                } else if (modifyBtnStr.equals("保存信息")) {
                    checkInfoAndModify();
                }
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: empty
     * address, then empty phone, then the phone format from CheckUtil.isCompanyPhone. The request
     * is sent only when all three pass. The fields stay editable and the label stays "保存信息" until
     * dataSuccess resets them, so a failed request leaves the form in edit mode for another try.
     */
    private void checkInfoAndModify() {
        String trim = companyAddressEdTv.getText().toString();
        String trim1 = companyPhoneEdTv.getText().toString();
        if ("".equals(trim) || trim == null) {
            ToastUtil.showToast(activity,"请输入公司的注册地址或通信地址");
        } else {
            if ("".equals(trim1) || trim1 == null) {
                ToastUtil.showToast(activity,"请输入公司的联系电话");
            } else {
                boolean companyPhone = CheckUtil.isCompanyPhone(trim1);
                if (companyPhone) {
                    new NetworkUtil(activity).modifyCompanyInfo(trim, trim1, new NetworkClient() {
                        @Override
                        public void dataSuccess(Object object) {
                            ToastUtil.showToast(activity, "修改成功");
                            modifyBtn.setText("修改信息");
                            companyAddressEdTv.setEnabled(false);
                            companyPhoneEdTv.setEnabled(false);
                        }
                    });
                } else {
                    ToastUtil.showToast(activity,"请输入正确格式的公司联系电话");
                }
            }
        }
    }

}
