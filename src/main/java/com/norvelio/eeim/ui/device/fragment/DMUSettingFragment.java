/*
 * Shows and edits one DMU device's limit and rating values, taken from the fragment arguments, and
 * sends changes to the server. onInitView reads the logged-in user and the serialized model, and
 * initData then copies each model value into its EditText. The right title-bar label doubles as
 * the edit state. onClickRight flips "修改" to "保存" and enables the inputs; the next click validates
 * all fields, writes them into the same model object and calls modifyDMUDevice. Only the network
 * success callback returns the label and inputs to read-only.
 */
package com.norvelio.eeim.ui.device.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.model.DMUDeviceModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.ToastUtil;

public class DMUSettingFragment extends MyBaseFragment {

    @BindView(R.id.deviceName)
    EditText deviceName;
    @BindView(R.id.dianyaShangxian)
    EditText dianyaShangxian;
    @BindView(R.id.dianyaXiaxian)
    EditText dianyaXiaxian;
    @BindView(R.id.gonglvShangxian)
    EditText gonglvShangxian;
    @BindView(R.id.gonglvXiaxian)
    EditText gonglvXiaxian;
    @BindView(R.id.wenduShangxian)
    EditText wenduShangxian;
    @BindView(R.id.wenduXiaxian)
    EditText wenduXiaxian;
    @BindView(R.id.qingZai)
    EditText qingZai;
    @BindView(R.id.zhongZai)
    EditText zhongZai;
    @BindView(R.id.guoZai)
    EditText guoZai;
    @BindView(R.id.edingDianya)
    EditText edingDianya;
    @BindView(R.id.edingDianliu)
    EditText edingDianliu;
    @BindView(R.id.gonglvYingshu)
    EditText gonglvYingshu;
    @BindView(R.id.edWendu)
    EditText edWendu;
    @BindView(R.id.edShidu)
    EditText edShidu;
    /**
     * Edited in place on save, so once a save passes validation this object holds the typed values
     * even if the request then fails.
     */
    private DMUDeviceModel dmuDeviceModel;

    @Override
    protected int inFlateView() {
        // The layout must contain every id bound by the view binder.
        return R.layout.fragment_dmu_setting;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        UserBean userBean = SharedPreferencesUtil.getInstance(activity).getUserBean();

        // userId is an int, so the string test is the same as userId == 1. That user gets only a
        // left label and no right label, so this method sets up no way into the edit flow for
        // them.
        int userId = userBean.getUserId();
        // user id 1 may only view the parameters
        if (String.valueOf(userId).equals("1")) {
            setLeftViewText("查看参数");
        } else {
            setLeftViewText("修改参数");
            setRightViewText("修改");
        }

        Bundle arguments = getArguments();
        // The key must match what the caller stored. If no model is found, initData is skipped and
        // the fields keep their layout content.
        dmuDeviceModel = (DMUDeviceModel) arguments.getSerializable("device_model_tag");
        if ( dmuDeviceModel != null){
            initData();
        }
    }

    private void initData() {
        // Numeric getters are turned into text by concatenating an empty string, so the fields
        // show each value as Java prints it.
        deviceName.setText(dmuDeviceModel.get设备名称());
        dianyaShangxian.setText(dmuDeviceModel.get电压越上限值()+"");
        dianyaXiaxian.setText(dmuDeviceModel.get电压越下限值()+"");
        gonglvShangxian.setText(dmuDeviceModel.get功率因数上限值()+"");
        gonglvXiaxian.setText(dmuDeviceModel.get功率因数下限值()+"");
        wenduShangxian.setText(dmuDeviceModel.get温度越上限值()+"");
        wenduXiaxian.setText(dmuDeviceModel.get温度越下限值()+"");
        qingZai.setText(dmuDeviceModel.get变压器轻载比率()+"");
        zhongZai.setText(dmuDeviceModel.get变压器重载比率()+"");
        guoZai.setText(dmuDeviceModel.get变压器过载比率()+"");
        edingDianya.setText(dmuDeviceModel.get额定电压()+"");
        edingDianliu.setText(dmuDeviceModel.get额定电流()+"");
        gonglvYingshu.setText(dmuDeviceModel.get功率因数()+"");
        edWendu.setText(dmuDeviceModel.get额定温度()+"");
        edShidu.setText(dmuDeviceModel.get额定湿度()+"");
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);

        final TextView rightView = (TextView) view;
        String s = rightView.getText().toString();
        // The label text is the only record of the mode. Changing either literal here without also
        // changing it in onInitView and the success callback would break the toggle.
        if ("修改".equals(s)){
            rightView.setText("保存");
            setEdEnable(true);
        }else if ("保存".equals(s)){
            String deviceNameStr = deviceName.getText().toString();
            String dianyaShangxianStr = dianyaShangxian.getText().toString();
            String dianyaXiaxianStr = dianyaXiaxian.getText().toString();
            String gonglvShangxianStr = gonglvShangxian.getText().toString();
            String gonglvXiaxianStr = gonglvXiaxian.getText().toString();
            String wenduShangxianStr = wenduShangxian.getText().toString();
            String wenduXiaxianStr = wenduXiaxian.getText().toString();
            String qingZaiStr = qingZai.getText().toString();
            String zhongZaiStr = zhongZai.getText().toString();
            String guoZaiStr = guoZai.getText().toString();
            String edingDianyaStr = edingDianya.getText().toString();
            String edingDianliuStr = edingDianliu.getText().toString();
            String gonglvYingshuStr = gonglvYingshu.getText().toString();
            String edWenduStr = edWendu.getText().toString();
            String edShiduStr = edShidu.getText().toString();
            // Checks run in form order and stop at the first empty field, so the user sees one
            // message naming that field. Whitespace-only input is not empty here; for the numeric
            // fields it fails the parse below instead.
            if (deviceNameStr.equals("") || deviceNameStr == null){
                ToastUtil.showToast(activity,"请输入设备名称！");
                return;
            }
            if (dianyaShangxianStr.equals("") || dianyaShangxianStr == null){
                ToastUtil.showToast(activity, "请输入电压越上限值！");
                return;
            }
            if (dianyaXiaxianStr.equals("") || dianyaXiaxianStr == null){
                ToastUtil.showToast(activity, "请输入电压越下限值！");
                return;
            }
            if (gonglvShangxianStr.equals("") || gonglvShangxianStr == null){
                ToastUtil.showToast(activity, "请输入功率因数上限值！");
                return;
            }
            if (gonglvXiaxianStr.equals("") || gonglvXiaxianStr == null){
                ToastUtil.showToast(activity, "请输入功率因数下限值！");
                return;
            }
            if (wenduShangxianStr.equals("") || wenduShangxianStr == null){
                ToastUtil.showToast(activity, "请输入温度越上限值！");
                return;
            }
            if (wenduXiaxianStr.equals("") || wenduXiaxianStr == null){
                ToastUtil.showToast(activity, "请输入温度越下限值！");
                return;
            }
            if (qingZaiStr.equals("") || qingZaiStr == null){
                ToastUtil.showToast(activity, "请输入轻载比率！");
                return;
            }
            if (zhongZaiStr.equals("") || zhongZaiStr == null){
                ToastUtil.showToast(activity, "请输入重载比率！");
                return;
            }
            if (guoZaiStr.equals("") || guoZaiStr == null){
                ToastUtil.showToast(activity, "请输入过载比率！");
                return;
            }
            if (edingDianyaStr.equals("") || edingDianyaStr == null){
                ToastUtil.showToast(activity, "请输入额定电压！");
                return;
            }
            if (edingDianliuStr.equals("") || edingDianliuStr == null){
                ToastUtil.showToast(activity, "请输入额定电流！");
                return;
            }
            if (gonglvYingshuStr.equals("") || gonglvYingshuStr == null){
                ToastUtil.showToast(activity, "请输入功率因数！");
                return;
            }
            if (edWenduStr.equals("") || edWenduStr == null){
                ToastUtil.showToast(activity, "请输入额定温度！");
                return;
            }
            if (edShiduStr.equals("") || edShiduStr == null){
                ToastUtil.showToast(activity, "请输入额定湿度！");
                return;
            }
            // Every number is parsed up front, so a bad entry aborts before any setter runs and
            // the model stays untouched. Double.parseDouble accepts forms such as "12.5", "-3" or
            // "1e2" (100.0) and rejects "abc" or "12,5".
            try {
                for (String numStr : new String[]{dianyaShangxianStr, dianyaXiaxianStr, gonglvShangxianStr,
                        gonglvXiaxianStr, wenduShangxianStr, wenduXiaxianStr, qingZaiStr, zhongZaiStr, guoZaiStr,
                        edingDianyaStr, edingDianliuStr, gonglvYingshuStr, edWenduStr, edShiduStr}) {
                    Double.parseDouble(numStr);
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast(activity, "请输入正确的数值！");
                return;
            }
            // Each string is known to parse by now, so none of the parses below can throw.
            dmuDeviceModel.set设备名称(deviceNameStr);
            dmuDeviceModel.set电压越上限值(Double.parseDouble(dianyaShangxianStr));
            dmuDeviceModel.set电压越下限值(Double.parseDouble(dianyaXiaxianStr));
            dmuDeviceModel.set功率因数上限值(Double.parseDouble(gonglvShangxianStr));
            dmuDeviceModel.set功率因数下限值(Double.parseDouble(gonglvXiaxianStr));
            dmuDeviceModel.set温度越上限值(Double.parseDouble(wenduShangxianStr));
            dmuDeviceModel.set温度越下限值(Double.parseDouble(wenduXiaxianStr));
            dmuDeviceModel.set变压器轻载比率(Double.parseDouble(qingZaiStr));
            dmuDeviceModel.set变压器重载比率(Double.parseDouble(zhongZaiStr));
            dmuDeviceModel.set变压器过载比率(Double.parseDouble(guoZaiStr));
            dmuDeviceModel.set额定电压(Double.parseDouble(edingDianyaStr));
            dmuDeviceModel.set额定电流(Double.parseDouble(edingDianliuStr));
            dmuDeviceModel.set功率因数(Double.parseDouble(gonglvYingshuStr));
            dmuDeviceModel.set额定温度(Double.parseDouble(edWenduStr));
            dmuDeviceModel.set额定湿度(Double.parseDouble(edShiduStr));
            NetworkUtil networkUtil = new NetworkUtil(activity);
            // The model's device id selects the record to update, and the whole model with the new
            // values is passed along with it.
            networkUtil.modifyDMUDevice(dmuDeviceModel.getDeviceId(), dmuDeviceModel, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    // Success returns the label to "修改" and locks the inputs, which ends edit
                    // mode.
                    ToastUtil.showToast(activity,"更改成功！");
                    rightView.setText("修改");
                    setEdEnable(false);
                }

                @Override
                public void dataFailure(Object object, int Code) {
                    // Only the base handling runs on failure, so the label stays "保存" and the
                    // inputs stay enabled, letting the user press save again.
                    super.dataFailure(object, Code);
                }
            });
        }
    }

    /**
     * Toggles the fourteen numeric inputs together. deviceName is not changed here, yet its text
     * is still validated and saved.
     */
    private void setEdEnable(boolean enable){
        dianyaShangxian.setEnabled(enable);
        dianyaXiaxian.setEnabled(enable);
        gonglvShangxian.setEnabled(enable);
        gonglvXiaxian.setEnabled(enable);
        wenduShangxian.setEnabled(enable);
        wenduXiaxian.setEnabled(enable);
        qingZai.setEnabled(enable);
        zhongZai.setEnabled(enable);
        guoZai.setEnabled(enable);
        edingDianya.setEnabled(enable);
        edingDianliu.setEnabled(enable);
        gonglvYingshu.setEnabled(enable);
        edWendu.setEnabled(enable);
        edShidu.setEnabled(enable);
    }

}
