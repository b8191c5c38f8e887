/*
 * Second step of adding a device. It shows the name, type and asset number from the DeviceDAGBean
 * passed under "deviceBean", along with the stored user's name and a fixed provider label. Modify
 * sends the same bean back to DAGInfoOneActivity for editing. Confirm submits the asset number and
 * name through NetworkUtil.addDAGDevice, then opens DeviceAddResultActivity with a status and
 * closes this screen, whether the call succeeds or fails. On success it also posts a MessageEvent
 * on the default EventBus for any subscribers.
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
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.event.MessageEvent;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public class DAGInfoTwoActivity extends MySwipeBackBaseActivity {
    private static final String TAG = DAGInfoTwoActivity.class.getSimpleName();
    private DeviceDAGBean deviceBean;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.serviceName)
    EditText serviceName;
    @BindView(R.id.deviceName)
    EditText deviceName;
    @BindView(R.id.deviceType)
    EditText deviceType;
    @BindView(R.id.assetsNumber)
    EditText assetsNumber;

    @Override
    protected int inFlateView() {
        return R.layout.activity_dag_info_two;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("添加设备");
        deviceBean = (DeviceDAGBean) getIntent().getSerializableExtra("deviceBean");
        if (deviceBean != null) {
            initView();
        }
    }

    private void initView() {
        // The user shown here is read from shared preferences, not from the intent, so a UserBean
        // must already have been saved there.
        UserBean userBean = SharedPreferencesUtil.getInstance(this).getUserBean();
        userName.setText(userBean.getUsername());
        deviceName.setText(deviceBean.getDeviceName());
        deviceType.setText(deviceBean.getType());
        assetsNumber.setText(deviceBean.getAssetsNumber());
        // The provider field is set to a fixed label rather than read from the bean.
        serviceName.setText("示例服务商");
    }

    @OnClick({R.id.modify, R.id.confirm})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify:
                Intent intent = new Intent(DAGInfoTwoActivity.this, DAGInfoOneActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceBean", deviceBean);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.confirm:
                String assetsNumber = deviceBean.getAssetsNumber();
                String deviceName = deviceBean.getDeviceName();
                // The values come from the bean, not from the text fields, so anything typed into
                // the fields on this screen is not submitted.
                new NetworkUtil(activity).addDAGDevice(assetsNumber, "1", deviceName, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);
                        Intent intent = new Intent(activity, DeviceAddResultActivity.class);
                        intent.putExtra("status", "success");
                        MessageEvent 添加设备成功 = new MessageEvent("添加设备成功");
                        EventBus.getDefault().post(添加设备成功);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void dataFailure(Object object, int code) {
                        super.dataFailure(object);
                        Intent intent = new Intent(activity, DeviceAddResultActivity.class);
                        // The failure result carries its own status string plus the numeric code
                        // from the callback, so the result screen receives both.
                        intent.putExtra("status", "erroe");
                        intent.putExtra("errorCode",code);
                        startActivity(intent);
                        finish();
                    }
                });
                break;

        }
    }
}
