package com.norvelio.eeim.ui.device.activity;

import android.view.View;
import android.widget.TextView;

import com.norvelio.eeim.R;

/**
 * Result of adding a device: "status" is "success", or "erroe" with the server's "errorCode".
 * The failure page is the device-type error page (rescan button) with the reason; both end with "完成".
 */
public class DeviceAddResultActivity extends DeviceTypeErrorActivity {

    @Override
    protected int inFlateView() {
        return R.layout.activity_device_add_result;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        boolean success = "success".equals(getIntent().getStringExtra("status"));
        ((TextView) findViewById(R.id.addResultTv)).setText(success ? "设备添加成功"
                : "设备添加失败（错误码 " + getIntent().getIntExtra("errorCode", 0) + "）");
        scanCodeBtn.setVisibility(success ? View.GONE : View.VISIBLE);
        findViewById(R.id.addDoneBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
