/*
 * Draws two per-transformer charts from a MonthReportDtRevisionModel and fills a read-only advice
 * box. onInitView reads the "detailModel" argument and, when it is present, builds the chart
 * models from string lists parsed at the same index as the transformer name list. The fragment
 * registers itself as the callback of both marker views. Each callback gets an x value, turns it
 * into a transformer index and re-reads the raw strings for that transformer to fill four marker
 * text views. The load-duration chart's rows are reversed before drawing, so its callback mirrors
 * the index; the time-period chart keeps list order, so its callback does not.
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
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.MonthReportDtRevisionModel;
import com.norvelio.eeim.model.MonthlyTransformerModel;
import com.norvelio.eeim.util.MPChartsUtil;
import com.norvelio.eeim.util.ToastUtil;
import com.norvelio.eeim.view.MultiLineMarkerView;
import com.norvelio.eeim.view.MultiRowMarkerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Note:合理用电
 */
public class ElectricityReasonableFragment2 extends MyBaseFragment implements
        MultiLineMarkerView.CallBack,
        MultiRowMarkerView.CallBack {
    /**
     * Package-private so the generated binder in the same package can assign these views.
     */
    @BindView(R.id.timePeriodtBarChart)
    BarChart timePeriodtBarChart;
    @BindView(R.id.run_time_chart)
    HorizontalBarChart run_time_chart;
    @BindView(R.id.advice)
    EditText advice;
    @BindView(R.id.yySave)
    TextView yySave;
    /**
     * Kept after onInitView because both marker callbacks re-read its raw string lists instead of
     * the parsed chart models.
     */
    private MonthReportDtRevisionModel monthReportModel;
    private static final String TAG = "ReasonableFragment2";

    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_reasonable2;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Needs non-null arguments; a missing "detailModel" entry yields null and skips all setup
        // below, while a wrong type throws ClassCastException.
        monthReportModel = (MonthReportDtRevisionModel) (getArguments().getSerializable
                ("detailModel"));
        //设置图表
        if (monthReportModel != null) {
            setChartsData(monthReportModel);
            //设置建议
            setAdviceData(monthReportModel);
        }
    }

    /**
     * 设置建议
     *
     * @param monthReportModel
     */
    private void setAdviceData(MonthReportDtRevisionModel monthReportModel) {
        String 合理用电建议 = monthReportModel.get合理用电建议();
        // A null advice shows the literal placeholder "无"; any other string, including an empty
        // one, is shown as is.
        if (合理用电建议 == null) {
            advice.setText("无");
        } else {
            advice.setText(合理用电建议);
        }
        // With a model loaded, the advice becomes read-only and the save view is hidden.
        advice.setEnabled(false);
        yySave.setVisibility(View.GONE);
    }

    @OnClick({R.id.yySave})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.yySave:
                String yb_bh = monthReportModel == null ? "" : String.valueOf(monthReportModel.get月报编号());
                String yybdl_value = advice.getText().toString();
                // The toast appears only for an exactly empty string; whitespace counts as filled
                // in.
                if ((yybdl_value == null) || ("".equals(yybdl_value))) {
                    ToastUtil.showToast(activity, "请填写建议");
                }
                break;
        }
    }

    /**
     * The charts are filled first; then each marker view is created, registered with this fragment
     * and attached to one chart. The marker fields read by MyCallBack and MyRowCallBack are
     * assigned only here.
     */
    private void setChartsData(MonthReportDtRevisionModel model) {
        //时段用电量
        shiduanDianlianBarChart(model);
        //变压器负载率分布
        transformerLoadBarChart(model);
        //设置marker值
        multiLineMarkerView = new MultiLineMarkerView(activity, R.layout.marker_view_multi_line);
        multiLineMarkerView.setMyCallBack(this);
        timePeriodtBarChart.setMarkerView(multiLineMarkerView);
        multiRowMarkerView = new MultiRowMarkerView(activity, R.layout.markerview_multi_row);
        multiRowMarkerView.setMyCallBack(this);
        run_time_chart.setMarkerView(multiRowMarkerView);
        //当列表数量大于等于7,动态设置BarChart的高度
        List<String> 变压器列表 = model.get变压器列表();
        // Only run_time_chart is resized, as it has one row per transformer; 300dp becomes pixels
        // for the current screen, e.g. 900px at density 3.0.
        if (变压器列表.size() >= 7) {
            ViewGroup.LayoutParams layoutParams = run_time_chart.getLayoutParams();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                    getResources().getDisplayMetrics());
            run_time_chart.setLayoutParams(layoutParams);
        }
    }

    /**
     * 构建变压器负载率分布模型
     *
     * @param model
     */
    private void transformerLoadBarChart(MonthReportDtRevisionModel model) {
        // Builds one model per transformer from four duration string lists read at the same index.
        // Each list must be at least as long as the name list, and the chart is drawn only when
        // the name list is non-empty.
        List<MonthlyTransformerModel>
                transformerList = new ArrayList<>();
        List<String> 变压器列表 = model.get变压器列表();
        if (变压器列表.size() != 0) {
            List<String> 变压器轻载运行时长 = model.get变压器轻载运行时长();
            List<String> 变压器经济运行时长 = model.get变压器经济运行时长();
            List<String> 变压器重载运行时长 = model.get变压器重载运行时长();
            List<String> 变压器过载运行时长 = model.get变压器过载运行时长();
            for (int i = 0; i < 变压器列表.size(); i++) {
                MonthlyTransformerModel
                        monthlyTransformerModel = new MonthlyTransformerModel();
                monthlyTransformerModel.setTransformerName(变压器列表.get(i));
                String 轻载运行时长 = 变压器轻载运行时长.get(i);
                String 经济运行时长 = 变压器经济运行时长.get(i);
                String 重载运行时长 = 变压器重载运行时长.get(i);
                String 过载运行时长 = 变压器过载运行时长.get(i);
                // An empty string becomes 0; any other entry must be a plain integer string, e.g.
                // "12" gives 12 but "12.5" makes Integer.parseInt throw NumberFormatException.
                int qingzai = 轻载运行时长.equals("") ? 0 : Integer.parseInt(轻载运行时长);
                int jingji = 经济运行时长.equals("") ? 0 : Integer.parseInt(经济运行时长);
                int zhongzai = 重载运行时长.equals("") ? 0 : Integer.parseInt(重载运行时长);
                int guozai = 过载运行时长.equals("") ? 0 : Integer.parseInt(过载运行时长);
                monthlyTransformerModel.setQingZai(qingzai);
                monthlyTransformerModel.setJingJi(jingji);
                monthlyTransformerModel.setZhongZai(zhongzai);
                monthlyTransformerModel.setGuoZai(guozai);
                transformerList.add(monthlyTransformerModel);
            }
            if (transformerList.size() != 0) {
                // Reversing hands the chart the last transformer first, e.g. names [T1, T2, T3]
                // are drawn as [T3, T2, T1]; MyRowCallBack undoes this mapping, so the two must
                // change together.
                Collections.reverse(transformerList);
                MPChartsUtil.getRunTimeBarChart(run_time_chart, transformerList);
            }

        }
    }

    /**
     * 构建变压器时段用电量模型
     *
     * @param model
     */
    private void shiduanDianlianBarChart(MonthReportDtRevisionModel model) {
        // Same per-index layout as the load chart, but these amounts may be decimals:
        // Double.parseDouble then the int cast truncates toward zero, e.g. "123.9" becomes 123 and
        // "" becomes 0.
        List<MonthlyTransformerModel>
                transformerList = new ArrayList<>();
        List<String> 变压器列表 = model.get变压器列表();
        if (变压器列表.size() != 0) {
            List<String> 尖时计费用电量 = model.get尖时计费用电量();
            List<String> 峰时计费用电量 = model.get峰时计费用电量();
            List<String> 平时计费用电量 = model.get平时计费用电量();
            List<String> 谷时计费用电量 = model.get谷时计费用电量();
            for (int i = 0; i < 变压器列表.size(); i++) {
                MonthlyTransformerModel
                        monthlyTransformerModel = new MonthlyTransformerModel();
                monthlyTransformerModel.setTransformerName(变压器列表.get(i));
                String 变压器尖时段用电量 = 尖时计费用电量.get(i);
                String 变压器峰时段用电量 = 峰时计费用电量.get(i);
                String 变压器平时段用电量 = 平时计费用电量.get(i);
                String 变压器谷时段用电量 = 谷时计费用电量.get(i);
                int jianValue = 变压器尖时段用电量.equals("") ? 0 : (int) Double.parseDouble
                        (变压器尖时段用电量);
                int fengValue = 变压器峰时段用电量.equals("") ? 0 : (int) Double.parseDouble
                        (变压器峰时段用电量);
                int pingValue = 变压器平时段用电量.equals("") ? 0 : (int) Double.parseDouble
                        (变压器平时段用电量);
                int guValue = 变压器谷时段用电量.equals("") ? 0 : (int) Double.parseDouble
                        (变压器谷时段用电量);
                monthlyTransformerModel.setJianValue(jianValue);
                monthlyTransformerModel.setFenValue(fengValue);
                monthlyTransformerModel.setPingValue(pingValue);
                monthlyTransformerModel.setGuValue(guValue);
                transformerList.add(monthlyTransformerModel);
            }

            // Not reversed, which is why MyCallBack uses its x index directly.
            if (transformerList.size() != 0) {
                MPChartsUtil.getTimePeriodBarChart(timePeriodtBarChart, transformerList);
            }

        }
    }

    /**
     * Assigned in setChartsData; MyCallBack writes the four period amounts into its text views.
     */
    private MultiLineMarkerView multiLineMarkerView;

    @Override
    public void MyCallBack(float x, int value, String data) {

        // x is truncated to a transformer index, e.g. 2.6 gives 2, and the lists are read in
        // original order. Float.parseFloat keeps decimals, so the marker shows 123.9 for "123.9"
        // while the bar was built from 123.
        int index = (int) x;
        if (monthReportModel != null) {
            List<String> 尖时计费用电量 = monthReportModel.get尖时计费用电量();
            List<String> 峰时计费用电量 = monthReportModel.get峰时计费用电量();
            List<String> 平时计费用电量 = monthReportModel.get平时计费用电量();
            List<String> 谷时计费用电量 = monthReportModel.get谷时计费用电量();
            String 变压器尖时段用电量 = 尖时计费用电量.get(index);
            String 变压器峰时段用电量 = 峰时计费用电量.get(index);
            String 变压器平时段用电量 = 平时计费用电量.get(index);
            String 变压器谷时段用电量 = 谷时计费用电量.get(index);
            float jian = 变压器尖时段用电量.equals("") ? 0 : Float.parseFloat(变压器尖时段用电量);
            float feng = 变压器峰时段用电量.equals("") ? 0 : Float.parseFloat(变压器峰时段用电量);
            float ping = 变压器平时段用电量.equals("") ? 0 : Float.parseFloat(变压器平时段用电量);
            float gu = 变压器谷时段用电量.equals("") ? 0 : Float.parseFloat(变压器谷时段用电量);
            multiLineMarkerView.getTvValue1().setText("尖：" + jian);
            multiLineMarkerView.getTvValue2().setText("峰：" + feng);
            multiLineMarkerView.getTvValue3().setText("平：" + ping);
            multiLineMarkerView.getTvValue4().setText("谷：" + gu);
        }
    }

    /**
     * Assigned in setChartsData; MyRowCallBack writes the four duration values into its text
     * views.
     */
    private MultiRowMarkerView multiRowMarkerView;

    @Override
    public void MyRowCallBack(float x, int value, String data) {
        // The row marker reads the raw model lists at the truncated x index mirrored back, since
        // the chart rows are reversed. As in
        // transformerLoadBarChart, only an empty string maps to 0.
        int index = (int) x;
        if (monthReportModel != null) {
            // With 5 transformers, an x of 0.8 truncates to 0 and maps to index 4, the last raw
            // entry, which the reversed chart drew in its first row.
            index = monthReportModel.get变压器列表().size() - 1 - index;
            List<String> 变压器轻载时长 = monthReportModel.get变压器轻载运行时长();
            List<String> 变压器经济时长 = monthReportModel.get变压器经济运行时长();
            List<String> 变压器重载时长 = monthReportModel.get变压器重载运行时长();
            List<String> 变压器过载时长 = monthReportModel.get变压器过载运行时长();
            String 变压器轻载运行时长 = 变压器轻载时长.get(index);
            String 变压器经济运行时长 = 变压器经济时长.get(index);
            String 变压器重载运行时长 = 变压器重载时长.get(index);
            String 变压器过载运行时长 = 变压器过载时长.get(index);
            int qingzai = 变压器轻载运行时长.equals("") ? 0 : Integer.parseInt(变压器轻载运行时长);
            int jingji = 变压器经济运行时长.equals("") ? 0 : Integer.parseInt(变压器经济运行时长);
            int zhongzai = 变压器重载运行时长.equals("") ? 0 : Integer.parseInt(变压器重载运行时长);
            int guozai = 变压器过载运行时长.equals("") ? 0 : Integer.parseInt(变压器过载运行时长);
            multiRowMarkerView.getTvValue1().setText("轻载:" + qingzai);
            multiRowMarkerView.getTvValue2().setText("经济:" + jingji);
            multiRowMarkerView.getTvValue3().setText("重载:" + zhongzai);
            multiRowMarkerView.getTvValue4().setText("过载:" + guozai);
        }
    }
}
