/*
 * Shows one month report's electricity-safety section: three bar charts of per-transformer data
 * and a read-only advice box, all filled from the MonthReportDtRevisionModel passed in the
 * fragment arguments under "detailModel". onInitView reads that model once and, when it is
 * present, hands it to setChartsData and then setAdviceData. setChartsData fans out to three
 * builders, each joining parallel string lists from the model by index into
 * MonthlyTransformerModel rows and passing them to an MPChartsUtil helper for one chart. The model
 * is kept in a field so onClickView can reach it later.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.MonthReportDtRevisionModel;
import com.norvelio.eeim.model.MonthlyTransformerModel;
import com.norvelio.eeim.util.MPChartsUtil;
import com.norvelio.eeim.util.MPUtil;
import com.norvelio.eeim.util.ToastUtil;
import com.norvelio.eeim.view.MonthlyTransformerMarkerView;

import java.util.ArrayList;
import java.util.List;

public class ElectricitySafeFragment2 extends MyBaseFragment {

    @BindView(R.id.powerBarChart)
    BarChart powerBarChart;
    @BindView(R.id.threeLowestBarchart)
    BarChart threeLowestBarchart;
    @BindView(R.id.threeLimitedBarchart)
    BarChart threeLimitedBarchart;
    @BindView(R.id.advice)
    EditText advice;
    @BindView(R.id.yySave)
    TextView yySave;
    /**
     * Set in onInitView; stays null when the arguments carry no "detailModel" entry, and then no
     * chart or advice text is filled.
     */
    private MonthReportDtRevisionModel monthReportModel;
    private MonthlyTransformerMarkerView transformerMarkerView;


    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_safe2;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here: a fragment created without an arguments Bundle
        // makes the getSerializable call throw a NullPointerException.
        Bundle arguments = getArguments();
        monthReportModel = (MonthReportDtRevisionModel) arguments.getSerializable("detailModel");
        if (monthReportModel != null) {
            setChartsData(monthReportModel);
            setAdviceData(monthReportModel);
        }
    }

    private void setAdviceData(MonthReportDtRevisionModel monthReportModel) {
        String 安全用电建议 = monthReportModel.get安全用电建议();
        // Only null shows the placeholder "无"; an empty string is shown as it is, leaving the
        // field blank.
        if (安全用电建议 == null) {
            advice.setText("无");
        } else {
            advice.setText(安全用电建议);
        }
        // Disabling the field and hiding yySave leaves the advice read-only once a report has been
        // loaded.
        advice.setEnabled(false);
        yySave.setVisibility(View.GONE);
    }

    @Override
    @OnClick({R.id.yySave})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.yySave:
                if (monthReportModel != null) {
                    monthReportModel.get月报编号();
                }
                // Blank advice text only produces the "请填写建议" toast.
                String yyAdvice = advice.getText().toString();
                if (yyAdvice == null || "".equals(yyAdvice)) {
                    ToastUtil.showToast(activity, "请填写建议");
                }
                break;
        }
    }

    private void setChartsData(MonthReportDtRevisionModel monthReportModel) {
        setPowerBarCharts(monthReportModel);

        setDianyaBarCharts(monthReportModel);

        setLimitedBarchart(monthReportModel);

        // Created after all three charts are filled, and this one instance is shared by all three
        // charts, so each chart's highlight uses the same marker layout.
        transformerMarkerView = new MonthlyTransformerMarkerView(activity, R.layout.markerview_monthly_transformer);
        powerBarChart.setMarkerView(transformerMarkerView);
        threeLowestBarchart.setMarkerView(transformerMarkerView);
        threeLimitedBarchart.setMarkerView(transformerMarkerView);
    }

    private void setLimitedBarchart(MonthReportDtRevisionModel monthReportModel) {
        List<String> 变压器列表 = monthReportModel.get变压器列表();

        List<MonthlyTransformerModel> transformerList = new ArrayList<>();
        // An empty transformer list skips the chart call, so threeLimitedBarchart is never given
        // data.
        if (变压器列表.size() != 0) {
            List<String> 变压器A相越限时长 = monthReportModel.get变压器A相越限时长();
            List<Integer> aLimited = MPUtil.getListForInt(变压器A相越限时长);

            List<String> 变压器B相越限时长 = monthReportModel.get变压器B相越限时长();
            List<Integer> bLimited = MPUtil.getListForInt(变压器B相越限时长);

            List<String> 变压器C相越限时长 = monthReportModel.get变压器C相越限时长();
            List<Integer> cLimited = MPUtil.getListForInt(变压器C相越限时长);

            // Each converted phase list is read by the transformer's index, so each must have at
            // least as many entries as get变压器列表(), or get(i) throws IndexOutOfBoundsException.
            for (int i = 0; i < 变压器列表.size(); i++) {
                MonthlyTransformerModel transformerModel = new MonthlyTransformerModel();
                transformerModel.setTransformerName(变压器列表.get(i));
                transformerModel.setaLimited(aLimited.get(i));
                transformerModel.setbLimited(bLimited.get(i));
                transformerModel.setcLimited(cLimited.get(i));
                transformerList.add(transformerModel);
            }
            MPChartsUtil.getThreeLimitBarChart(threeLimitedBarchart, transformerList);
        }
    }

    private void setDianyaBarCharts(MonthReportDtRevisionModel monthReportModel) {
        List<String> 变压器列表 = monthReportModel.get变压器列表();

        List<MonthlyTransformerModel> transformerList = new ArrayList<>();
        // Same guard as the limit chart: no transformers means threeLowestBarchart gets no data.
        if (变压器列表.size() != 0) {
            List<String> aMax = monthReportModel.get变压器A相电压最高值();
            List<Float> dyaMax = MPUtil.getListForFloat(aMax);
            List<String> bMax = monthReportModel.get变压器B相电压最高值();
            List<Float> dybMax = MPUtil.getListForFloat(bMax);
            List<String> cMax = monthReportModel.get变压器C相电压最高值();
            List<Float> dycMax = MPUtil.getListForFloat(cMax);

            List<String> aMin = monthReportModel.get变压器A相电压最低值();
            List<Float> dyaMin = MPUtil.getListForFloat(aMin);
            List<String> bMin = monthReportModel.get变压器B相电压最低值();
            List<Float> dybMin = MPUtil.getListForFloat(bMin);
            List<String> cMin = monthReportModel.get变压器C相电压最低值();
            List<Float> dycMin = MPUtil.getListForFloat(cMin);
            // Row i takes the transformer name plus the A, B and C maximum and minimum voltages at
            // index i; with two transformers, dyaMax.get(1) becomes the second row's aMax. All six
            // lists must be at least as long as the transformer list.
            for (int i = 0; i < 变压器列表.size(); i++) {
                MonthlyTransformerModel transformerModel = new MonthlyTransformerModel();
                transformerModel.setTransformerName(变压器列表.get(i));
                transformerModel.setaMax(dyaMax.get(i));
                transformerModel.setbMax(dybMax.get(i));
                transformerModel.setcMax(dycMax.get(i));
                transformerModel.setaMin(dyaMin.get(i));
                transformerModel.setbMin(dybMin.get(i));
                transformerModel.setcMin(dycMin.get(i));
                transformerList.add(transformerModel);
            }
            MPChartsUtil.getThreeLowestBarChart(threeLowestBarchart, transformerList);
        }
    }

    private void setPowerBarCharts(MonthReportDtRevisionModel monthReportModel) {
        // Unlike the other two builders, this one does not test for an empty transformer list;
        // with zero transformers the loop never runs and getOrveTimeBarChart receives an empty
        // list.
        if (monthReportModel != null) {
            List<MonthlyTransformerModel> transformerList = new ArrayList<>();


            List<String> 变压器列表 = monthReportModel.get变压器列表();
            List<String> 变压器过载时长 = monthReportModel.get变压器过载运行时长();
            List<String> 变压器功率最高值 = monthReportModel.get变压器功率最高值();
            float powerMaxValue = 0;
            // The overload-time and power lists are read by the same index, so each must be at
            // least as long as the transformer list.
            for (int i = 0; i < 变压器列表.size(); i++) {

                MonthlyTransformerModel monthlyTransformerModel = new MonthlyTransformerModel();
                monthlyTransformerModel.setTransformerName(变压器列表.get(i));
                String 变压器过载运行时长 = 变压器过载时长.get(i);
                // An empty string counts as 0, so "" gives 0 and "12" gives 12; any other
                // non-numeric text makes Integer.parseInt throw NumberFormatException.
                int overTime = 变压器过载运行时长.equals("") ? 0 : Integer.parseInt(变压器过载运行时长);
                monthlyTransformerModel.setOverTime(overTime);
                String 变压器视在功率最大值 = 变压器功率最高值.get(i);
                // The maximum power follows the same empty-as-zero rule: "" gives 0.0f and "315.5"
                // gives 315.5f.
                float shiZaiPowerMax = 变压器视在功率最大值.equals("") ? 0 : Float.parseFloat(变压器视在功率最大值);
                if (shiZaiPowerMax > powerMaxValue) {
                    powerMaxValue = shiZaiPowerMax;
                }
                monthlyTransformerModel.setShiZaiPower(shiZaiPowerMax);
                transformerList.add(monthlyTransformerModel);
            }
            MPChartsUtil.getOrveTimeBarChart(powerBarChart, transformerList);
        }

    }
}
