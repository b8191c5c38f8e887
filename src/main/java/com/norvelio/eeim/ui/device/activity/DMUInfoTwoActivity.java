/*
 * Second step of adding a DMU device: shows the bean built in step one, then either sends it back
 * for editing or submits it to the server. onInitView reads the bean from the intent and, when it
 * is present, fills the form from the bean and the stored user. modify returns the bean and
 * gateway list to DMUInfoOneActivity. confirm builds the request from the bean alone; on the
 * server's answer it opens DeviceAddResultActivity with a status and closes this screen.
 */
package com.norvelio.eeim.ui.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;
import com.norvelio.eeim.bean.DeviceDMUBean;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.event.MessageEvent;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public class DMUInfoTwoActivity extends MySwipeBackBaseActivity {

    /**
     * Set only from the intent extra; when it is absent, the form stays unfilled and confirm
     * returns at once.
     */
    private DeviceDMUBean deviceDMUBean;

    @BindView(R.id.userName) EditText userName;
    @BindView(R.id.serviceName) EditText serviceName;
    @BindView(R.id.deviceName) EditText deviceNameEd;
    @BindView(R.id.deviceType) EditText deviceType;
    @BindView(R.id.assetsNumber) EditText assetsNumber;
    @BindView(R.id.deviceContactAddress) EditText deviceContactAddress;
    @BindView(R.id.ctbianbiEd) EditText ctbianbiEd;
    @BindView(R.id.capacityEd) EditText capacityEd;
    @BindView(R.id.capacityLayout) TextInputLayout capacityLayout;
    @BindView(R.id.dianyaLayout) TextInputLayout dianyaLayout;
    @BindView(R.id.dianliuLayout) TextInputLayout dianliuLayout;
    @BindView(R.id.dianyaEd) EditText dianyaEd;
    @BindView(R.id.dianliuEd) EditText dianliuEd;

    @Override
    protected int inFlateView() {
        return R.layout.activity_dmu_info_two;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("添加设备");
        deviceDMUBean = (DeviceDMUBean) getIntent().getSerializableExtra("deviceBean");
        if (deviceDMUBean != null) {
            initView();
        }
    }

    private void initView(){

        // The user name field comes from the user stored in preferences, not from the bean.
        UserBean userBean = SharedPreferencesUtil.getInstance(activity).getUserBean();
        userName.setText(userBean.getUsername());
        // Fixed provider text, taken from neither the bean nor the user.
        serviceName.setText("示例服务商");
        deviceNameEd.setText(deviceDMUBean.getDeviceName());
        deviceType.setText(deviceDMUBean.getType());
        assetsNumber.setText(deviceDMUBean.getAssetsNumber());
        deviceContactAddress.setText(deviceDMUBean.getContactAddress());
        ctbianbiEd.setText(deviceDMUBean.getCTbianbi());

        // Units are appended for display only; confirm reads the raw bean values, so the suffixes
        // never reach the request.
        boolean isJinxiang = deviceDMUBean.isJinxiang();
        if (isJinxiang){
            String capacity = deviceDMUBean.getCapacity();
            String dianya = deviceDMUBean.getDianYa();
            String dianliu = deviceDMUBean.getDianliu();
            capacityEd.setText(capacity+" kVA");
            dianyaEd.setText(dianya+" V");
            dianliuEd.setText(dianliu+" A");
        }else {
            // Without capacity data, the three rows are hidden as whole rows.
            capacityLayout.setVisibility(View.GONE);
            dianliuLayout.setVisibility(View.GONE);
            dianyaLayout.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.modify,R.id.confirm})
    protected void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.modify:
                intent = new Intent(activity, DMUInfoOneActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceBean",deviceDMUBean);
                // The gateway list is passed back from this screen's own intent so step one can
                // fill its gateway picker again.
                bundle.putSerializable("DAGList", getIntent().getSerializableExtra("DAGList"));
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;

            case R.id.confirm:
                if (deviceDMUBean == null){
                    return;
                }
                // The assets number is what is sent as the first argument of the request.
                String user = deviceDMUBean.getAssetsNumber();
                String deviceName = deviceDMUBean.getDeviceName();
                String gateId = deviceDMUBean.getParentDAGId();
                String CTbianbi = deviceDMUBean.getCTbianbi();
                String contactAddrs = deviceDMUBean.getContactAddress();


                // The flag is sent as "1" when the bean has capacity data; otherwise it is "0",
                // and capacity, voltage and current are sent as null.
                String isHave = "0";
                String capacity = null;
                String dianya = null;
                String dianliu = null;
                if (deviceDMUBean.isJinxiang()){
                    isHave = "1";
                    capacity = deviceDMUBean.getCapacity();
                    dianya = deviceDMUBean.getDianYa();
                    dianliu = deviceDMUBean.getDianliu();
                }

                // The device type code is fixed for every device added from this screen.
                String deviceTypeCode = "1";


                // Only the callbacks below leave this screen; each opens the result screen and
                // finishes.
                new NetworkUtil(activity).addDMUDevice(user, deviceTypeCode,
                        deviceName, gateId, CTbianbi,
                        contactAddrs, isHave, capacity,dianya,
                        dianliu, new NetworkClient() {
                            @Override
                            public void dataSuccess(Object object) {
                                super.dataSuccess(object);
                                // Success also posts a MessageEvent on the default EventBus; the
                                // failure path does not.
                                Intent intent = new Intent(activity,DeviceAddResultActivity.class);
                                intent.putExtra("status","success");
                                MessageEvent 添加设备成功 = new MessageEvent("添加设备成功");
                                EventBus.getDefault().post(添加设备成功);
                                startActivity(intent);
                                finish();

                            }

                            @Override
                            public void dataFailure(Object object, int code) {
                                super.dataFailure(object, code);
                                Intent intent = new Intent(activity,DeviceAddResultActivity.class);
                                intent.putExtra("status","erroe");
                                // The failure code is forwarded to the result screen under
                                // errorCode.
                                intent.putExtra("errorCode",code);
                                startActivity(intent);
                                finish();

                            }
                        });


                break;
        }
    }


}
