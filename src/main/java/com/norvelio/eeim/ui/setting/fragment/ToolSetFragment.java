/*
 * Settings screen whose saved state is loaded from the server, edited through several groups of
 * controls and sent back on confirm. onInitView requests the configuration through
 * NetworkUtil.getToolConfig and parses the response with Gson into toolConfigModel.
 * setDefaultSetting then checks the matching controls and the area spinner is filled. The
 * listeners keep the second radio group's labels and visibility in step with the first group, and
 * keep the two check boxes and their input layouts mutually exclusive. onClickRight reads the
 * controls back into the string fields and sends them through setToolConfig. Handlers share
 * toolConfigModel, areaList and chooseArea, and the first two stay null until the fetch succeeds.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment;
import com.norvelio.eeim.model.ToolConfigModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.CashierInputFilter;
import com.norvelio.eeim.util.ToastUtil;
import com.norvelio.eeim.view.MyRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Two onCheckedChanged overloads exist: the MyRadioGroup one handles the first radio group and the
 * CompoundButton one handles the two check boxes.
 */
public class ToolSetFragment extends MySwipeBackBaseFragment implements MyRadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * These fields are filled by ToolSetFragment$$ViewBinder and set to null on unbind.
     */
    @BindView(R.id.dianjiaRadioGroup)
    MyRadioGroup dianjiaRadioGroup;
    @BindView(R.id.dagongyeRdobtn)
    RadioButton dagongyeRdobtn;
    @BindView(R.id.yiBangRdobtn)
    RadioButton yiBangRdobtn;
    @BindView(R.id.jumingRdobtn)
    RadioButton jumingRdobtn;
    @BindView(R.id.nongyeRdobtn)
    RadioButton nongyeRdobtn;
    /**
     * Its five buttons are reused for every first-group choice. A checked button means only what
     * its current text says, since onCheckedChanged and setDianjiaRdoBtn relabel them.
     */
    @BindView(R.id.dianliangRdoGroup)
    MyRadioGroup dianliangRdoGroup;
    @BindView(R.id.rdoBtnOne)
    RadioButton rdoBtnOne;
    @BindView(R.id.rdoBtnTwo)
    RadioButton rdoBtnTwo;
    @BindView(R.id.rdoBtnThree)
    RadioButton rdoBtnThree;
    @BindView(R.id.rdoBtnFour)
    RadioButton rdoBtnFour;
    @BindView(R.id.rdoBtnFive)
    RadioButton rdoBtnFive;
    /**
     * Its three buttons map to the coefficient suffixes "0.90", "0.85" and "0.80", in both
     * setGonglvBiaozhun and onClickRight.
     */
    @BindView(R.id.gonglvRdoGroup)
    MyRadioGroup gonglvRdoGroup;
    @BindView(R.id.gonglvRdoBtnOne)
    RadioButton gonglvRdoBtnOne;
    @BindView(R.id.gonglvRdoBtnTwo)
    RadioButton gonglvRdoBtnTwo;
    @BindView(R.id.gonglvRdoBtnThree)
    RadioButton gonglvRdoBtnThree;
    /**
     * The listener keeps these two check boxes from both being checked, but both may be unchecked.
     */
    @BindView(R.id.needCheckBox)
    CheckBox needCheckBox;
    @BindView(R.id.xuliangCheckBox)
    CheckBox xuliangCheckBox;
    @BindView(R.id.needLayout)
    LinearLayout needLayout;
    @BindView(R.id.xuliangLayout)
    LinearLayout xuliangLayout;
    @BindView(R.id.capacityPrice)
    EditText capacityPrice;
    @BindView(R.id.capacityEt)
    EditText capacityEt;
    @BindView(R.id.demandPrice)
    EditText demandPrice;
    @BindView(R.id.demandEt)
    EditText demandEt;
    @BindView(R.id.imgOne)
    ImageView imgOne;
    @BindView(R.id.imgTwo)
    ImageView imgTwo;
    @BindView(R.id.imgThree)
    ImageView imgThree;
    @BindView(R.id.imgFour)
    ImageView imgFour;
    @BindView(R.id.cancleOne)
    ImageView cancleOne;
    @BindView(R.id.cancleTwo)
    ImageView cancleTwo;
    @BindView(R.id.areaSpinner)
    MaterialSpinner areaSpinner;

    /**
     * Replaced with a new Dialog on every showDialog call.
     */
    private Dialog mDialog;
    /**
     * Null until getToolConfig succeeds. onClickRight returns before sending anything while it is
     * null.
     */
    private ToolConfigModel toolConfigModel;

    /**
     * The full coefficient string sent on confirm, for example "p_q_0.85". cancleTwo sets it to
     * null.
     */
    private String gonglvBiaozhun;
    /**
     * Built as "first（second）" with full-width parentheses, the same form that setDefaultSetting
     * splits.
     */
    private String eleType;
    /**
     * "1" selects the capacity inputs and "2" selects the demand inputs, both when loading and
     * when sending.
     */
    private String capacityOrDemand;
    private String UnitPrice;
    private String declareStr;
    /**
     * Null until the user picks a spinner item. After that it takes precedence over the saved area
     * whenever the spinner is refilled.
     */
    private String chooseArea;
    /**
     * One entry per time-slot rate in the fetched model. It stays null until the fetch succeeds,
     * and initSpnnier does nothing while it is null.
     */
    private List<String> areaList;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_tool_set;
    }

    @Override
    public void onInitView(View v, Bundle savedInstanceState) {
        setLeftViewText("用户信息设置");
        setRightViewText("确定");

        // Both price fields share one filter array. The amount fields get no filter.
        InputFilter[] filters = {new CashierInputFilter()};
        capacityPrice.setFilters(filters);
        demandPrice.setFilters(filters);

        // If the response arrives after this method returns, the listeners registered below are
        // already attached. In that case the setChecked calls in setDefaultSetting also run the
        // onCheckedChanged handlers.
        new NetworkUtil(activity).getToolConfig(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The callback's object is turned into a string and parsed as JSON into the model.
                toolConfigModel = new Gson().fromJson(object.toString(), ToolConfigModel.class);
                if (toolConfigModel != null) {
                    List<ToolConfigModel.TimeSlotRateBean> timeSlotRate = toolConfigModel.getTimeSlotRate();
                    // Runs before areaList is built, so on first load the initSpnnier calls made
                    // by the triggered handlers do nothing. The spinner is filled only once,
                    // further down.
                    setDefaultSetting();
                    areaList = new ArrayList<>();
                    // Areas keep the order of the rate list, and duplicates are kept. indexOf in
                    // initSpnnier therefore finds the first match.
                    for (int i = 0; i < timeSlotRate.size(); i++) {
                        ToolConfigModel.TimeSlotRateBean timeSlotRateBean = timeSlotRate.get(i);
                        areaList.add(timeSlotRateBean.getArea());
                    }
                    // Preselects the area saved in the configuration.
                    initSpnnier(toolConfigModel.getArea());
                }
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });

        dianjiaRadioGroup.setOnCheckedChangeListener(this);
        dianliangRdoGroup.setOnCheckedChangeListener(this);
        gonglvRdoGroup.setOnCheckedChangeListener(this);
        needCheckBox.setOnCheckedChangeListener(this);
        xuliangCheckBox.setOnCheckedChangeListener(this);

        imgOne.setOnClickListener(this);
        imgTwo.setOnClickListener(this);
        imgThree.setOnClickListener(this);
        imgFour.setOnClickListener(this);

        cancleOne.setOnClickListener(this);
        cancleTwo.setOnClickListener(this);

        areaSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // The only place chooseArea is assigned. The handlers then reuse it when they
                // refill the spinner.
                chooseArea = item;
            }
        });
    }

    private void setDefaultSetting() {
        // Price name has the form "type（voltage）"
        String[] split = toolConfigModel.getElectricityPriceName().split("（");
        // For "大工业（1-10kV）", split[0] is "大工业" and split[1] is "1-10kV）". Dropping the last
        // character gives "1-10kV".
        String dianliangStr = split[1].substring(0, split[1].length() - 1);
        // Order matters here. Checking a first-group button runs onCheckedChanged, which clears
        // and relabels the second group. setDianliangRdoBtn then reads which first-group button is
        // checked to pick its second-group button.
        setDianjiaRdoBtn(split[0].trim());
        setDianliangRdoBtn(dianliangStr);
        // Takes the third underscore-separated part. For example, "p_q_0.80" yields "0.80", which
        // checks gonglvRdoBtnThree. Any other suffix checks nothing.
        String gonglvBiaozhun = toolConfigModel.getAdjustmentCoefficient().split("_")[2];
        setGonglvBiaozhun(gonglvBiaozhun);
        String capacityOrDemand = toolConfigModel.getCapacityOrDemand();
        // Any value other than "1" or "2" checks neither box.
        if (capacityOrDemand.equals("1")) {
            // setChecked runs the check-box handler, which unchecks the other box and shows
            // needLayout before the texts are filled in.
            needCheckBox.setChecked(true);
            String capacity = toolConfigModel.getCapacity();
            String capacityUnitPrice = toolConfigModel.getCapacityUnitPrice();
            capacityPrice.setText(capacityUnitPrice);
            capacityEt.setText(capacity);
        } else if (capacityOrDemand.equals("2")) {
            xuliangCheckBox.setChecked(true);
            String demandUnitPrice = toolConfigModel.getDemandUnitPrice();
            String demand = toolConfigModel.getDemand();
            demandPrice.setText(demandUnitPrice);
            demandEt.setText(demand);
        }
    }

    /**
     * Uses exact string matches. A value such as "0.9" would check no button.
     */
    private void setGonglvBiaozhun(String gonglvBiaozhun) {
        switch (gonglvBiaozhun) {
            case "0.90":
                gonglvRdoBtnOne.setChecked(true);
                break;
            case "0.85":
                gonglvRdoBtnTwo.setChecked(true);
                break;
            case "0.80":
                gonglvRdoBtnThree.setChecked(true);
                break;
        }
    }

    /**
     * The same text maps to different buttons depending on the first-group choice. For example,
     * "1-10kV" checks rdoBtnOne under dagongyeRdobtn but rdoBtnTwo under yiBangRdobtn.
     */
    private void setDianliangRdoBtn(String dianliangStr) {
        if (dagongyeRdobtn.isChecked()) {
            switch (dianliangStr) {
                case "1-10kV":
                    rdoBtnOne.setChecked(true);
                    break;
                case "20kV":
                    rdoBtnTwo.setChecked(true);
                    break;
                case "35-110kV":
                    rdoBtnThree.setChecked(true);
                    break;
                case "≥220kV":
                    rdoBtnFour.setChecked(true);
                    break;
            }
        }
        if (yiBangRdobtn.isChecked()) {
            // tag stays -1 for an unknown string, so the second switch checks nothing.
            int tag = -1;
            switch (dianliangStr) {
                case "≤1kV":
                    tag = 0;
                    break;
                case "1-10kV":
                    tag = 1;
                    break;
                case "20kV":
                    tag = 2;
                    break;
                case "≥35kV":
                    tag = 3;
                    break;
                case "地铁":
                    tag = 4;
                    break;
            }

            switch (tag) {
                case 0:
                    rdoBtnOne.setChecked(true);
                    break;
                case 1:
                    rdoBtnTwo.setChecked(true);
                    break;
                case 2:
                    rdoBtnThree.setChecked(true);
                    break;
                case 3:
                    rdoBtnFour.setChecked(true);
                    break;
                case 4:
                    rdoBtnFive.setChecked(true);
                    break;
            }
        }
        // This first-group choice has a single option, which is always in rdoBtnOne.
        if (jumingRdobtn.isChecked()) {
            switch (dianliangStr) {
                case "合表电价":
                    rdoBtnOne.setChecked(true);
                    break;
            }
        }
        if (nongyeRdobtn.isChecked()) {
            int tag = -1;
            switch (dianliangStr) {
                case "稻田排灌、脱粒电度电价":
                    tag = 0;
                    break;
                case "农业生产电度电价":
                    tag = 1;
                    break;
            }
            switch (tag) {
                case 0:
                    rdoBtnOne.setChecked(true);
                    break;
                case 1:
                    rdoBtnTwo.setChecked(true);
                    break;
            }
        }
    }

    /**
     * setItems runs before setSelectedIndex so that the index refers to the new list. indexOf
     * gives -1 when defaultArea is null or not in the list.
     */
    private void initSpnnier(String defaultArea) {
        if (areaList != null) {
            int i = areaList.indexOf(defaultArea);
            areaSpinner.setItems(areaList);
            areaSpinner.setSelectedIndex(i);
        }
    }

    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        // Shared by all three radio groups. Only first-group IDs are matched here, so checks in
        // the second and third groups leave this switch without doing anything.
        switch (checkedId) {
            case R.id.dagongyeRdobtn:
                // Clears the second group before relabelling, so that a position checked under the
                // previous labels does not carry over with a new meaning.
                dianliangRdoGroup.clearCheck();
                rdoBtnOne.setVisibility(View.VISIBLE);
                rdoBtnTwo.setVisibility(View.VISIBLE);
                rdoBtnThree.setVisibility(View.VISIBLE);
                rdoBtnFour.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps rdoBtnFive's space in the row.
                rdoBtnFive.setVisibility(View.INVISIBLE);

                rdoBtnOne.setText("1-10kV");
                rdoBtnTwo.setText("20kV");
                rdoBtnThree.setText("35-110kV");
                rdoBtnFour.setText("≥220kV");

                // Refills the spinner with the user's pick if there is one, otherwise with the
                // saved area.
                if (chooseArea == null) {
                    initSpnnier(toolConfigModel != null ? toolConfigModel.getArea() : null);
                } else {
                    initSpnnier(chooseArea);
                }
                break;
            case R.id.yiBangRdobtn:
                dianliangRdoGroup.clearCheck();
                rdoBtnOne.setVisibility(View.VISIBLE);
                rdoBtnTwo.setVisibility(View.VISIBLE);
                rdoBtnThree.setVisibility(View.VISIBLE);
                rdoBtnFour.setVisibility(View.VISIBLE);
                rdoBtnOne.setText("≤1kV");
                rdoBtnTwo.setText("1-10kV");
                rdoBtnThree.setText("20kV");
                rdoBtnFour.setText("≥35kV");

                rdoBtnFive.setVisibility(View.VISIBLE);
                rdoBtnFive.setText("地铁");

                if (chooseArea == null) {
                    initSpnnier(toolConfigModel != null ? toolConfigModel.getArea() : null);
                } else {
                    initSpnnier(chooseArea);
                }
                break;
            case R.id.jumingRdobtn:
                dianliangRdoGroup.clearCheck();
                // rdoBtnOne's visibility is left unchanged here. The other branches only ever set
                // it to VISIBLE.
                rdoBtnOne.setText("合表电价");

                rdoBtnTwo.setVisibility(View.INVISIBLE);
                rdoBtnThree.setVisibility(View.INVISIBLE);
                rdoBtnFour.setVisibility(View.INVISIBLE);
                rdoBtnFive.setVisibility(View.INVISIBLE);

                if (chooseArea == null) {
                    initSpnnier(toolConfigModel != null ? toolConfigModel.getArea() : null);
                } else {
                    initSpnnier(chooseArea);
                }
                break;
            case R.id.nongyeRdobtn:
                dianliangRdoGroup.clearCheck();
                rdoBtnOne.setVisibility(View.VISIBLE);
                rdoBtnTwo.setVisibility(View.VISIBLE);
                rdoBtnThree.setVisibility(View.INVISIBLE);
                rdoBtnFour.setVisibility(View.INVISIBLE);
                rdoBtnFive.setVisibility(View.INVISIBLE);

                rdoBtnOne.setText("稻田排灌、脱粒电度电价");
                rdoBtnTwo.setText("农业生产电度电价");

                if (chooseArea == null) {
                    initSpnnier(toolConfigModel != null ? toolConfigModel.getArea() : null);
                } else {
                    initSpnnier(chooseArea);
                }
                break;
        }
    }

    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        // When no first-group button is checked this block is skipped, and eleType keeps its
        // previous value, which is null initially or after cancleOne.
        if (dagongyeRdobtn.isChecked() || yiBangRdobtn.isChecked() || jumingRdobtn.isChecked() || nongyeRdobtn
                .isChecked()) {
            String dianjiaStr = null;
            if (dagongyeRdobtn.isChecked()) {
                dianjiaStr = dagongyeRdobtn.getText().toString();
            } else if (yiBangRdobtn.isChecked()) {
                dianjiaStr = yiBangRdobtn.getText().toString();
            } else if (jumingRdobtn.isChecked()) {
                dianjiaStr = jumingRdobtn.getText().toString();
            } else if (nongyeRdobtn.isChecked()) {
                dianjiaStr = nongyeRdobtn.getText().toString();
            }
            Log.e("Test", "电价" + dianjiaStr);

            if (rdoBtnOne.isChecked() || rdoBtnTwo.isChecked() || rdoBtnThree.isChecked() || rdoBtnFour.isChecked() ||
                    rdoBtnFive.isChecked()) {
                String dianliangStr = null;
                if (rdoBtnOne.isChecked()) {
                    dianliangStr = rdoBtnOne.getText().toString();
                } else if (rdoBtnTwo.isChecked()) {
                    dianliangStr = rdoBtnTwo.getText().toString();
                } else if (rdoBtnThree.isChecked()) {
                    dianliangStr = rdoBtnThree.getText().toString();
                } else if (rdoBtnFour.isChecked()) {
                    dianliangStr = rdoBtnFour.getText().toString();
                } else if (rdoBtnFive.isChecked()) {
                    dianliangStr = rdoBtnFive.getText().toString();
                }
                // For example, a first-group text A and a second-group text "20kV" give "A（20kV）".
                eleType = dianjiaStr + "（" + dianliangStr + "）";
            } else {
                // Returns before the coefficient or inputs are read, so nothing is sent.
                ToastUtil.showToast(activity, "请选择电量");
                return;
            }
        }

        // The coefficient prefix comes from the model, so nothing can be built until the fetch has
        // succeeded.
        if (toolConfigModel == null) {
            return;
        }
        String[] split = toolConfigModel.getAdjustmentCoefficient().split("_");
        // Keeps the first two parts and replaces the third. For example, "p_q_0.85" with
        // gonglvRdoBtnOne checked becomes "p_q_0.90". With no button checked, gonglvBiaozhun keeps
        // its previous value.
        String flag = split[0] + "_" + split[1] + "_";
        if (gonglvRdoBtnOne.isChecked()) {
            gonglvBiaozhun = flag + "0.90";
        } else if (gonglvRdoBtnTwo.isChecked()) {
            gonglvBiaozhun = flag + "0.85";
        } else if (gonglvRdoBtnThree.isChecked()) {
            gonglvBiaozhun = flag + "0.80";
        }

        // The demand box is tested first. Because the boxes exclude each other, at most one branch
        // applies. If neither box is checked, capacityOrDemand, UnitPrice and declareStr keep
        // their earlier values.
        if (xuliangCheckBox.isChecked()) {
            capacityOrDemand = "2";
            String UnitPriceStr = demandPrice.getText().toString();
            // getText().toString() on an EditText gives an empty string rather than null, so the
            // empty test is the check that matters.
            if (UnitPriceStr == null || "".equals(UnitPriceStr)) {
                ToastUtil.showToast(activity, "请输入需量单价");
                return;
            }
            String demandStr = demandEt.getText().toString();
            if (demandStr == null || "".equals(demandStr)) {
                ToastUtil.showToast(activity, "请输入需量");
                return;
            }
            UnitPrice = UnitPriceStr;
            declareStr = demandStr;

        } else if (needCheckBox.isChecked()) {
            capacityOrDemand = "1";
            String UnitPriceStr = capacityPrice.getText().toString();
            if (UnitPriceStr == null || "".equals(UnitPriceStr)) {
                ToastUtil.showToast(activity, "请输入容量单价");
                return;
            }
            String capacityStr = capacityEt.getText().toString();
            if (capacityStr == null || "".equals(capacityStr)) {
                ToastUtil.showToast(activity, "请输入容量");
                return;
            }
            UnitPrice = UnitPriceStr;
            declareStr = capacityStr;
        }

        // Sends all seven values. Success shows a toast, and failure is left to NetworkClient's
        // default handling.
        new NetworkUtil(activity).setToolConfig(capacityOrDemand, UnitPrice, declareStr, gonglvBiaozhun, eleType,
                chooseArea, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);
                        ToastUtil.showToast(activity, "设置成功");
                    }

                    @Override
                    public void dataFailure(Object object) {
                        super.dataFailure(object);
                    }
                });

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.needCheckBox:
                if (chooseArea == null) {
                    initSpnnier(toolConfigModel != null ? toolConfigModel.getArea() : null);
                } else {
                    initSpnnier(chooseArea);
                }
                if (buttonView.getId() == R.id.needCheckBox) {
                    if (isChecked) {
                        // Unchecking the other box runs this method again for it with isChecked
                        // false, which hides its layout. CompoundButton fires only on an actual
                        // change, so an already-unchecked box causes no callback.
                        xuliangCheckBox.setChecked(false);
                        needLayout.setVisibility(View.VISIBLE);
                        xuliangLayout.setVisibility(View.GONE);
                    } else {
                        needLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.xuliangCheckBox:
                if (chooseArea == null) {
                    initSpnnier(toolConfigModel != null ? toolConfigModel.getArea() : null);
                } else {
                    initSpnnier(chooseArea);
                }
                if (isChecked) {
                    needCheckBox.setChecked(false);
                    needLayout.setVisibility(View.GONE);
                    xuliangLayout.setVisibility(View.VISIBLE);
                } else {
                    xuliangLayout.setVisibility(View.GONE);
                }
                break;


        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgOne:
                showDialog(R.drawable.dianjialeixing);
                break;
            case R.id.cancleOne:
                dianjiaRadioGroup.clearCheck();
                dianliangRdoGroup.clearCheck();
                // With both groups cleared, onClickRight skips its first block, so eleType is sent
                // as null.
                eleType = null;
                break;
            case R.id.imgTwo:
                showDialog(R.drawable.gonglvyinshukaohe);
                break;
            case R.id.cancleTwo:
                gonglvRdoGroup.clearCheck();
                gonglvBiaozhun = null;
                break;
            case R.id.imgThree:
                showDialog(R.drawable.rongliangxuliangxuanze);
                break;
            case R.id.imgFour:
                showDialog(R.drawable.diquxuanze);
                break;
        }
    }

    /**
     * Checks the first-group button that matches the text and applies the same labels and
     * visibility as onCheckedChanged. When the listener is attached, setChecked runs that handler
     * too, so the labels are applied twice. Unknown text checks nothing.
     */
    private void setDianjiaRdoBtn(String dianjia) {
        switch (dianjia) {
            case "大工业":
                dagongyeRdobtn.setChecked(true);
                rdoBtnOne.setVisibility(View.VISIBLE);
                rdoBtnTwo.setVisibility(View.VISIBLE);
                rdoBtnThree.setVisibility(View.VISIBLE);
                rdoBtnFour.setVisibility(View.VISIBLE);
                rdoBtnFive.setVisibility(View.INVISIBLE);

                rdoBtnOne.setText("1-10kV");
                rdoBtnTwo.setText("20kV");
                rdoBtnThree.setText("35-110kV");
                rdoBtnFour.setText("≥220kV");
                break;
            case "一般工商业":
                yiBangRdobtn.setChecked(true);
                rdoBtnOne.setVisibility(View.VISIBLE);
                rdoBtnTwo.setVisibility(View.VISIBLE);
                rdoBtnThree.setVisibility(View.VISIBLE);
                rdoBtnFour.setVisibility(View.VISIBLE);

                rdoBtnOne.setText("≤1kV");
                rdoBtnTwo.setText("1-10kV");
                rdoBtnThree.setText("20kV");
                rdoBtnFour.setText("≥35kV");

                rdoBtnFive.setVisibility(View.VISIBLE);
                rdoBtnFive.setText("地铁");
                break;
            case "居民用电":
                jumingRdobtn.setChecked(true);
                rdoBtnOne.setText("合表电价");

                rdoBtnTwo.setVisibility(View.INVISIBLE);
                rdoBtnThree.setVisibility(View.INVISIBLE);
                rdoBtnFour.setVisibility(View.INVISIBLE);
                rdoBtnFive.setVisibility(View.INVISIBLE);
                break;
            case "农业用电":
                nongyeRdobtn.setChecked(true);
                rdoBtnOne.setVisibility(View.VISIBLE);
                rdoBtnTwo.setVisibility(View.VISIBLE);
                rdoBtnThree.setVisibility(View.INVISIBLE);
                rdoBtnFour.setVisibility(View.INVISIBLE);
                rdoBtnFive.setVisibility(View.INVISIBLE);

                rdoBtnOne.setText("稻田排灌、脱粒电度电价");
                rdoBtnTwo.setText("农业生产电度电价");
                break;
        }
    }

    private void showDialog(final int resId) {
        // Creates a new dialog on each call and stores it in mDialog, which the close icon
        // dismisses.
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_tool_prompt, null);
        ImageView imgPrompt = inflate.findViewById(R.id.imgPrompt);
        imgPrompt.setImageResource(resId);
        mDialog.setContentView(inflate);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = mDialog.getWindow();
        // Copies the window's current attributes so that only width and height differ.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.show();
        window.setAttributes(lp);
        // Cancelable, so the back key or a touch outside closes it as well as the close icon.
        mDialog.setCancelable(true);

        ImageView cancleImg = inflate.findViewById(R.id.cancleImg);
        cancleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }
}
