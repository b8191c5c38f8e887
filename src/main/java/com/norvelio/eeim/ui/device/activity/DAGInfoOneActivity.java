/*
 * First step of adding a device. It receives a DeviceDAGBean under "deviceBean", shows its asset
 * number, type and any name already set, and lets the user enter a device name. Next writes the
 * name into that bean and passes it to DAGInfoTwoActivity, which can send it back here for edits;
 * rescan opens the QR scanner instead. Both paths close this screen.
 */
package com.norvelio.eeim.ui.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;
import com.norvelio.eeim.bean.DeviceDAGBean;
import com.norvelio.eeim.util.ToastUtil;

/**
 * 添加设备第一步：填写设备名称
 */
public class DAGInfoOneActivity extends MySwipeBackBaseActivity {
    //扫描二维码请求码
    private static final int REQUEST_QR_CODE = 1;
    @BindView(R.id.assetNumber)
    EditText assetNumber;
    @BindView(R.id.deviceNameTv)
    EditText deviceNameTv;
    @BindView(R.id.deviceTypeEd)
    EditText deviceTypeEd;
    private DeviceDAGBean deviceDAGBean;

    @Override
    protected int inFlateView() {
        return R.layout.activity_dag_info_one;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("添加设备");
        // Without this extra the fields stay empty, and next does nothing even after a name is
        // typed.
        deviceDAGBean = (DeviceDAGBean) getIntent().getSerializableExtra("deviceBean");
        if (deviceDAGBean != null) {
            initView();
        }
    }

    private void initView() {
        // Both branches fill asset number and type. The name field is filled only when the bean
        // already carries a name, for example when DAGInfoTwoActivity sends the user back to edit.
        if (deviceDAGBean.getDeviceName()==null) {
            assetNumber.setText(deviceDAGBean.getAssetsNumber());
            deviceTypeEd.setText((deviceDAGBean.getType()));
        } else {
            assetNumber.setText(deviceDAGBean.getAssetsNumber());
            deviceTypeEd.setText((deviceDAGBean.getType()));
            deviceNameTv.setText(deviceDAGBean.getDeviceName());
        }
    }
    @OnClick({R.id.renewScan, R.id.next})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.renewScan:
                Intent i = new Intent(activity, SimpleCaptureActivity.class);
                activity.startActivityForResult(i, REQUEST_QR_CODE);
                finish();
                break;

            case R.id.next:
                String s = deviceNameTv.getText().toString();
                // An empty name shows a toast and keeps the user here. Text of only spaces is not
                // empty, so "  " passes this check.
                if (s.equals("")) {
                    ToastUtil.showToast(activity, "请输入设备名称");
                    break;
                } else {
                    if (deviceDAGBean == null) {
                        break;
                    }
                    // Changes the bean received from the intent, then serialises it into the next
                    // intent so step two sees the new name.
                    deviceDAGBean.setDeviceName(s);
                    Intent intent = new Intent(this, DAGInfoTwoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("deviceBean", deviceDAGBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                    break;
                }
            default:
                break;
        }
    }
}
