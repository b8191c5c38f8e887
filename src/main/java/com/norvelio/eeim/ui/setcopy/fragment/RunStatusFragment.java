/*
 * Shows live readings from a DeviceWithDataModel passed in the arguments under
 * "deviceWithDataModel". Only the first record of its real-time data list is used. The device type
 * string chooses which getters fill the voltage and current rows, and whether the energy rows are
 * filled or hidden.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.DeviceWithDataModel;

/**
 * 运行状态
 */

public class RunStatusFragment extends MyBaseFragment{

        @BindView(R.id.dianyaTv)
        TextView dianyaTv;
        @BindView(R.id.dianliuTv)
        TextView dianliuTv;
        @BindView(R.id.dianliangLayout)
        LinearLayout dianliangLayout;
        @BindView(R.id.rimoDianliangTv)
        TextView rimoDianliangTv;
        @BindView(R.id.yuemoDianliangTv)
        TextView yuemoDianliangTv;
        /**
         * Read once in onInitView; nothing updates it afterwards.
         */
        private DeviceWithDataModel deviceWithDataModel;

        @Override
        protected int inFlateView(){
                return R.layout.fragment_run_status;
        }

        @Override
        public void onInitView(View view,Bundle savedInstanceState){
                setLeftViewText("运行状态");
                // Throws here or on the next line if the arguments or this entry are missing.
                deviceWithDataModel=(DeviceWithDataModel)getArguments().getSerializable("deviceWithDataModel");
                // An empty real-time list throws IndexOutOfBoundsException; the element is cast to
                // the model's nested bean type.
                DeviceWithDataModel.u5b9eu65f6u6570u636eBean m=(DeviceWithDataModel.u5b9eu65f6u6570u636eBean)deviceWithDataModel.get实时数据().get(0);
                // A null device type throws; any type other than "54" or "51" leaves all views as
                // laid out.
                if(deviceWithDataModel.get设备类型().equals("54")){
                        // Example: A 220, B 221, C 219 shows "A相: 220 V  B相: 221 V  C相: 219 V".
                        dianyaTv.setText("A相: "+m.getA相电压()+" V  "+"B相: "+m.getB相电压()+" V  "+"C相: "+m.getC相电压()+" V");
                        dianliuTv.setText("A相: "+m.getA相电流()+" A  "+"B相: "+m.getB相电流()+" A  "+"C相: "+m.getC相电流()+" A");
                        rimoDianliangTv.setText("日末冻结 :  "+m.get日末总电能()+" kWh");
                        yuemoDianliangTv.setText("月末冻结 :  "+m.get月末总电能()+" kWh");
                }else if(deviceWithDataModel.get设备类型().equals("51")){
                        dianyaTv.setText("A相: "+m.get空调主机A相电压UA()+" V  "+"B相: "+m.get空调主机B相电压UB()+" V  "+"C相: "+m.get空调主机C相电压UC()+" V");
                        dianliuTv.setText("A相: "+m.get空调主机A相电流IA()+" A  "+"B相: "+m.get空调主机B相电流IB()+" A  "+"C相: "+m.get空调主机C相电流IC()+" A");
                        // This branch does not fill rimoDianliangTv or yuemoDianliangTv, so the
                        // layout holding them is hidden and takes no space.
                        dianliangLayout.setVisibility(View.GONE);
                }
        }

}
