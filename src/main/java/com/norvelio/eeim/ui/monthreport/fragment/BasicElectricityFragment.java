/*
 * Shows one month-report record, read from the fragment arguments, as a read-only page. The page
 * has text summaries, a line chart of daily usage and demand, two bar charts, a pie chart and a
 * grid of per-transformer energy figures. onInitView reads the record, then fills the text, the
 * charts and the advice box in that order. Chart building is handed to MPChartsUtil and list
 * parsing to MPUtil. The record is kept in a field so that onClickView can later re-add or remove
 * lines on the daily chart, where each line is found by its color. Several parallel lists in the
 * record are read through a shared index, so their lengths must line up.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.MonthReportDtRevisionModel;
import com.norvelio.eeim.model.MonthlyTransformerModel;
import com.norvelio.eeim.util.MPChartsUtil;
import com.norvelio.eeim.util.MPUtil;
import com.norvelio.eeim.util.ToastUtil;
import com.norvelio.eeim.view.MonthlyTransformerMarkerView;
import com.norvelio.eeim.view.MySeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Relies on MyBaseFragment for the activity field, for layout inflation through inFlateView and
 * for the onInitView callback.
 */
public class BasicElectricityFragment extends MyBaseFragment  {
    private static final String TAG = "BasicEleFragment";

    @BindView(R.id.clienName)
    TextView clienName;
    @BindView(R.id.serviceComp)
    TextView serviceComp;
    @BindView(R.id.serviceTerm)
    TextView serviceTerm;
    @BindView(R.id.elecLine)
    TextView elecLine;
    @BindView(R.id.high_counter)
    TextView high_counter;
    @BindView(R.id.low_counter)
    TextView low_counter;
    @BindView(R.id.transformer_count)
    TextView transformer_count;
    @BindView(R.id.capacity)
    TextView capacity;
    @BindView(R.id.zxygzdn)
    TextView zxygzdn;
    @BindView(R.id.zxwgzdn)
    TextView zxwgzdn;
    @BindView(R.id.rise_and_fall)
    TextView rise_and_fall;
    @BindView(R.id.month_yongdian)
    TextView month_yongdian;
    @BindView(R.id.rise_and_fall2)
    TextView rise_and_fall2;
    @BindView(R.id.day_xulian)
    TextView day_xulian;
    @BindView(R.id.glys_seek)
    MySeekBar glys_seek;
    @BindView(R.id.glys_text)
    TextView glys_text;
    @BindView(R.id.monthMaxelectri)
    LineChart monthMaxelectri;
    @BindView(R.id.barsCharts)
    BarChart barsCharts;
    @BindView(R.id.bar_chart_year_last)
    BarChart barChartYearLast;
    //能耗容器
    @BindView(R.id.transformer_nenghao)
    GridView nenghao_container;
    @BindView(R.id.pie_chart)
    PieChart nengHaoPieChart;
    @BindView(R.id.advice)
    EditText advice;
    @BindView(R.id.yySave)
    TextView yySave;
    @BindView(R.id.monthDian)
    TextView monthDianTv;
    @BindView(R.id.dayXulian)
    TextView dayXulianTv;
    @BindView(R.id.pie_nodata)
    View pieNodata;
    @BindView(R.id.day_junDian)
    TextView day_junDian;
    /**
     * Set once in onInitView. When the arguments hold no record it stays null, and the two chart
     * toggle buttons then do nothing.
     */
    private MonthReportDtRevisionModel monthReportModel;
    /**
     * A single marker instance is shared by all three charts and is created only after their data
     * has been set.
     */
    private MonthlyTransformerMarkerView monthlyTransformerMarkerView;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_basic;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // getArguments must not be null here. If the detailModel key is missing the record is
        // null, and every view keeps its layout default.
        monthReportModel = (MonthReportDtRevisionModel) getArguments().getSerializable("detailModel");
        if (monthReportModel != null) {
            setStringData(monthReportModel);
            setChartsData(monthReportModel);
            setAdviceData(monthReportModel);
        }
    }

    /**
     * Null advice shows a fixed placeholder text. In both cases the box is disabled and the save
     * button hidden, so the advice can be read but not edited on this page.
     */
    private void setAdviceData(MonthReportDtRevisionModel monthReportModel) {
        String 用电信息建议 = monthReportModel.get用电信息建议();
        if (用电信息建议 == null) {
            advice.setText("无");
        } else {
            advice.setText(用电信息建议);
        }
        advice.setEnabled(false);
        yySave.setVisibility(View.GONE);
    }

    private void setChartsData(MonthReportDtRevisionModel monthReportModel) {
        if (monthReportModel != null) {
            //月日用电需量
            monthAndDayLineChart(monthReportModel);
            //变压器容量
            transformerCapacityBarChart(monthReportModel);
            //去年今年耗量对比
            lastYearAndThisYearBarChart(monthReportModel);
            //变压器能耗比例
            setNengHaoPieChart(monthReportModel);
            //初始化markerView
            monthlyTransformerMarkerView = new MonthlyTransformerMarkerView(activity, R.layout.markerview_monthly_transformer);
            // The markers are attached after the chart data has been built, and all three charts
            // share the same marker view.
            barsCharts.setMarkerView(monthlyTransformerMarkerView);
            barChartYearLast.setMarkerView(monthlyTransformerMarkerView);
            monthMaxelectri.setMarkerView(monthlyTransformerMarkerView);
        }
    }

    @Override
    @OnClick({R.id.monthDian, R.id.dayXulian, R.id.yySave})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.monthDian:
                if (monthReportModel != null) {
                    LineData lineData = monthMaxelectri.getLineData();
                    // A selected button means its line is currently hidden. Clicking a selected
                    // button re-adds the line and clears the state; clicking an unselected one
                    // removes the line and sets the state.
                    if (monthDianTv.isSelected()) {
                        //点击前为选中状态
                        monthDianTv.setSelected(false);
                        addLineForChar(monthMaxelectri, "日用电量");
                        monthMaxelectri.notifyDataSetChanged();
                        monthMaxelectri.invalidate();
                    } else {
                        //点击前为未选中状态
                        LineData lineDataSource = monthMaxelectri.getLineData();
                        List<ILineDataSet> dataSets = lineDataSource.getDataSets();
                        // The set to remove is found by the line color that addLineForChar assigns
                        // to this label, and only the first matching set is removed. If no set
                        // matches, the chart is still redrawn and the button is still marked
                        // selected.
                        for (int i = 0; i < dataSets.size(); i++) {
                            int color = dataSets.get(i).getColor();
                            if (color == Color.parseColor("#34AAF4")) {
                                lineData.removeDataSet(dataSets.get(i));
                                break;
                            }
                        }
                        // notifyDataSetChanged recomputes the chart's ranges from the changed data
                        // and invalidate redraws it; both calls follow every add or remove.
                        monthMaxelectri.notifyDataSetChanged();
                        monthMaxelectri.invalidate();
                        monthDianTv.setSelected(true);
                    }
                }
                break;
            // Same toggle as above, applied to the demand line and matched by that line's own
            // color.
            case R.id.dayXulian:
                if (monthReportModel != null) {
                    if (dayXulianTv.isSelected()) {
                        //选中状态
                        dayXulianTv.setSelected(false);
                        addLineForChar(monthMaxelectri, "日有功最大需量");
                        monthMaxelectri.notifyDataSetChanged();
                        monthMaxelectri.invalidate();
                    } else {
                        //未选中状态
                        LineData lineDataSource = monthMaxelectri.getLineData();
                        List<ILineDataSet> dataSets = lineDataSource.getDataSets();
                        for (int i = 0; i < dataSets.size(); i++) {
                            int color = dataSets.get(i).getColor();
                            if (color == Color.parseColor("#E1686A")) {
                                lineDataSource.removeDataSet(dataSets.get(i));
                                break;
                            }
                        }
                        monthMaxelectri.notifyDataSetChanged();
                        monthMaxelectri.invalidate();
                        dayXulianTv.setSelected(true);
                    }
                }
                break;
            case R.id.yySave:
                if (monthReportModel != null) {
                    monthReportModel.get月报编号();
                }
                String content = advice.getText().toString();
                // Empty advice text shows a toast and returns early.
                if (content == null || "".equals(content)) {
                    ToastUtil.showToast(activity, "请填写建议");
                    return;
                }

                break;
        }
    }

    /**
     * Rebuilds one line from the stored record and appends it to the chart's existing LineData.
     * Both daily lists must be non-empty, otherwise nothing is added. Values are truncated to int,
     * so 12.9 becomes 12. The label decides which list is plotted, the line's color, its Y axis
     * and the index of its maximum.
     */
    private void addLineForChar(LineChart monthMaxelectri, String 月度用电量) {
        if (monthReportModel != null) {
            List<Float> 本月每日用电量 = MPUtil.getListForFloat(monthReportModel.get本月每日用电量());
            List<Integer> monthYongdian = new ArrayList<Integer>();
            if (本月每日用电量.size() != 0) {
                for (int i = 0; i < 本月每日用电量.size(); i++) {
                    float s = 本月每日用电量.get(i);
                    monthYongdian.add(Integer.valueOf((int) s));
                }
                List<Float> 本月每日有功需量 = MPUtil.getListForFloat(monthReportModel.get本月每日有功需量());
                List<Integer> dayYonggong = new ArrayList<Integer>();
                if (本月每日有功需量.size() != 0) {
                    for (int i = 0; i < 本月每日有功需量.size(); i++) {
                        float s = 本月每日有功需量.get(i);
                        dayYonggong.add(Integer.valueOf((int) s));
                    }
                    // create a DataSet and give it a type
                    LineData lineData = monthMaxelectri.getLineData();
                    ArrayList<Entry> yAV = new ArrayList<Entry>();
                    // Each entry uses its position in the list as the x index, so the first day
                    // sits at index 0. Every entry also carries the label as its data.
                    if (月度用电量.equals("日用电量")) {
                        for (int i = 0; i < monthYongdian.size(); i++) {
                            int val = monthYongdian.get(i);
                            Entry entry = new Entry(val, i);
                            entry.setData(月度用电量);
                            yAV.add(entry);
                        }
                    } else {
                        for (int i = 0; i < dayYonggong.size(); i++) {
                            int val = dayYonggong.get(i);
                            Entry entry = new Entry(val, i);
                            entry.setData(月度用电量);
                            yAV.add(entry);
                        }
                    }
                    LineDataSet set1 = new LineDataSet(yAV, 月度用电量);
                    // Both maxima are computed whatever the label is. indexOf returns the first
                    // position of the maximum, so [3, 7, 7] gives 1.
                    Integer monthMax = Collections.max(monthYongdian);
                    Integer dayMax = Collections.max(dayYonggong);
                    int maxIndex = -1;
                    if (月度用电量.equals("日用电量")) {
                        // onClickView searches for this color when it removes the line, so the two
                        // places must use the same color.
                        set1.setColor(Color.parseColor("#34AAF4"));
                        set1.setCircleColor(Color.parseColor("#34AAF4"));
                        maxIndex = monthYongdian.indexOf(monthMax);
                        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                    } else if (月度用电量.equals("日有功最大需量")) {
                        set1.setColor(Color.parseColor("#E1686A"));
                        set1.setCircleColor(Color.parseColor("#E1686A"));
                        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
                        maxIndex = dayYonggong.indexOf(dayMax);
                    }

                    set1.setDrawValues(false);

                    set1.setMaxIndex(maxIndex);//最大值的位置
                    set1.setLineWidth(2f);
                    set1.setCircleRadius(3f);
                    set1.setFillAlpha(65);
                    set1.setFillColor(ColorTemplate.getHoloBlue());
                    set1.setDrawCircleHole(false);
                    // A fully transparent highlight color means no highlight line is visible when
                    // a point is tapped.
                    set1.setHighLightColor(Color.parseColor("#00000000"));
                    lineData.addDataSet(set1);

                }
            }
        }
    }

    /**
     * 设置能耗比例的饼图
     *
     * @param model 月报详情记录
     */
    private void setNengHaoPieChart(MonthReportDtRevisionModel model) {
        // Names and energy values are read at the same index, so the energy list must be at least
        // as long as the name list. Each value is added to the total as a float but passed to the
        // pie as a truncated int.
        List<String> 变压器列表 = model.get变压器列表();
        List<Float> 变压器能耗 = MPUtil.getListForFloat(model.get变压器能耗());
        List<String> nameList = new ArrayList<>();
        List<Integer> valueList = new ArrayList<>();

        Float total = 0.0f;
        for (int i = 0; i < 变压器列表.size(); i++) {
            nameList.add(变压器列表.get(i));
            float aFloat = 变压器能耗.get(i);
            total = total + aFloat;
            valueList.add(Integer.valueOf((int) aFloat));
        }
        //判断是否有能耗的数据值，如果无数据全为0就不显示数据
        if (total == 0.0f) {
            pieNodata.setVisibility(View.VISIBLE);
            nengHaoPieChart.setVisibility(View.GONE);

        } else {
            pieNodata.setVisibility(View.GONE);
            nengHaoPieChart.setVisibility(View.VISIBLE);
        }
        MPChartsUtil.getMonthlyPieChart(nengHaoPieChart, nameList, valueList);
    }

    /**
     * 去年今年耗量同期对比
     *
     * @param model
     */
    private void lastYearAndThisYearBarChart(MonthReportDtRevisionModel model) {
        // Copies the two parsed monthly lists and passes this year first, then last year, to the
        // dual bar chart helper.
        List<Float> 去年每月用电量 = MPUtil.getListForFloat(model.get去年每月用电量());
        List<Float> 今年每月用电量 = MPUtil.getListForFloat(model.get今年每月用电量());

        List<Float> lastYearDian = new ArrayList<>();
        List<Float> thisYearDian = new ArrayList<>();
        //去年
        for (int i = 0; i < 去年每月用电量.size(); i++) {
            float s = 去年每月用电量.get(i);
            lastYearDian.add(s);
        }
        //今年
        for (int i = 0; i < 今年每月用电量.size(); i++) {
            float s = 今年每月用电量.get(i);
            thisYearDian.add(s);
        }

        MPChartsUtil.getDualYearBarChart(barChartYearLast, thisYearDian, lastYearDian);
    }

    /**
     * 变压器容量
     *
     * @param model
     */
    private void transformerCapacityBarChart(MonthReportDtRevisionModel model) {
        // The loop runs over the capacity list and reads the demand and name lists at the same
        // index, so both must be at least as long.
        List<String> 变压器列表 = model.get变压器列表();
        List<String> 变压器容量 = model.get变压器容量();
        List<Float> 变压器最大有功需量 = MPUtil.getListForFloat(model.get变压器最大有功需量());
        List<Float> monthXuliang = new ArrayList<>();
        List<Float> transformerCapacity = new ArrayList<>();
        List<String> names = new ArrayList<>();

        for (int i = 0; i < 变压器容量.size(); i++) {
            String s = 变压器容量.get(i);
            // An empty capacity string counts as 0. Any other text must parse as a float, or
            // Float.parseFloat throws NumberFormatException.
            if (s.equals("")) {
                transformerCapacity.add(0f);
            } else {
                transformerCapacity.add(Float.parseFloat(s));
            }
            float xulian = 变压器最大有功需量.get(i);
            monthXuliang.add(xulian);
            names.add(变压器列表.get(i));
        }
        MPChartsUtil.getDualBarChart(activity, barsCharts, monthXuliang, transformerCapacity, names);
    }

    /**
     * 月日用电需量
     *
     * @param model
     */
    private void monthAndDayLineChart(MonthReportDtRevisionModel model) {
        List<Float> 本月每日用电量 = MPUtil.getListForFloat(model.get本月每日用电量());
        List<Float> 本月每日有功需量 = MPUtil.getListForFloat(model.get本月每日有功需量());
        List<Float> monthYongdian = new ArrayList<>();
        List<Float> dayYonggong = new ArrayList<>();
        // The chart is built only when both daily lists have data; otherwise it stays empty, and
        // addLineForChar also adds nothing later.
        if (本月每日用电量.size() != 0&&本月每日有功需量.size() != 0) {
            for (int i = 0; i < 本月每日用电量.size(); i++) {
                float s = 本月每日用电量.get(i);
                monthYongdian.add(s);
            }

            for (int i = 0; i < 本月每日有功需量.size(); i++) {
                float s = 本月每日有功需量.get(i);
                dayYonggong.add(s);
            }
            // The daily average is narrowed from double to float before it is passed to the chart
            // helper.
            MPChartsUtil.getDualYAxisChart(monthMaxelectri, 0, 0, monthYongdian, dayYonggong, (float) model.get日均用电量());
        }
    }

    /**
     * 设置文字相关的数据
     *
     * @param monthReportModel
     */
    private void setStringData(MonthReportDtRevisionModel monthReportModel) {
        if (monthReportModel != null) {
            clienName.setText(monthReportModel.get客户名称());
            serviceComp.setText(monthReportModel.get服务公司());//服务公司
            transformer_count.setText(monthReportModel.get变压器数量() + "台");
            day_junDian.setText(monthReportModel.get日均用电量() + "kWh");
            List<String> 变压器容量 = monthReportModel.get变压器容量();
            // Total capacity is the integer sum of the per-transformer capacities, so 400 and 630
            // give 1030kVA.
            List<Integer> listForInt = MPUtil.getListForInt(变压器容量);

            int sum = 0;
            for (int i = 0; i < listForInt.size(); i++) {
                int tem = listForInt.get(i);
                sum = sum + tem;
            }
            capacity.setText(sum + "kVA");

            double 正向有功电能 = monthReportModel.get正向有功电能();
            double 正向无功电能 = monthReportModel.get正向无功电能();
            zxygzdn.setText(正向有功电能 + "");
            zxwgzdn.setText(正向无功电能 + "");

            double 对比上次正向有功电能 = monthReportModel.get对比上次正向有功电能();
            double 对比上次正向无功电能 = monthReportModel.get对比上次正向无功电能();
            // The sign of the comparison picks the arrow and the color. A negative value shows its
            // absolute value with a down arrow, so -12.5 becomes ↓12.5%. Zero shows the fixed text
            // ↑100%, and a positive value shows an up arrow.
            if (对比上次正向有功电能 < 0) {
                对比上次正向有功电能 = Math.abs(对比上次正向有功电能);
                rise_and_fall.setText("↓" + 对比上次正向有功电能 + "%");
                rise_and_fall.setTextColor(getResources().getColor(R.color.fallTextColor));
            } else if (对比上次正向有功电能 == 0) {
                rise_and_fall.setText("↑100%");
                rise_and_fall.setTextColor(getResources().getColor(R.color.riseTextColor));
            } else {
                rise_and_fall.setText("↑" + 对比上次正向有功电能 + "%");
                rise_and_fall.setTextColor(getResources().getColor(R.color.riseTextColor));
            }
            // The second comparison value follows the same rule for its own text view.
            if (对比上次正向无功电能 < 0) {
                对比上次正向无功电能 = Math.abs(对比上次正向无功电能);
                rise_and_fall2.setText("↓" + 对比上次正向无功电能 + "%");
                rise_and_fall2.setTextColor(getResources().getColor(R.color.fallTextColor));
            } else if (对比上次正向无功电能 == 0) {
                rise_and_fall2.setText("↑100%");
                rise_and_fall2.setTextColor(getResources().getColor(R.color.riseTextColor));
            } else {
                rise_and_fall2.setText("↑" + 对比上次正向无功电能 + "%");
                rise_and_fall2.setTextColor(getResources().getColor(R.color.riseTextColor));
            }


            double 功率因数 = monthReportModel.get平均功率因数();
            // The seek bar takes the power factor scaled by 100 and truncated, so 0.5 gives
            // progress 50, while the text shows the unscaled value.
            glys_seek.setProgress((int) (功率因数 * 100));
            glys_text.setText(功率因数 + "");

            List<Float> yongdianList = MPUtil.getListForFloat(monthReportModel.get本月每日用电量());
            List<Float> xuliangList = MPUtil.getListForFloat(monthReportModel.get本月每日有功需量());
            // Collections.max throws NoSuchElementException on an empty list, so an empty daily
            // list leaves its text at the layout default.
            if (!yongdianList.isEmpty()) {
                Float monthMax = Collections.max(yongdianList);
                month_yongdian.setText(monthMax + " kWh");
            }
            if (!xuliangList.isEmpty()) {
                Float dayMax = Collections.max(xuliangList);
                day_xulian.setText(dayMax + " kW");
            }


            List<MonthlyTransformerModel> transformerModels = new ArrayList<>();
            List<Float> 变压器能耗 = MPUtil.getListForFloat(monthReportModel.get变压器能耗());
            List<String> 变压器列表 = monthReportModel.get变压器列表();

            // Each row pairs a name with the energy value at the same index, so the energy list
            // must be at least as long as the name list.
            for (int i = 0; i < 变压器列表.size(); i++) {
                MonthlyTransformerModel model = new MonthlyTransformerModel();
                String s = 变压器列表.get(i);
                Float aFloat = 变压器能耗.get(i);
                model.setTransformerName(s);
                model.setNengHao(aFloat);
                transformerModels.add(model);
            }
            // The adapter is set only when at least one row exists, so an empty list leaves the
            // grid without an adapter.
            if (transformerModels.size() != 0) {
                MyGridViewAdaper myGridViewAdaper = new MyGridViewAdaper(transformerModels);
                nenghao_container.setAdapter(myGridViewAdaper);
            }


        }
    }

    //适配器
    class MyGridViewAdaper extends BaseAdapter {
        /**
         * Holds the caller's list by reference; the grid reads rows straight from it.
         */
        private List<MonthlyTransformerModel> transformerModels;

        public MyGridViewAdaper(List<MonthlyTransformerModel> transformerModels) {
            this.transformerModels = transformerModels;
        }

        @Override
        public int getCount() {
            return transformerModels.size();
        }

        @Override
        public Object getItem(int position) {
            return transformerModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position also serves as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call. It shows the transformer name and the energy
            // value followed by kWh.
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_transformer_nenghao, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView value = (TextView) view.findViewById(R.id.value);
            int i = position + 1;
            float nengHao = transformerModels.get(position).getNengHao();
            name.setText(transformerModels.get(position).getTransformerName());
            value.setText(nengHao + "kWh");
            return view;
        }
    }
}
