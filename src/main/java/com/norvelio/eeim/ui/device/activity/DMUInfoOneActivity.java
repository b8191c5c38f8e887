/*
 * First step of adding a DMU device: collects a name, a CT ratio, a gateway and optional capacity
 * figures into a DeviceDMUBean and hands it to DMUInfoTwoActivity. onInitView reads the bean and
 * the gateway list from the intent. An existing bean prefills the form and wires the checkbox and
 * capacity listeners; otherwise a fresh bean is used. onClick drives the rest: the CT and gateway
 * pickers write their choices into the form and the bean, next validates the form and copies it
 * into the bean, and renewScan restarts scanning.
 */
package com.norvelio.eeim.ui.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;
import com.norvelio.eeim.bean.DeviceDMUBean;
import com.norvelio.eeim.model.DAGDeviceModel;
import com.norvelio.eeim.util.DialogUtil;
import com.norvelio.eeim.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DMUInfoOneActivity extends MySwipeBackBaseActivity {

    private static final String TAG =DMUInfoOneActivity.class.getSimpleName();

    /**
     * Gateway choices shown by the choiceDAG picker; a picked list position maps straight back to
     * an entry here.
     */
    private List<DAGDeviceModel> dagList;
    /**
     * Shared between both steps: it carries the user's entries to DMUInfoTwoActivity and comes
     * back here when the user modifies them.
     */
    private DeviceDMUBean deviceBean;
    /**
     * Id of the last gateway picked; the same value is written into deviceBean as the parent
     * gateway id.
     */
    private String dagDeviceId;

    @BindView(R.id.assetNumber) EditText assetNumberEd;
    @BindView(R.id.communicationAdd) EditText communicationAddEd;
    @BindView(R.id.deviceNameEd) EditText deviceNameEd;
    @BindView(R.id.ctTv) TextView ctEd;
    @BindView(R.id.checkBox) CheckBox checkBox;
    @BindView(R.id.capacityLayout) LinearLayout capacityLayout;
    @BindView(R.id.DAGName) TextView DAGName;
    @BindView(R.id.transformerCapacityEd) EditText transformerCapacityEd;
    @BindView(R.id.ratedCurrentEd) EditText ratedCurrentEd;
    @BindView(R.id.dianyaEd) EditText dianyaEd;


    /**
     * Request code passed along with the scanner launch under renewScan.
     */
    private static final int REQUEST_QR_CODE = 1;


    @Override
    protected int inFlateView() {
        return R.layout.activity_dmu_info_one;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("添加设备");
        // Both extras are optional. Without "deviceBean" no field is filled, no listener is
        // attached and the entries go into a new bean.
        deviceBean = (DeviceDMUBean) getIntent().getSerializableExtra("deviceBean");
        // Unchecked cast: whatever list the caller stored under DAGList becomes the gateway
        // choices.
        dagList = (List<DAGDeviceModel>) getIntent().getSerializableExtra("DAGList");
        if (deviceBean != null) {
            initView();
        } else {
            deviceBean = new DeviceDMUBean();
        }
    }




    private void initView(){
        // A bean without a device name is treated as fresh from a scan, where only the assets
        // number is known and the contact address is derived from it. A named bean has come back
        // from step two, so every stored value is restored.
        if (deviceBean.getDeviceName() == null){
            assetNumberEd.setText(deviceBean.getAssetsNumber());
            String assetsNumber = deviceBean.getAssetsNumber();
            // The address is the assets number minus its first three characters; for example, ten
            // characters give a seven-character address. An assets number shorter than three
            // characters makes substring throw.
            String addrs = assetsNumber.substring(3,assetsNumber.length());
            communicationAddEd.setText(addrs);
            deviceBean.setContactAddress(addrs);

        }else {
            String deviceName = deviceBean.getDeviceName();
            String CT = deviceBean.getCTbianbi();
            String dag = deviceBean.getParentDAGName();
            boolean isJinxiang = deviceBean.isJinxiang();
            String capacitystr = deviceBean.getCapacity();
            String dianya = deviceBean.getDianYa();
            String dianliu = deviceBean.getDianliu();

            assetNumberEd.setText(deviceBean.getAssetsNumber());
            communicationAddEd.setText(deviceBean.getContactAddress());
            deviceNameEd.setText(deviceName);
            ctEd.setText(CT);
            DAGName.setText(dag);

            // Capacity fields are restored only when the bean was marked as having capacity data;
            // otherwise capacityLayout keeps its inflated visibility.
            if (isJinxiang){
                checkBox.setChecked(true);
                capacityLayout.setVisibility(View.VISIBLE);
                transformerCapacityEd.setText(capacitystr);
                dianyaEd.setText(dianya);
                ratedCurrentEd.setText(dianliu);

            }

        }


        // The visibility of capacityLayout is the switch that next uses to decide whether capacity
        // is checked and saved, so this listener drives that choice.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    capacityLayout.setVisibility(View.VISIBLE);
                }else {
                    capacityLayout.setVisibility(View.GONE);
                }
            }
        });


        transformerCapacityEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.e(TAG,"输入结束");
                String capacity = transformerCapacityEd.getText().toString();
                if (!"".equals(capacity)&&capacity!=null){
                    double capacityDouble;
                    // Partial input such as a lone "." fails to parse; the rated current then
                    // keeps its previous value.
                    try {
                        capacityDouble = Double.parseDouble(capacity);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Rated current = 1000 × capacity / 3 / 220. For a capacity of 66 this gives
                    // 66000 / 3 / 220 = 100, shown as 100.00. For 10 it gives about 15.1515, shown
                    // as 15.15.
                    double ratedCurrentUn = 1000 * capacityDouble /3/220;

                    // The pattern gives at least one integer digit and exactly two decimals, so
                    // 0.5 prints as 0.50.
                    DecimalFormat    df   = new DecimalFormat("######0.00");

                    String ratedCurrent = df.format(ratedCurrentUn);

                    // Writing this field does not retrigger the watcher, which listens only on
                    // transformerCapacityEd.
                    ratedCurrentEd.setText(ratedCurrent);

                }



            }
        });


    }


    @OnClick({R.id.choiceCTTv, R.id.choiceDAG,R.id.renewScan,R.id.next})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.renewScan:
                Intent intentScan = new Intent(activity, SimpleCaptureActivity.class);
                activity.startActivityForResult(intentScan, REQUEST_QR_CODE);
                // The form closes right after the scanner starts, so any values typed here are
                // discarded.
                finish();

                break;
            case R.id.next:
                String deviceName = deviceNameEd.getText().toString();
                // Checks run in the order name, CT ratio, gateway, capacity; the first empty one
                // shows its toast and returns without touching the bean.
                if (deviceName == null || deviceName.equals("")){
                    ToastUtil.showToast(activity,"请填写设备名称！");
                    return;
                }
                String ctStr = ctEd.getText().toString();
                if (ctStr == null || ctStr.equals("")){
                    ToastUtil.showToast(activity,"请填写母线变比！");
                    return;
                }
                String dagName = DAGName.getText().toString();
                if (dagName == null || dagName.equals("")){
                    ToastUtil.showToast(activity,"请选择数据访问网关！");
                    return;
                }

                // Capacity is required only while its section is shown; voltage and current are
                // never checked.
                if (capacityLayout.getVisibility() == View.VISIBLE){
                    String capacity = transformerCapacityEd.getText().toString();
                    if (capacity == null || capacity.equals("")){
                        ToastUtil.showToast(activity,"请填写变压器容量！");
                        return;
                    }
                }
                deviceBean.setDeviceName(deviceName);
                // Strips the prefix that the CT picker adds, so the bean keeps only "a : b". Text
                // restored from the bean has no prefix and passes through unchanged.
                deviceBean.setCTbianbi(ctStr.replace("母线CT变比  ",""));
                deviceBean.setParentDAGName(dagName);

                String assets = assetNumberEd.getText().toString();
                String communtaion = communicationAddEd.getText().toString();
                deviceBean.setAssetsNumber(assets);
                deviceBean.setContactAddress(communtaion);

                // Whether the section is visible, not the checkbox state, decides the flag and
                // which extra values are saved.
                if (capacityLayout.getVisibility() == View.VISIBLE){
                    deviceBean.setJinxiang(true);
                    String transformerCapacity = transformerCapacityEd.getText().toString();
                    deviceBean.setCapacity(transformerCapacity);
                    deviceBean.setDianYa(dianyaEd.getText().toString());
                    deviceBean.setDianliu(ratedCurrentEd.getText().toString());
                }else {
                    deviceBean.setJinxiang(false);
                }
                Intent intent = new Intent(activity, DMUInfoTwoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceBean",deviceBean);
                // Forwards the original DAGList extra rather than dagList, so step two can pass
                // the same list back on modify.
                bundle.putSerializable("DAGList", getIntent().getSerializableExtra("DAGList"));
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing here means step two's modify starts a new instance of this screen,
                // which then restores from the bean.
                finish();
                break;

            case R.id.choiceCTTv:
                DialogUtil.CTDialog(activity, new DialogUtil.OnCTBianbiDialogItemListener() {
                    @Override
                    public void onCTBianbiItemClick(String bianbiOne, String bianbiTwo) {
                        // Shown with a fixed prefix, which next strips before saving.
                        ctEd.setText("母线CT变比  "+bianbiOne+" : "+bianbiTwo);
                    }
                });
                break;

            case R.id.choiceDAG:


                List<String> dagNames = new ArrayList<>();
                // Names are added in dagList order, so the position the picker reports indexes the
                // same gateway.
                for (DAGDeviceModel dagDeviceModel : dagList){
                    dagNames.add(dagDeviceModel.get设备名称());
                }

                DialogUtil.showListNotBtnDialog(activity, dagNames, new DialogUtil.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        DAGDeviceModel dagDeviceModel = dagList.get(position);
                        dagDeviceId = dagDeviceModel.getDeviceId();
                        // The gateway id goes into the bean at once, while only the name is shown
                        // in the form; next then copies that name into the bean as well.
                        deviceBean.setParentDAGId(dagDeviceId);
                        String dagName = dagDeviceModel.get设备名称();
                        DAGName.setText(dagName);
                    }
                });
                break;
        }
    }


}
