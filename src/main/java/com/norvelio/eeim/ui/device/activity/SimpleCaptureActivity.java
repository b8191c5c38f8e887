/*
 * Extends the QR library's capture screen to send a scanned or typed device code to the matching
 * detail screen. handleResult and the manual-entry event both feed scanDeviceCode, which reads the
 * first two characters as a type prefix. For "35" it fetches the DAG gateway list over the network
 * and opens DMUInfoOneActivity with that list, or DeviceTypeErrorActivity when the list is empty
 * or the server answers 10004. For "16" it opens DAGInfoOneActivity straight away. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy so that the "手动输入" message can
 * open an input dialog.
 */
package com.norvelio.eeim.ui.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.eeim.R;
import com.norvelio.eeim.bean.DeviceDAGBean;
import com.norvelio.eeim.bean.DeviceDMUBean;
import com.norvelio.eeim.model.DAGDeviceModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.DialogUtil;

import io.github.xudaojie.qrcodelib.CaptureActivity;
import io.github.xudaojie.qrcodelib.Message;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimpleCaptureActivity extends CaptureActivity {
    public final static String TAG = "SimpleCaptureActivity";

    private AlertDialog mDialog;
    /**
     * Used as the Context inside the anonymous callbacks, where this would refer to the
     * NetworkClient.
     */
    protected Activity mActivity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        // Registering before super.onCreate keeps the subscriber active during the parent's setup.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handleResult(String resultString) {
        scanDeviceCode(resultString);
    }

    private void scanDeviceCode(final String resultString) {
        if (TextUtils.isEmpty(resultString)) {
            Toast.makeText(mActivity, R.string.scan_failed, Toast.LENGTH_SHORT).show();
            // Resumes scanning after an empty result; otherwise the preview would stay stopped.
            restartPreview();
        } else {
            Log.e(TAG, "resultString:" + resultString);
            // Math.min guards codes shorter than two characters. For example, "35A001" gives "35",
            // while "3" gives "3". "3" matches neither branch, so nothing happens and the preview
            // is not restarted.
            String deviceType = resultString.substring(0, Math.min(2, resultString.length()));
            Log.e(TAG, "TYPE：" + deviceType);
            if (deviceType.equals("35")) {
                new NetworkUtil(this).getDAGDeviceList(new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);
                        Type type = new TypeToken<ArrayList<DAGDeviceModel>>() {
                        }.getType();
                        // The response text is parsed as a JSON array of DAGDeviceModel, and Gson
                        // builds an ArrayList for this type token.
                        List<DAGDeviceModel> dagList = new Gson().fromJson(object.toString(), type);
                        // A DMU can only be added when at least one gateway exists, so an empty or
                        // missing list leads to the error screen.
                        if (dagList == null || dagList.size() == 0) {
                            Intent intent = new Intent(mActivity, DeviceTypeErrorActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            if (dagList.size() > 0) {
                                DeviceDMUBean deviceBean = new DeviceDMUBean();
                                deviceBean.setType("配电监测单元");
                                // The whole scanned string, prefix included, becomes the asset
                                // number.
                                deviceBean.setAssetsNumber(resultString);
                                Intent intent = new Intent(mActivity, DMUInfoOneActivity.class);
                                Bundle bundle = new Bundle();
                                // The cast works because the parsed list is an ArrayList, which is
                                // Serializable.
                                bundle.putSerializable("DAGList", (Serializable) dagList);
                                bundle.putSerializable("deviceBean", deviceBean);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void dataFailure(Object object, int Code) {
                        super.dataFailure(object, Code);
                        // Only code 10004 leaves this screen. Any other failure keeps the scanner
                        // open without calling restartPreview.
                        if (Code == 10004) {
                            Intent intent = new Intent(mActivity, DeviceTypeErrorActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            } else if (deviceType.equals("16")) {
                //dag设备类型
                Intent intent = new Intent(this, DAGInfoOneActivity.class);
                // A gateway code ("16") needs no network lookup; the bean carries only the asset
                // number and type label.
                DeviceDAGBean deviceDAGBean = new DeviceDAGBean();
                deviceDAGBean.setAssetsNumber(resultString);
                deviceDAGBean.setType("数据访问网关");
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceBean", deviceDAGBean);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that was added in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(Message msg) {
        // Only the manual-entry label opens the input dialog; any other message is ignored.
        if (msg.getMessage().equals("手动输入")) {
            DialogUtil.inputDeviceDialog(this, new DialogUtil.OnInputDeviceItemListener() {
                @Override
                public void onInputDeviceItemClick(String rechargeAmountStr) {
                    // Typed text goes through the same prefix check as a scanned code.
                    scanDeviceCode(rechargeAmountStr);
                }
            });
        }
    }
}
