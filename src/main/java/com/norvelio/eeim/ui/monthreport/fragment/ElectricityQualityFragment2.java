/*
 * Shows one section of a monthly report: onInitView reads a serialized MonthReportDtRevisionModel
 * from the "detailModel" argument and, when present, fills three charts and the advice box from
 * it. Each chart builder walks the transformer name list and reads same-indexed A/B/C phase value
 * lists, so every phase list must be at least as long as the name list. The advice box is then
 * made read-only and the save view hidden. onClickView, reached through the generated binder,
 * checks the advice text and shows a toast when it is empty.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.RadarChart;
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

/**
 * Note:用电质量
 */
public class ElectricityQualityFragment2 extends MyBaseFragment {


    /**
     * Fields are package-private so the generated binder in the same package can assign them; this
     * chart is filled by voltageHarmonicBarCharts and is the one resized for long transformer
     * lists.
     */
    @BindView(R.id.horizontalBarChart)
    HorizontalBarChart dianyaxieboBarchart;
    @BindView(R.id.bar_chart_harmonic)
    BarChart bar_chart_harmonic;
    @BindView(R.id.radachart1)
    RadarChart radachart1;
    @BindView(R.id.advice)
    EditText advice;
    @BindView(R.id.yySave)
    TextView yySave;
    /**
     * Null until onInitView runs, and still null if the argument had no "detailModel" entry; in
     * that case no chart or advice is set.
     */
    private MonthReportDtRevisionModel monthReportModel;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_quality2;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here; a missing key yields null, while an entry of
        // another type throws ClassCastException at the cast.
        monthReportModel = (MonthReportDtRevisionModel) (getArguments().getSerializable
                ("detailModel"));
        //设置图表
        if (monthReportModel != null) {
            setChartsData(monthReportModel);
            //设置建议
            setAdviceData(monthReportModel);
        }
    }

    @OnClick({R.id.yySave})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.yySave:
                String yb_bh = monthReportModel == null ? "" : String.valueOf(monthReportModel.get月报编号());
                String yybdl_value = advice.getText().toString();
                // Only an exactly empty string triggers the toast, so advice made of spaces counts
                // as filled in.
                if ((yybdl_value == null) || ("".equals(yybdl_value))) {
                    ToastUtil.showToast(activity, "请填写建议");
                }
                break;
        }
    }

    /**
     * 设置建议
     *
     * @param monthReportModel
     */
    private void setAdviceData(MonthReportDtRevisionModel monthReportModel) {
        String 电能质量建议 = monthReportModel.get电能质量建议();
        // A null advice shows the literal placeholder "无"; an empty string is set as is and leaves
        // the box blank.
        if (电能质量建议 == null) {
            advice.setText("无");
        } else {
            advice.setText(电能质量建议);
        }
        // Disabling the box and hiding yySave makes the advice read-only whenever a model was
        // loaded.
        advice.setEnabled(false);
        yySave.setVisibility(View.GONE);
    }

    private void setChartsData(MonthReportDtRevisionModel model) {
        //电压谐波含有率
        voltageHarmonicBarCharts(model);

        //A/B/C相总谐波电压含有率最大值
        totalHarmonicBarCharts(model);

        //电压考核点合格率
        qualifiedRadarChart(model);
        // One marker view instance is shared by the harmonic bar chart and the radar chart; the
        // horizontal chart gets no marker here.
        MonthlyTransformerMarkerView monthlyTransformerMarkerView = new
                MonthlyTransformerMarkerView(activity, R.layout.markerview_monthly_transformer);
        bar_chart_harmonic.setMarkerView(monthlyTransformerMarkerView);
        radachart1.setMarkerView(monthlyTransformerMarkerView);
        //当列表数量大于等于7,动态设置BarChart的高度
        List<String> 变压器列表 = model.get变压器列表();
        // get变压器列表 must return a non-null list. Only the horizontal chart grows, since it has one
        // row per transformer: 300dp is converted to pixels for the current screen, e.g. 600px at
        // density 2.0; with fewer than 7 transformers the inflated height stays.
        if (变压器列表.size() >= 7) {
            ViewGroup.LayoutParams layoutParams = dianyaxieboBarchart.getLayoutParams();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                    getResources().getDisplayMetrics());
            dianyaxieboBarchart.setLayoutParams(layoutParams);
        }


    }

    /**
     * Builds one MonthlyTransformerModel per transformer, holding its name and its A/B/C values
     * from the same index, and passes the list to the radar chart; an empty name list leaves the
     * chart untouched.
     */
    private void qualifiedRadarChart(MonthReportDtRevisionModel model) {
        List<MonthlyTransformerModel>
                transformerList = new ArrayList<>();
        List<String> 变压器列表 = model.get变压器列表();
        if (变压器列表.size() != 0) {
            List<Float> 变压器A相电压合格率 =
                    MPUtil.getListForFloat(model.get变压器A相电压合格率());
            List<Float> 变压器B相电压合格率 =
                    MPUtil.getListForFloat(model.get变压器B相电压合格率());
            List<Float> 变压器C相电压合格率 =
                    MPUtil.getListForFloat(model.get变压器C相电压合格率());
            // All three phase lists are indexed by the name list's position, so each needs at
            // least as many entries as there are names or get(i) throws IndexOutOfBoundsException.
            for (int i = 0; i < 变压器列表.size(); i++) {
                MonthlyTransformerModel
                        monthlyTransformerModel = new MonthlyTransformerModel();
                monthlyTransformerModel.setTransformerName(变压器列表.get(i));
                monthlyTransformerModel.setaValue(变压器A相电压合格率.get(i));
                monthlyTransformerModel.setbValue(变压器B相电压合格率.get(i));
                monthlyTransformerModel.setcValue(变压器C相电压合格率.get(i));
                transformerList.add(monthlyTransformerModel);
            }

            MPChartsUtil.getRadarChart(radachart1, transformerList);

        }
    }

    /**
     * 绘制A/B/C相总谐波电压含有率最大值图形
     *
     * @param model
     */
    private void totalHarmonicBarCharts(MonthReportDtRevisionModel model) {
        // Unlike the radar builder, this passes four parallel lists (names, then A, B, C) instead
        // of model objects; entry i of each list belongs to transformer i.
        List<String> 变压器列表 = model.get变压器列表();
        if (变压器列表.size() != 0) {
            List<Float> 变压器A相总谐波含有率最大值 =
                    MPUtil.getListForFloat(model.get变压器A相总谐波含有率最大值());
            List<Float> 变压器B相总谐波含有率最大值 =
                    MPUtil.getListForFloat(model.get变压器B相总谐波含有率最大值());
            List<Float> 变压器C相总谐波含有率最大值 =
                    MPUtil.getListForFloat(model.get变压器C相总谐波含有率最大值());
            List<String> names = new ArrayList<>();
            List<Float> aValue = new ArrayList<>();
            List<Float> bValue = new ArrayList<>();
            List<Float> cValue = new ArrayList<>();
            for (int i = 0; i < 变压器列表.size(); i++) {
                names.add(变压器列表.get(i));
                aValue.add(变压器A相总谐波含有率最大值.get(i));
                bValue.add(变压器B相总谐波含有率最大值.get(i));
                cValue.add(变压器C相总谐波含有率最大值.get(i));
            }
            MPChartsUtil.getHarmonicBarChart(bar_chart_harmonic, names, aValue, bValue, cValue);
        }


    }

    /**
     * 绘制A/B/C相平均谐波含有率横向图形
     *
     * @param model
     */
    private void voltageHarmonicBarCharts(MonthReportDtRevisionModel model) {
        // Same parallel-list layout as totalHarmonicBarCharts, drawn on the horizontal chart in
        // transformer order; nothing is reversed here.
        List<String> 变压器列表 = model.get变压器列表();
        if (变压器列表.size() != 0) {
            List<Float> 变压器A相平均谐波含有率 =
                    MPUtil.getListForFloat(model.get变压器A相平均谐波含有率());
            List<Float> 变压器B相平均谐波含有率 =
                    MPUtil.getListForFloat(model.get变压器B相平均谐波含有率());
            List<Float> 变压器C相平均谐波含有率 =
                    MPUtil.getListForFloat(model.get变压器C相平均谐波含有率());
            List<String> names = new ArrayList<>();
            List<Float> aValue = new ArrayList<>();
            List<Float> bValue = new ArrayList<>();
            List<Float> cValue = new ArrayList<>();
            for (int i = 0; i < 变压器列表.size(); i++) {
                names.add(变压器列表.get(i));
                aValue.add(变压器A相平均谐波含有率.get(i));
                bValue.add(变压器B相平均谐波含有率.get(i));
                cValue.add(变压器C相平均谐波含有率.get(i));
            }
            MPChartsUtil.getHorizonBarChart(dianyaxieboBarchart, names, aValue, bValue, cValue);
        }

    }
}
