/*
 * Shows one device's asset details. onInitView reads deviceId from the fragment arguments and, if
 * present, asks NetworkUtil for the asset info. The success callback takes the "device" object
 * from the JSON response and maps it with Gson onto DeviceAssetModel. It then writes the fields
 * into the bound TextViews, with fixed fallback texts for a missing rate or mount model.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.DeviceAssetModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;

/**
 * Views are filled only from the network callback, so they show the layout defaults until a
 * successful response arrives.
 */
public class AssetInfoFragment extends MyBaseFragment {

    @BindView(R.id.deviceName)
    TextView deviceName;
    @BindView(R.id.deviceType)
    TextView deviceType;
    @BindView(R.id.specifications)
    TextView specifications;
    @BindView(R.id.installationDate)
    TextView installationDate;
    @BindView(R.id.installationLocation)
    TextView installationLocation;
    @BindView(R.id.electricMeterRate)
    TextView electricMeterRate;
    @BindView(R.id.mountModel)
    TextView mountModel;
    private String deviceId;
    /**
     * Set on each successful response; read only within that callback.
     */
    private DeviceAssetModel deviceAsset;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_asset_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("资产信息列表");
        // getArguments() is null if no Bundle was set, and then this line throws; a Bundle without
        // "deviceId" gives null, and no request is sent.
        deviceId = getArguments().getString("deviceId");
        if (deviceId != null) {
            getDeviceAssetInfo();
        }
    }

    private void getDeviceAssetInfo() {
        new NetworkUtil(activity).deviceAssetInfo(deviceId, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The response object's toString() must be JSON text whose top level is an object,
                // or getAsJsonObject throws.
                JsonObject jsonObject = new JsonParser().parse(object.toString()).getAsJsonObject();
                // A response without a "device" member gives null here, and the toString() on the
                // next line would then throw.
                JsonObject deviceObJJject = jsonObject.getAsJsonObject("device");
                deviceAsset = new Gson().fromJson(deviceObJJject.toString(), DeviceAssetModel.class);
                if (deviceAsset != null) {
                    Log.e("tag", deviceAsset.get设备名称() + "");
                    deviceName.setText(deviceAsset.get设备名称());
                    String deviceTypeName = deviceAsset.get设备类型();
                    // Both "51" and "54" map to the same literal; any other value leaves
                    // deviceType's text as it was.
                    if ("51".equals(deviceTypeName)) {
                        deviceType.setText("智能电表");
                    } else if ("54".equals(deviceTypeName)) {
                        deviceType.setText("智能电表");
                    }
                    specifications.setText(deviceAsset.get规格参数());
                    installationDate.setText(deviceAsset.get安装日期());
                    installationLocation.setText(deviceAsset.get安装地点());
                    // A null rate shows the literal "无" instead of an empty view.
                    if (deviceAsset.get电表费率() == null) {
                        electricMeterRate.setText("无");
                    } else {
                        electricMeterRate.setText(deviceAsset.get电表费率());
                    }
                    // Likewise, a null mount model gets a placeholder literal.
                    if (deviceAsset.get挂载模型() == null) {
                        mountModel.setText("暂无挂载模型");
                    } else {
                        mountModel.setText(deviceAsset.get挂载模型());
                    }
                }
            }

            @Override
            public void dataFailure(Object object) {
                // Failure does nothing beyond the base callback, so the views keep their earlier
                // content.
                super.dataFailure(object);
            }
        });
    }

}
