/*
 * Error screen that SimpleCaptureActivity opens when a scanned code matches no known device. Its
 * only action is a button that reopens the QR scanner; scanCodeBtn is filled by the generated
 * binder.
 */
package com.norvelio.eeim.ui.device.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;

public class DeviceTypeErrorActivity extends MySwipeBackBaseActivity {

    @BindView(R.id.scanCodeBtn)
    Button scanCodeBtn;
    /**
     * Request code passed with the scan intent.
     */
    private static final int REQUEST_QR_CODE = 1;

    @Override
    protected int inFlateView() {
        return R.layout.activity_device_type_error;
    }

    @Override
    protected void onInitView() {
        setLeftViewText("添加设备");
        // Opening the scanner and finishing make the scanner replace this screen on the back
        // stack, so SimpleCaptureActivity handles the next scan itself rather than returning a
        // result here.
        scanCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, SimpleCaptureActivity.class);
                activity.startActivityForResult(i, REQUEST_QR_CODE);
                finish();
            }
        });
    }
}
