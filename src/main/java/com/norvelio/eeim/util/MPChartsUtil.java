/*
 * Builds MPAndroidChart line, bar, horizontal-bar, pie and radar charts for electricity, demand
 * and transformer reports. Each public static method takes an existing chart view plus raw lists
 * or MonthlyTransformerModel rows and turns them into Entry or BarEntry objects, mostly placed at
 * the list position. It wraps these in data sets with fixed colours, calls setData, then styles
 * the legend and axes and returns the same chart it was given. No state is kept between calls:
 * private helpers build colour palettes and per-point value-text colour lists in which only the
 * peak point's label is opaque. Nothing is reset first, so any setting a method leaves untouched
 * keeps whatever an earlier call put on that view.
 */
package com.norvelio.eeim.util;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.norvelio.eeim.model.MonthlyTransformerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Has only static builders and private palette helpers and no fields, so each call works solely on
 * the chart and lists passed to it.
 */
public class MPChartsUtil {
    /**
     * Fills a percentage pie with one slice per value and legend labels from deviceList. The two
     * lists are paired by position: value.get(i) becomes the entry at x index i, and xVals.get(i)
     * is its label, so both lists should share length and order. Returns the chart it was given.
     */
    public static PieChart getDeviceEventPieChart(PieChart mChart, List<String> deviceList,
                                                  List<Integer> value) {

        mChart.setUsePercentValues(true);//设置它可以显示百分数类型
        mChart.setDescription("");
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        // Replaces the offsets set two lines above, so only this call's 5 on every side takes
        // effect.
        mChart.setExtraOffsets(5, 5, 5, 5);
        mChart.setDrawHoleEnabled(true);//设置饼状图中间可以有空心
        mChart.setHoleColor(Color.WHITE);//设置饼状图中间的颜色
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        // Puts the transparent ring between 58 and 61 percent of the radius, a 3-point band just
        // outside the hole; the hole flag is turned off further down.
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setDrawSliceText(false); // 不显示饼状图文字
        /**
         *设置数据
         */
        ArrayList<String> xVals = new ArrayList<>();
        // Copies the names into a new list, so later changes to deviceList do not reach the
        // chart's labels.
        for (int i = 0; i < deviceList.size(); i++) {
            xVals.add(deviceList.get(i));
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        // Each Integer becomes a float y value at x index i; for example value.get(2) = 40 is
        // slice 2, takes legend label xVals.get(2) and palette colour 2.
        for (int i = 0; i < value.size(); i++) {
            yVals1.add(new Entry(value.get(i), i));
        }
        // PieDataSet是每一个区块的真实数据类
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        //设置每区块之间的空隙
        dataSet.setSliceSpace(1f);
        //设置区块弹出效果
        dataSet.setSelectionShift(5f);
        // Uses the 21-colour palette; the library picks a slice colour by slice index modulo the
        // array length, so a 22nd slice reuses the first colour.
        dataSet.setColors(getDeviceColors());
        dataSet.setValueLinePart1OffsetPercentage(80.f);//数据连接线距图形片内部边界的距离，为百分数
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);//设置连接线的长度
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        PieData data = new PieData(xVals, dataSet);
        // With usePercentValues on, the library hands each formatter the slice's share of the
        // total rather than the raw value; 30 out of a total of 120 arrives as 25.
        data.setValueFormatter(new MyPieChartPercentFormat());//设置数字类型
        data.setValueTextSize(9f); //设置扇形图内部小标题文字字体大小
        data.setValueTextColor(Color.WHITE);//设置扇形图内部小标题文字颜色
        // After setData the old highlight is cleared with highlightValues(null) and the chart
        // redrawn, so a selection made on earlier data does not carry over to the new slices.
        mChart.setData(data);

        /**
         * 刷新图标
         */
        mChart.highlightValues(null);
        mChart.invalidate();

        // Comes after setData and the hole colour and radii, and nothing turns it back on, so the
        // pie is drawn without its centre hole.
        mChart.setDrawHoleEnabled(false);//设置饼状图中间有空心或实心
        //设置Y轴动画
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        //设置扇形图图例
        Legend l = mChart.getLegend(); // 设置legend 图例
        // The legend sits left of the pie with white 8-point text; slice text is off, so the
        // legend is the only place the device names appear.
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        l.setTextSize(8);
        //设置enabled=false将不显示图例
        l.setEnabled(true);
        l.setTextColor(Color.WHITE);

        return mChart;
    }

    /**
     * 日用电量图表
     *
     * @param mChart LineChart
     * @param data   数据源
     */
    public static LineChart getDayElectricity(LineChart mChart, List<Float> data) {
        // Builds a filled single-line chart of hourly consumption with x labels fixed at 0 to 23;
        // data.get(i) is plotted at hour i. Only the peak point shows readable value text. data
        // must be non-empty, since Collections.max throws NoSuchElementException on an empty list.
        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);

        // indexOf returns the first match, so for [3, 7, 7] the peak index is 1 and only that
        // point's value is labelled.
        Float oneMax = Collections.max(data);
        int oneIndex = data.indexOf(oneMax);

        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            float val = data.get(i);
            // The x index is the list position, matching the hour label at the same position in
            // xValues.
            Entry entry = new Entry(val, i);
            // Every entry carries the same tag string through setData; nothing in this method
            // reads it back.
            entry.setData("日用电量");
            yVals1.add(entry);
        }

        // The label count is fixed at 24 regardless of data.size(), so a shorter list leaves the
        // later hours without a point.
        for (int i = 0; i <= 23; i++) {
            xValues.add(String.valueOf(i));
        }

        LineDataSet set1 = new LineDataSet(yVals1, "日用电量");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#34AAF4"));
        set1.setCircleColor(Color.parseColor("#34AAF4"));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(45);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setDrawFilled(true);
        set1.setDrawCircleHole(false);

        set1.setDrawValues(true);//是否在节点上绘制数值
        set1.setDrawCircles(true);//是否绘制点
        // Hands the peak position to the data set; the same oneIndex drives getDayTextColor below,
        // so the two stay in step.
        set1.setMaxIndex(oneIndex);

        set1.setValueFormatter(new ElectricityFormat());
        // Gets a 24-entry colour list, white at oneIndex and zero-alpha elsewhere; value text
        // colours are chosen by entry index, so only the peak's number is visible.
        set1.setValueTextColors(getDayTextColor(oneIndex));
        // The highlight colour has zero alpha, so dragging or tapping highlights a point without
        // drawing a visible highlight line, even though highlight per drag is enabled above.
        set1.setHighLightColor(Color.parseColor("#00000000"));

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // create a data object with the datasets
        LineData d = new LineData(xValues, dataSets);
        d.setValueTextSize(9f);
        // set data
        mChart.setData(d);
        // Starts the 2500 ms horizontal animation after setData, so the new data is what animates
        // in.
        mChart.animateX(2500);//X轴动画
        // Double-tap zoom is off while pinch and drag zoom stay on, so zooming needs a pinch.
        mChart.setDoubleTapToZoomEnabled(false);

        Legend l = mChart.getLegend();
        l.setXOffset(5f);
        l.setYOffset(5f);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(8f);
        l.setTextColor(Color.WHITE);

        /***标签展示***/
        //设置垂直对齐方式 bottom底部 center中间 top顶部
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 设置水平对齐方式 left左边 center中间 right右边
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //线条标签集合绘制的方向：HORIZONTAL 水平 或者 VERTICAL 垂直
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 设置是否将标签集合绘制在图标内在
        l.setDrawInside(false);
        // The legend is fully configured and then disabled, so the alignment, form and colour
        // settings above only matter if this flag is turned back on.
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置横坐标在底部显示
        xAxis.setTextColor(Color.WHITE);
        //是否绘制坐标轴上的网格线(背景里的横竖线)
        xAxis.setDrawGridLines(false);
        //是否绘制坐标轴的线，即含有坐标的那条线
        xAxis.setDrawAxisLine(true);
        xAxis.setEnabled(true);
        // 不跳过任何x轴标签
        xAxis.setLabelsToSkip(0);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis is shown; set1 is bound to it through AxisDependency.LEFT.
        rightAxis.setEnabled(false);

        return mChart;
    }

    /**
     * 日用电量图表
     *
     * @param mChart LineChart
     * @param data   数据源
     */
    public static LineChart getDayElectricity2(LineChart mChart, List<Float> data) {
        // Follows the same data path as getDayElectricity: hourly points, peak-only value text
        // from getDayTextColor and the same formatter. Only the styling differs: legend, x-axis
        // and left-axis text are zero-alpha, the x axis is disabled, grid lines and axis lines are
        // off, and the left axis starts at 0. This leaves just the filled line and the peak value
        // on screen.
        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);

        // Non-empty data is required here too; unlike the month builders there is no size check
        // before Collections.max.
        Float oneMax = Collections.max(data);
        int oneIndex = data.indexOf(oneMax);

        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            float val = data.get(i);
            Entry entry = new Entry(val, i);
            entry.setData("日用电量");
            yVals1.add(entry);
        }

        for (int i = 0; i <= 23; i++) {
            xValues.add(String.valueOf(i));
        }

        LineDataSet set1 = new LineDataSet(yVals1, "日用电量");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#34AAF4"));
        set1.setCircleColor(Color.parseColor("#34AAF4"));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(45);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setDrawFilled(true);
        set1.setDrawCircleHole(false);

        set1.setDrawValues(true);//是否在节点上绘制数值
        set1.setDrawCircles(true);//是否绘制点
        set1.setMaxIndex(oneIndex);

        set1.setValueFormatter(new ElectricityFormat());
        set1.setValueTextColors(getDayTextColor(oneIndex));
        set1.setHighLightColor(Color.parseColor("#00000000"));

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // create a data object with the datasets
        LineData d = new LineData(xValues, dataSets);
        d.setValueTextSize(9f);
        // set data
        mChart.setData(d);
        mChart.animateX(2500);//X轴动画
        mChart.setDoubleTapToZoomEnabled(false);

        Legend l = mChart.getLegend();
        l.setXOffset(5f);
        l.setYOffset(5f);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(8f);
        // Legend text has zero alpha; together with setEnabled(false) below, no legend is shown.
        l.setTextColor(Color.parseColor("#00000000"));

        /***标签展示***/
        //设置垂直对齐方式 bottom底部 center中间 top顶部
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 设置水平对齐方式 left左边 center中间 right右边
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //线条标签集合绘制的方向：HORIZONTAL 水平 或者 VERTICAL 垂直
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 设置是否将标签集合绘制在图标内在
        l.setDrawInside(false);
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置横坐标在底部显示
        xAxis.setTextColor(Color.parseColor("#00000000"));
        //是否绘制坐标轴上的网格线(背景里的横竖线)
        xAxis.setDrawGridLines(false);
        //是否绘制坐标轴的线，即含有坐标的那条线
        xAxis.setDrawAxisLine(false);
        // Disabling the x axis hides its labels and line; the zero-alpha text colour above keeps
        // the labels invisible even if the axis is re-enabled.
        xAxis.setEnabled(false);
        // 不跳过任何x轴标签
        xAxis.setLabelsToSkip(0);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.parseColor("#00000000"));
        // Pins the bottom of the left axis at 0, so for hourly values between 5 and 9 the axis
        // runs from 0 upward instead of starting near 5.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGranularityEnabled(true);
        // The left axis stays enabled but has transparent labels and no line or grid, so it only
        // supplies the value range the line is plotted against.
        leftAxis.setEnabled(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        return mChart;
    }

    /**
     * Builds one colour per hour, 24 in all: white at index and zero-alpha elsewhere. For index
     * 14, positions 0 to 13 and 15 to 23 are transparent and 14 is white; an index outside 0 to 23
     * leaves every label transparent.
     */
    private static List<Integer> getDayTextColor(int index) {
        List<Integer> mList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i != index) {
                mList.add(Color.parseColor("#00000000"));
            } else {
                mList.add(Color.WHITE);
            }
        }
        return mList;
    }

    /**
     * Plots daily consumption for a month: data.get(i) sits at x index i under label i + 1, with
     * daySize labels from 1 to daySize. Unlike the hourly builders it accepts an empty list,
     * because the peak search and value colouring are skipped when data.size() is 0, so no
     * exception is thrown.
     */
    public static LineChart getMonthElectricity(LineChart mChart, List<Float> data, int daySize) {

        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setNoDataTextDescription("暂无月度用电量及日需量数据");

        // Defaults to 0 so the variable is defined when data is empty; it is read only inside the
        // later size check.
        int oneIndex = 0;
        if (data.size() != 0) {
            Float oneMax = Collections.max(data);
            oneIndex = data.indexOf(oneMax);
        }

        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            float val = data.get(i);
            Entry entry = new Entry(val, i);
            entry.setData("日用电量");
            yVals1.add(entry);
        }

        // Day labels start at 1, so with daySize 30 x index 0 reads 1 and index 29 reads 30;
        // daySize, not data.size(), decides how many labels exist.
        for (int i = 1; i <= daySize; i++) {
            xValues.add(String.valueOf(i));
        }

        LineDataSet set1;
        set1 = new LineDataSet(yVals1, "日用电量");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#269AB2"));
        set1.setCircleColor(Color.parseColor("#269AB2"));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(40);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#269AB2"));
        set1.setDrawCircleHole(false);
        set1.setDrawValues(true);//是否在节点上绘制数值
        set1.setDrawCircles(true);//是否绘制点


        // Peak marking and per-day value colours are applied only when there is data; with an
        // empty list the set keeps its default value text colour.
        if (data.size() != 0) {
            set1.setMaxIndex(oneIndex);

            // getMonthTextColor returns daySize colours with only the peak white; daySize 31 with
            // peak index 9 gives white at 9 and zero-alpha at the other 30 positions.
            set1.setValueTextColors(getMonthTextColor(oneIndex, daySize));
        }
        set1.setValueFormatter(new ElectricityFormat());

        set1.setHighLightColor(Color.parseColor("#00000000"));

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // create a data object with the datasets
        LineData d = new LineData(xValues, dataSets);
        d.setValueTextSize(9f);

        // set data
        mChart.setData(d);
        mChart.animateX(2500);//X轴动画
        mChart.setDoubleTapToZoomEnabled(false);

        Legend l = mChart.getLegend();
        l.setXOffset(5f);
        l.setYOffset(5f);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(8f);
        l.setTextColor(Color.WHITE);

        /***标签展示***/
        //设置垂直对齐方式 bottom底部 center中间 top顶部
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 设置水平对齐方式 left左边 center中间 right右边
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //线条标签集合绘制的方向：HORIZONTAL 水平 或者 VERTICAL 垂直
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 设置是否将标签集合绘制在图标内在
        l.setDrawInside(false);
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置横坐标在底部显示
        xAxis.setTextColor(Color.WHITE);
        //是否绘制坐标轴上的网格线(背景里的横竖线)
        xAxis.setDrawGridLines(false);
        //是否绘制坐标轴的线，即含有坐标的那条线
        xAxis.setDrawAxisLine(true);
        xAxis.setEnabled(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        return mChart;
    }

    /**
     * Uses the same month data path as getMonthElectricity, with a guarded peak search and day
     * labels 1 to daySize, but the chart is drawn as a bare line. Legend, x-axis and left-axis
     * text are zero-alpha or disabled, and the left axis starts at 0. The data set gets no
     * explicit axis dependency here, so it keeps the library default.
     */
    public static LineChart getMonthElectricity2(LineChart mChart, List<Float> data, int daySize) {

        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setNoDataTextDescription("暂无月度用电量数据");

        int oneIndex = 0;
        if (data.size() != 0) {
            Float oneMax = Collections.max(data);
            oneIndex = data.indexOf(oneMax);
        }

        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            float val = data.get(i);
            Entry entry = new Entry(val, i);
            entry.setData("日用电量");
            yVals1.add(entry);
        }

        for (int i = 1; i <= daySize; i++) {
            xValues.add(String.valueOf(i));
        }

        LineDataSet set1;
        set1 = new LineDataSet(yVals1, "日用电量");

        set1.setColor(Color.parseColor("#269AB2"));
        set1.setCircleColor(Color.parseColor("#269AB2"));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(40);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#269AB2"));
        set1.setDrawCircleHole(false);
        set1.setDrawValues(true);//是否在节点上绘制数值
        set1.setDrawCircles(true);//是否绘制点


        // As in getMonthElectricity, an empty list skips the peak index and the colour list.
        if (data.size() != 0) {
            set1.setMaxIndex(oneIndex);

            set1.setValueTextColors(getMonthTextColor(oneIndex, daySize));
        }
        set1.setValueFormatter(new ElectricityFormat());

        set1.setHighLightColor(Color.parseColor("#00000000"));

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // create a data object with the datasets
        LineData d = new LineData(xValues, dataSets);
        d.setValueTextSize(9f);

        // set data
        mChart.setData(d);
        mChart.animateX(2500);//X轴动画
        mChart.setDoubleTapToZoomEnabled(false);

        Legend l = mChart.getLegend();
        l.setXOffset(5f);
        l.setYOffset(5f);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(8f);
        l.setTextColor(Color.parseColor("#00000000"));

        /***标签展示***/
        //设置垂直对齐方式 bottom底部 center中间 top顶部
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 设置水平对齐方式 left左边 center中间 right右边
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //线条标签集合绘制的方向：HORIZONTAL 水平 或者 VERTICAL 垂直
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 设置是否将标签集合绘制在图标内在
        l.setDrawInside(false);
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置横坐标在底部显示
        xAxis.setTextColor(Color.parseColor("#00000000"));
        //是否绘制坐标轴上的网格线(背景里的横竖线)
        xAxis.setDrawGridLines(false);
        //是否绘制坐标轴的线，即含有坐标的那条线
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.parseColor("#00000000"));
        // Fixes the axis bottom at 0 so daily values are drawn from zero, in the same hidden-axis
        // arrangement as getDayElectricity2.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setEnabled(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        return mChart;
    }

    /**
     * Same pattern as getDayTextColor with a length set by the caller: daySize entries, white only
     * at index. For daySize 28 and index 27 the last entry is the only white one.
     */
    private static List<Integer> getMonthTextColor(int index, int daySize) {
        List<Integer> mList = new ArrayList<>();
        for (int i = 0; i < daySize; i++) {
            if (i != index) {
                mList.add(Color.parseColor("#00000000"));
            } else {
                mList.add(Color.WHITE);
            }
        }
        return mList;
    }

    /**
     * Plots daily demand for a month and, when a declared value string is given, draws that value
     * as a dashed red limit line on the left axis. 申报需量 may be null or "-" to skip the line. Any
     * other string must parse as a float, or Float.parseFloat throws NumberFormatException. The
     * value-text colouring and the empty-list guard match getMonthElectricity.
     */
    public static LineChart getMonthNeedSumChart(LineChart mChart, List<Float> data, int daySize,
                                                 String 申报需量) {
        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setNoDataTextDescription("暂无月度需量数据");

        int oneIndex = 0;
        if (data.size() != 0) {
            Float oneMax = Collections.max(data);
            oneIndex = data.indexOf(oneMax);
        }

        LimitLine ll1 = null;
        // Null is checked before equals, so a null string never reaches the call; the string "-"
        // is handled the same way as null and leaves ll1 null.
        if (申报需量 != null && !申报需量.equals("-")) {
            float v = Float.parseFloat(申报需量);
            // The label embeds the parsed float, and float-to-string concatenation always prints a
            // decimal part, so "400" shows as 400.0 followed by the kW unit.
            ll1 = new LimitLine(v, "日参考需量 : " + v + " kW");
            ll1.setLineWidth(2f);
            // Dash and gap lengths of 10 with phase 0 give an evenly dashed line.
            ll1.enableDashedLine(10f, 10f, 0f);
            ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            ll1.setTextSize(8f);
            ll1.setTextColor(Color.WHITE);
            ll1.setLineColor(Color.RED);
        }

        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            float val = data.get(i);
            Entry entry = new Entry(val, i);
            entry.setData("日需量");
            yVals1.add(entry);
        }

        for (int i = 1; i <= daySize; i++) {
            xValues.add(String.valueOf(i));
        }

        LineDataSet set1, set2 = null;
        set1 = new LineDataSet(yVals1, "日需量");

        set1.setColor(Color.parseColor("#3685F0"));
        set1.setCircleColor(Color.parseColor("#3685F0"));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(40);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#3685F0"));
        set1.setDrawCircleHole(false);
        set1.setDrawValues(true);//是否在节点上绘制数值
        set1.setDrawCircles(true);//是否绘制点

        // 申报需量高于最大值时，加一条不可见的线把Y轴撑高，使参考线可见
        if (申报需量 != null && !申报需量.equals("-") && data.size() != 0) {
            // Recomputes the peak inside this block; it equals the value behind oneIndex above.
            Float oneMax = Collections.max(data);

            float v = Float.parseFloat(申报需量);
            // The helper set is built only when the declared value lies above every data point;
            // with a data peak of 320 and a value of 400 it gets one point per day.
            if (v > oneMax) {
                ArrayList<Entry> yVals2 = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    // Each helper point sits 50 units above the declared value at the same x index
                    // as the real data, so a value of 400 gives a point at 450 for every day.
                    Entry entry = new Entry(v + 50, i);
                    entry.setData("透明线");
                    yVals2.add(entry);
                }
                // The helper reuses set1's label; the legend is disabled further down, so the
                // duplicate name is not shown.
                set2 = new LineDataSet(yVals2, "日需量");
                set2.setColor(Color.parseColor("#00000000"));
                set2.setCircleColor(Color.parseColor("#00000000"));
                set2.setLineWidth(0.5f);
                set2.setCircleRadius(0.5f);
                set2.setFillAlpha(40);
                set2.setDrawFilled(false);
                set2.setFillColor(Color.parseColor("#00000000"));
                set2.setDrawCircleHole(false);
                set2.setDrawValues(false);//是否在节点上绘制数值
                set2.setDrawCircles(false);//是否绘制点
                set2.setHighLightColor(Color.parseColor("#00000000"));
                // setVisible(false) keeps the helper line from being drawn, and every colour set
                // on it above also has zero alpha.
                set2.setVisible(false);
            }
        }

        // As in the other month builders, empty data skips peak marking and value colours.
        if (data.size() != 0) {
            set1.setMaxIndex(oneIndex);

            set1.setValueTextColors(getMonthTextColor(oneIndex, daySize));
        }

        set1.setValueFormatter(new ElectricityFormat());
        set1.setHighLightColor(Color.parseColor("#00000000"));

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // set2 is non-null only when the helper was built, so dataSets holds one or two sets, and
        // set1 is always first.
        if (set2 != null) {
            dataSets.add(set2);
        }
        // create a data object with the datasets
        LineData d = new LineData(xValues, dataSets);
        d.setValueTextSize(9f);

        // set data
        mChart.setData(d);
        mChart.animateX(2500);//X轴动画
        mChart.setDoubleTapToZoomEnabled(false);

        Legend l = mChart.getLegend();
        l.setXOffset(5f);
        l.setYOffset(5f);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(8f);
        l.setTextColor(Color.parseColor("#00000000"));

        /***标签展示***/
        //设置垂直对齐方式 bottom底部 center中间 top顶部
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 设置水平对齐方式 left左边 center中间 right右边
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //线条标签集合绘制的方向：HORIZONTAL 水平 或者 VERTICAL 垂直
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 设置是否将标签集合绘制在图标内在
        l.setDrawInside(false);
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置横坐标在底部显示
        xAxis.setTextColor(Color.parseColor("#00000000"));
        //是否绘制坐标轴上的网格线(背景里的横竖线)
        xAxis.setDrawGridLines(false);
        //是否绘制坐标轴的线，即含有坐标的那条线
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.parseColor("#00000000"));
        // The limit line is attached only when it was created, that is, when a value other than
        // null or "-" was passed.
        if (ll1 != null) {
            leftAxis.addLimitLine(ll1);
        }
        // The axis bottom is fixed at 0, so daily demand and the limit line share a zero-based
        // scale.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setEnabled(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        return mChart;
    }

    /**
     * Uses the same month data path as getMonthElectricity, with white axes and a left grid. Value
     * text colours come from getNeedTextColor, a fixed list of 31 entries with the peak in gray
     * instead of white. Here daySize sets only the day labels, not the length of the colour list.
     */
    public static LineChart getMonthNeedLineChart(LineChart mChart, List<Float> data,
                                                  int daySize) {
        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setNoDataTextDescription("暂无月度用电量及日需量数据");

        int oneIndex = 0;
        if (data.size() != 0) {
            Float oneMax = Collections.max(data);
            oneIndex = data.indexOf(oneMax);
        }

        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            float val = data.get(i);
            Entry entry = new Entry(val, i);
            entry.setData("日用电量");
            yVals1.add(entry);
        }

        for (int i = 1; i <= daySize; i++) {
            xValues.add(String.valueOf(i));
        }

        LineDataSet set1;
        set1 = new LineDataSet(yVals1, "日用电量");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#269AB2"));
        set1.setCircleColor(Color.parseColor("#269AB2"));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(40);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.parseColor("#269AB2"));
        set1.setDrawCircleHole(false);
        set1.setDrawValues(true);//是否在节点上绘制数值
        set1.setDrawCircles(true);//是否绘制点


        if (data.size() != 0) {
            set1.setMaxIndex(oneIndex);

            // getNeedTextColor always returns 31 colours covering indices 0 to 30; a peak index
            // above 30 leaves every label transparent.
            set1.setValueTextColors(getNeedTextColor(oneIndex));
        }
        set1.setValueFormatter(new ElectricityFormat());

        set1.setHighLightColor(Color.parseColor("#00000000"));

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // create a data object with the datasets
        LineData d = new LineData(xValues, dataSets);
        d.setValueTextSize(9f);
        // set data
        mChart.setData(d);
        mChart.animateX(2500);//X轴动画
        mChart.setDoubleTapToZoomEnabled(false);

        Legend l = mChart.getLegend();
        l.setXOffset(5f);
        l.setYOffset(5f);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(8f);
        // The legend text is gray, but the legend is disabled below, so it is not shown.
        l.setTextColor(Color.GRAY);

        /***标签展示***/
        //设置垂直对齐方式 bottom底部 center中间 top顶部
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 设置水平对齐方式 left左边 center中间 right右边
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //线条标签集合绘制的方向：HORIZONTAL 水平 或者 VERTICAL 垂直
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 设置是否将标签集合绘制在图标内在
        l.setDrawInside(false);
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置横坐标在底部显示
        xAxis.setTextColor(Color.WHITE);
        //是否绘制坐标轴上的网格线(背景里的横竖线)
        xAxis.setDrawGridLines(false);
        //是否绘制坐标轴的线，即含有坐标的那条线
        xAxis.setDrawAxisLine(true);
        xAxis.setEnabled(true);


        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        return mChart;
    }

    /**
     * Value text colours with 31 entries, for indices 0 to 30. The entry at index is gray and the
     * rest are transparent.
     */
    private static List<Integer> getNeedTextColor(int index) {
        List<Integer> mList = new ArrayList<>();
        for (int i = 0; i <= 30; i++) {
            if (i != index) {
                mList.add(Color.parseColor("#00000000"));
            } else {
                mList.add(Color.GRAY);
            }
        }
        return mList;
    }

    /**
     * 年用电量图表
     *
     * @param chart LineChart
     * @param data  数据源
     * @return LineChart
     */
    public static LineChart getYearElectricity(LineChart chart, List<Float> data) {
        // Plots twelve monthly totals labelled 1 to 12. The value formatter and value colours are
        // set on the LineData, which passes them to every set it holds, rather than on set1. data
        // must be non-empty, because Collections.max throws on an empty list.
        chart.setDescription("");

        //get data max
        Float max = Collections.max(data);
        // i is the first index of the peak; the loops below use i1, so i still holds the peak when
        // setMaxIndex and getYearTextColor read it.
        int i = data.indexOf(max);

        ArrayList<String> xVals = new ArrayList<>();
        for (int i1 = 0; i1 <= 11; i1++) {
            // Labels are month numbers as strings, so x index 0 reads "1" and index 11 reads "12".
            xVals.add((i1 + 1) + "");
        }
        ArrayList<Entry> yVals2 = new ArrayList<>();
        for (int i1 = 0; i1 < data.size(); i1++) {
            yVals2.add(new Entry(data.get(i1), i1));
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals2, "");
        set1.setColor(Color.parseColor("#2F6BBF"));
        set1.setCircleColor(Color.parseColor("#2F6BBF"));
        set1.setFillAlpha(40);
        set1.setFillColor(Color.parseColor("#2F6BBF"));
        set1.setDrawFilled(true);
        set1.setDrawCircleHole(false);
        //设置折线宽度
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        //设置最大值
        set1.setMaxIndex(i);//i为最大值
        set1.setHighLightColor(Color.parseColor("#00000000"));

        //create a data object with the data sets
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData lineData = new LineData(xVals, dataSets);
        lineData.setValueFormatter(new ElectricityFormat());
        // Twelve colours, white only at the peak month; a peak at index 3 leaves only the fourth
        // month's value readable.
        lineData.setValueTextColors(getYearTextColor(i));
        lineData.setValueTextSize(9f);
        // set data
        chart.setData(lineData);
        chart.animateX(2500);
        chart.invalidate();
        /**
         * 控制样式
         */
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        // LargeValueFormatter shortens axis values with a suffix, so a tick at 15000 reads as 15k.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        // Overwritten further down by setTextColor(Color.WHITE); only that later call affects
        // drawing.
        leftAxis.setTextColor(Color.parseColor("#34AAF4"));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Skipping no labels and using zero label spacing together make all twelve month labels
        // draw even when they crowd.
        xAxis.setLabelsToSkip(0);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setSpaceBetweenLabels(0);

        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        Legend l = chart.getLegend();
        //设置enabled=false将不显示图例
        l.setEnabled(false);

        return chart;
    }

    /**
     * Twelve colours, one per month: white at index and zero-alpha elsewhere, so an index outside
     * 0 to 11 hides every value.
     */
    private static List<Integer> getYearTextColor(int index) {
        List<Integer> mList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            if (i != index) {
                mList.add(Color.parseColor("#00000000"));
            } else {
                mList.add(Color.WHITE);
            }
        }
        return mList;
    }

    /**
     * 各个变压器能耗占比
     */
    public static PieChart getMonthlyPieChart(PieChart mChart, List<String> nameList,
                                              List<Integer> value) {

        // Uses the same pie layout as getDeviceEventPieChart, but values use the library
        // PercentFormatter with black 11-point text and colours from getColors. nameList and value
        // are paired by position, and each value's share of the total is what gets printed.
        mChart.setUsePercentValues(true);//设置它可以显示百分数类型
        mChart.setDescription("");
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        // Replaces the offsets set two lines above, leaving 5 on every side.
        mChart.setExtraOffsets(5, 5, 5, 5);
        mChart.setNoDataTextDescription("暂无各变压器能耗占比数据");
        mChart.setDrawHoleEnabled(true);//设置饼状图中间可以有空心
        mChart.setHoleColor(Color.WHITE);//设置饼状图中间的颜色
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setDrawSliceText(false); // 不显示饼状图文字

        /**
         *设置数据
         */
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < nameList.size(); i++) {
            xVals.add(nameList.get(i));
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            yVals1.add(new Entry(value.get(i), i));
        }
        // PieDataSet是每一个区块的真实数据类
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        //设置每区块之间的空隙
        dataSet.setSliceSpace(1f);
        //设置区块弹出效果
        dataSet.setSelectionShift(5f);
        dataSet.setColors(getColors());

        dataSet.setValueLinePart1OffsetPercentage(80.f);//数据连接线距图形片内部边界的距离，为百分数
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);//设置连接线的长度
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);//设置饼状图显示在里边，

        PieData data = new PieData(xVals, dataSet);
        // PercentFormatter adds a percent sign to the value it receives; with percent values on, a
        // slice of 30 out of 120 prints as 25.0 %.
        data.setValueFormatter(new PercentFormatter());//设置数字类型
        data.setValueTextSize(11f); //设置扇形图内部小标题文字字体大小
        data.setValueTextColor(Color.BLACK);//设置扇形图内部小标题文字颜色
        mChart.setData(data);

        /**
         * 刷新图标
         */
        mChart.highlightValues(null);
        mChart.invalidate();


        // Turns the hole off after setData and leaves it off, so the hole colour and radii set
        // above do not show in the drawn pie.
        mChart.setDrawHoleEnabled(false);//设置饼状图中间有空心或实心
        //设置Y轴动画
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        //设置扇形图图例
        Legend l = mChart.getLegend(); // 设置legend 图例
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        l.setTextSize(8);
        // Zero entry spacing and zero offsets pack the legend against the chart's left edge, which
        // keeps many transformer rows compact.
        l.setYEntrySpace(0f);
        l.setXEntrySpace(0f);
        l.setYOffset(0f);
        l.setXOffset(0F);
        //设置enabled=false将不显示图例
        l.setEnabled(true);

        return mChart;
    }

    /**
     * Returns a new 21-entry array on each call, so a caller can change it without affecting
     * others. Pie data sets cycle through it by slice index, but getRadarChart indexes it
     * directly, so that chart accepts at most 21 transformers.
     */
    private static int[] getColors() {
        int count = 21;
        int[] colors = new int[count];
        colors[0] = Color.parseColor("#E16264");
        colors[1] = Color.parseColor("#34ABF5");
        colors[2] = Color.parseColor("#9BCBC5");
        colors[3] = Color.parseColor("#BB3228");
        colors[4] = Color.parseColor("#36D1E7");
        colors[5] = Color.parseColor("#4AB3A5");
        colors[6] = Color.parseColor("#9D4E60");
        colors[7] = Color.parseColor("#308DA7");
        colors[8] = Color.parseColor("#108389");
        colors[9] = Color.parseColor("#08BD58");
        colors[10] = Color.parseColor("#A9A936");
        colors[11] = Color.parseColor("#D9990C");
        colors[12] = Color.parseColor("#95D940");
        colors[13] = Color.parseColor("#D5D53E");
        colors[14] = Color.parseColor("#B16010");
        colors[15] = Color.parseColor("#708F08");
        colors[16] = Color.parseColor("#B7CD00");
        colors[17] = Color.parseColor("#CE6E12");
        colors[18] = Color.parseColor("#AF83DF");
        colors[19] = Color.parseColor("#8F3EDB");
        colors[20] = Color.parseColor("#5A06B7");
        return colors;
    }

    /**
     * 同期用电量对比
     *
     * @param mChart        mChart
     * @param thisYearList  今年数据
     * @param lastYearList  去年数据
     * @return BarChart
     */
    public static BarChart getDualYearBarChart(BarChart mChart, List<Float> thisYearList,
                                               List<Float> lastYearList) {
        // Draws two grouped bar series over twelve months: thisYearList in the first set and
        // lastYearList in the second, each entry at its list position. The set names and entry
        // tags are fixed strings and are not derived from the lists. A list shorter than 12 leaves
        // later months without a bar for that series.
        mChart.setDescription("");
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setNoDataTextDescription("暂无同期用电量对比数据");

        /**
         * 设置数据
         */
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Adds the month unit only at i == 11, the last of the 12 labels, so index 0 reads "1"
            // and index 11 reads "12 月".
            if (i == 11) {
                xVals.add((i + 1) + " 月");
            } else {
                xVals.add((i + 1) + "");
            }
        }
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        for (int i = 0; i < thisYearList.size(); i++) {
            float val = thisYearList.get(i);
            BarEntry barEntry = new BarEntry(val, i);
            barEntry.setData("2018年");
            yVals1.add(barEntry);
        }

        for (int i = 0; i < lastYearList.size(); i++) {
            float val = lastYearList.get(i);
            BarEntry barEntry = new BarEntry(val, i);
            barEntry.setData("2017年");
            yVals2.add(barEntry);
        }

        BarDataSet set1;
        BarDataSet set2;

        set1 = new BarDataSet(yVals1, "2018");
        set1.setColor(Color.parseColor("#34AAF4"));
        set2 = new BarDataSet(yVals2, "2017");
        set2.setColor(Color.parseColor("#ABABAB"));
        set1.setDrawValues(false);//是否在节点上绘制数值
        set2.setDrawValues(false);//是否在节点上绘制数值

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        BarData data = new BarData(xVals, dataSets);

        // A group space of 80 widens the gap between month groups; the same value is used by every
        // grouped bar builder in this class.
        data.setGroupSpace(80f);

        mChart.setData(data);
        mChart.invalidate();

        /**
         * 设置样式
         */
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置横坐标在底部显示
        xAxis.setTextColor(Color.BLACK);
        //是否绘制坐标轴上的网格线(背景里的横竖线)
        xAxis.setDrawGridLines(true);
        //是否绘制坐标轴的线，即含有坐标的那条线
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setEnabled(true);


        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);

        // Leaves 30 percent extra range above the tallest bar, with the axis bottom pinned at 0.
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinValue(0f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        return mChart;
    }

    /**
     * 设置双条形图（月度最大有功需量与变压器容量）
     *
     * @param mChart mBarChart
     */
    public static BarChart getDualBarChart(Context context, BarChart mChart, List<Float> oneValue,
                                           List<Float> twoValue, List<String> xVals) {
        // Pairs two bar series per category using labels supplied by the caller: oneValue fills
        // the first set and twoValue the second, both by list position. The left axis is coloured
        // like the first set and the right axis like the second. Neither set is given an axis
        // dependency here, so both keep the library default.
        mChart.setDescription("");
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setNoDataTextDescription("暂无各变压器容量及月度最大有功需量数据");

        /**
         * 数据填充
         */
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        for (int i = 0; i < oneValue.size(); i++) {
            float val = oneValue.get(i);
            BarEntry barEntry = new BarEntry(val, i);
            barEntry.setData("月最大功需量");
            yVals1.add(barEntry);
        }

        for (int i = 0; i < twoValue.size(); i++) {
            float val = twoValue.get(i);
            BarEntry barEntry = new BarEntry(val, i);
            barEntry.setData("变压器容量");
            yVals2.add(barEntry);
        }

        BarDataSet set1;
        BarDataSet set2;

        set1 = new BarDataSet(yVals1, "月度最大有功需量");
        set1.setColor(Color.parseColor("#825F8E"));
        set2 = new BarDataSet(yVals2, "变压器容量");
        set2.setColor(Color.parseColor("#B2B6DE"));
        set1.setDrawValues(false);//是否在节点上绘制数值
        set2.setDrawValues(false);//是否在节点上绘制数值

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        // The group labels come straight from the caller's xVals, unlike the transformer charts
        // below that read names from the models.
        BarData data = new BarData(xVals, dataSets);

        float groupSpace = 80f;
        data.setGroupSpace(groupSpace);//x轴每组之间的间隔
        mChart.setData(data);
        mChart.invalidate();

        /**
         * 设置样式
         */
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextSize(6f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setTextColor(Color.parseColor("#825F8E"));

        YAxis rightAxis = mChart.getAxisRight();
        // The right axis labels take the second set's colour, and the axis gets its own 0 minimum
        // and 30 percent top space.
        rightAxis.setTextColor(Color.parseColor("#B2B6DE"));
        rightAxis.setValueFormatter(new LargeValueFormatter());
        rightAxis.setAxisMinValue(0f);
        rightAxis.setDrawGridLines(false);//false：坐标网格线隐藏
        rightAxis.setSpaceTop(30f);

        return mChart;
    }

    /**
     * 设置双Y轴（日用电量、日有功最大需量）
     *
     * @param mChart         mChart
     * @param leftMin        左轴最小值
     * @param rightMin       右轴最小值
     * @param oneData        日用电量
     * @param twoData        日有功最大需量
     * @param 日均用电量 日均用电量
     * @return LineChart
     */
    public static LineChart getDualYAxisChart(LineChart mChart, int leftMin, int rightMin,
                                              List<Float> oneData, List<Float> twoData,
                                              float 日均用电量) {

        // Plots two daily series against separate axes, oneData on the left and twoData on the
        // right, with day labels 1 to oneData.size(). A dashed limit line at 日均用电量 marks the
        // average on the left axis. Both lists must be non-empty, because Collections.max throws
        // on empty input. twoData's length does not affect the labels.
        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setNoDataTextDescription("暂无月度用电量及日需量数据");

        // Both peaks are found up front; oneIndex and twoIndex are used by setMaxIndex in the
        // post-processing loop at the end.
        Float oneMax = Collections.max(oneData);
        Float twoMax = Collections.max(twoData);
        int oneIndex = oneData.indexOf(oneMax);
        int twoIndex = twoData.indexOf(twoMax);

        /**
         * 设置数据
         */
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<String> xValues = new ArrayList<>();
        for (int i = 0; i < oneData.size(); i++) {
            float val = oneData.get(i);
            Entry entry = new Entry(val, i);
            entry.setData("日用电量");
            yVals1.add(entry);
            // Labels are built alongside the first series only, so oneData's length sets the label
            // count; 30 values give labels 1 to 30.
            xValues.add(String.valueOf(i + 1));
        }

        ArrayList<Entry> yVals2 = new ArrayList<>();
        for (int i = 0; i < twoData.size(); i++) {
            float val = twoData.get(i);
            Entry entry = new Entry(val, i);
            entry.setData("日有功最大需量");
            yVals2.add(entry);
        }

        // The limit line uses the caller's average as given and is attached to the left axis, the
        // axis set1 depends on.
        LimitLine ll1 = new LimitLine(日均用电量, "日用电量平均值");
        ll1.setLineWidth(2f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        // The limit label uses 5-point text, smaller than the 9-point text used elsewhere in this
        // chart.
        ll1.setTextSize(5f);
        ll1.setTextColor(Color.parseColor("#34AAF4"));
        ll1.setLineColor(Color.parseColor("#34AAF4"));

        LineDataSet set1 = new LineDataSet(yVals1, "日用电量");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(Color.parseColor("#34AAF4"));
        set1.setCircleColor(Color.parseColor("#34AAF4"));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setDrawCircleHole(false);

        set1.setHighLightColor(Color.parseColor("#00000000"));


        LineDataSet set2 = new LineDataSet(yVals2, "日有功最大需量");
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setColor(Color.parseColor("#E1686A"));
        set2.setCircleColor(Color.parseColor("#E1686A"));
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.setFillAlpha(65);
        set2.setFillColor(Color.RED);
        set2.setDrawCircleHole(false);

        set2.setHighLightColor(Color.parseColor("#00000000"));

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2);
        // create a data object with the datasets
        LineData data = new LineData(xValues, dataSets);
        // Sets value text colour and size for both sets at once; the loop below then hides values
        // with setDrawValues(false).
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);
        // set data
        mChart.setData(data);
        mChart.animateX(2500);//X轴动画
        mChart.setDoubleTapToZoomEnabled(false);

        /**
         * 设置样式
         */
        Legend l = mChart.getLegend();
        l.setXOffset(5f);
        l.setYOffset(5f);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(8f);
        l.setTextColor(Color.BLACK);

        /***标签展示***/
        //设置垂直对齐方式 bottom底部 center中间 top顶部
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 设置水平对齐方式 left左边 center中间 right右边
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //线条标签集合绘制的方向：HORIZONTAL 水平 或者 VERTICAL 垂直
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 设置是否将标签集合绘制在图标内在
        l.setDrawInside(false);
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置横坐标在底部显示
        xAxis.setTextColor(Color.BLACK);
        //是否绘制坐标轴上的网格线(背景里的横竖线)
        xAxis.setDrawGridLines(true);
        //是否绘制坐标轴的线，即含有坐标的那条线
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setEnabled(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.addLimitLine(ll1);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        // leftMin and rightMin are ints widened to float, and each fixes the bottom of its own
        // axis.
        leftAxis.setAxisMinValue(leftMin);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        // Asks for 8 left-axis labels; false lets the library choose rounded positions instead of
        // forcing exactly 8.
        leftAxis.setLabelCount(8, false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setTextColor(Color.RED);
        rightAxis.setAxisMinValue(rightMin);
        // Puts the top of the right axis 200 above the peak: twoMax is a Float, so twoMax / 200 is
        // float division, and a peak of 530 gives (2.65 + 1) × 200 = 730.
        rightAxis.setAxisMaxValue((twoMax / 200 + 1) * 200f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGranularityEnabled(false);

        /**
         * 前两个集合设置最大值下标，隐藏数值并切换点的显示
         */
        List<ILineDataSet> sets = mChart.getLineData().getDataSets();
        // Walks the sets read back from the chart in insertion order, so index 0 is set1 (left
        // axis) and index 1 is set2 (right axis); the casts hold because both were created as
        // LineDataSet.
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet lineDataSet = (LineDataSet) sets.get(i);
            if (i == 0) {
                lineDataSet.setMaxIndex(oneIndex);
            } else if (i == 1) {
                lineDataSet.setMaxIndex(twoIndex);
            }
            // Hides value text on every set, which makes the value colour and size set on the
            // LineData above invisible.
            lineDataSet.setDrawValues(false);//是否在节点上绘制数值

            // Flips the circle flag; the second loop flips it again, so each set ends with the
            // circle setting it had before these loops.
            if (lineDataSet.isDrawCirclesEnabled()) {
                lineDataSet.setDrawCircles(false);
            } else {
                lineDataSet.setDrawCircles(true);
            }
        }
        /**
         * 清除最大值下标，再次切换点的显示
         */
        for (ILineDataSet iSet : sets) {

            LineDataSet set = (LineDataSet) iSet;
            // Sets every max index to -1, replacing oneIndex and twoIndex from the first loop, so
            // after both loops no set keeps a peak index.
            set.setMaxIndex(-1);

            if (set.isDrawCirclesEnabled()) {
                set.setDrawCircles(false);
            } else {
                set.setDrawCircles(true);
            }
        }
        // Redraws so the changes made after setData, including the circle flags and axis ranges,
        // reach the next frame.
        mChart.invalidate();
        return mChart;
    }

    /**
     * 各变压器A、B、C三相电压合格率对比
     *
     * @param mChart 雷达图对象
     * @param transformerList  数据集合
     */
    public static RadarChart getRadarChart(RadarChart mChart,
                                           List<MonthlyTransformerModel> transformerList) {
        // Builds one radar polygon per transformer over three fixed axes for phases A, B and C.
        // Each MonthlyTransformerModel gives entries at x indices 0, 1 and 2 and a colour picked
        // by position from the 21-entry palette. The list may therefore hold at most 21 items; a
        // 22nd throws ArrayIndexOutOfBoundsException at colors[i].
        mChart.setDescription("");
        mChart.setWebLineWidth(1.5f);
        mChart.setWebLineWidthInner(0.75f);
        mChart.setWebAlpha(100);
        mChart.setNoDataTextDescription("暂无各变压器A、B、C三相电压合格率数据");

        ArrayList<String> xVals = new ArrayList<>();
        // The labels carry spaces on both sides, so each drawn label is wider than the phase name
        // alone.
        xVals.add("  A相  ");
        xVals.add("  B相  ");
        xVals.add("  C相  ");

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        int[] colors = getColors();

        for (int i = 0; i < transformerList.size(); i++) {
            MonthlyTransformerModel transformerModel = transformerList.get(i);
            // num is the 1-based position used in the entry tags, so the first transformer's tags
            // begin with 1 followed by the phase text.
            int num = i + 1;
            ArrayList<Entry> yVals1 = new ArrayList<>();

            Entry entryA = new Entry(transformerModel.getaValue(), 0);
            Entry entryB = new Entry(transformerModel.getbValue(), 1);
            Entry entryC = new Entry(transformerModel.getcValue(), 2);

            entryA.setData(num + "#变压器 A相");
            entryB.setData(num + "#变压器 B相");
            entryC.setData(num + "#变压器 C相");

            yVals1.add(entryA);
            yVals1.add(entryB);
            yVals1.add(entryC);
            RadarDataSet set = new RadarDataSet(yVals1,
                    transformerModel.getTransformerName());
            set.setColor(colors[i]);
            set.setFillColor(colors[i]);
            // Only outlines are drawn; a fill colour is set, but filling is off.
            set.setDrawFilled(false);
            set.setHighLightColor(Color.parseColor("#00000000"));
            set.setLineWidth(2f);
            sets.add(set);
        }

        RadarData data = new RadarData(xVals, sets);
        data.setValueTextSize(8f);
        // Values are hidden on all sets, so the text size just above only matters if drawing is
        // turned back on.
        data.setDrawValues(false);
        mChart.setData(data);
        mChart.invalidate();

        // Animates both directions for 1400 ms with the same ease-in-out curve.
        mChart.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(9f);

        YAxis yAxis = mChart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        // The radial axis starts at 0, so phase rates are measured from the centre, with about 5
        // labels at unforced positions.
        yAxis.setAxisMinValue(0f);


        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        l.setXEntrySpace(0f);
        l.setYEntrySpace(0f);

        l.setXOffset(0f);
        l.setYOffset(0f);
        l.setTextSize(8f);

        return mChart;
    }

    /**
     * 各变压器总谐波含有率极值分布
     *
     * @param mChart    mChart
     * @param nameList  变压器名称
     * @param aValue    aValue
     * @param bValue    bValue
     * @param cValue    cValue
     * @return BarChart
     */
    public static BarChart getHarmonicBarChart(BarChart mChart, List<String> nameList,
                                               List<Float> aValue, List<Float> bValue, List<Float> cValue) {
        // Groups three phase bars per transformer: aValue, bValue and cValue become sets A, B and
        // C, and nameList supplies the group labels. The four lists are paired by position and
        // should have equal length, because each loop walks only its own list.
        mChart.setDescription("");
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setNoDataTextDescription("暂无各变压器总谐波含有率极值数据");

        /**
         * 数据填充
         */
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < nameList.size(); i++) {
            xVals.add(nameList.get(i));
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<BarEntry> yVals3 = new ArrayList<>();
        for (int i = 0; i < aValue.size(); i++) {
            float val = aValue.get(i);
            BarEntry barEntry = new BarEntry(val, i);
            barEntry.setData("A相");
            yVals1.add(barEntry);
        }

        for (int i = 0; i < bValue.size(); i++) {
            float val = bValue.get(i);
            BarEntry barEntry = new BarEntry(val, i);
            barEntry.setData("B相");
            yVals2.add(barEntry);
        }

        for (int i = 0; i < cValue.size(); i++) {
            float val = cValue.get(i);
            BarEntry barEntry = new BarEntry(val, i);
            barEntry.setData("C相");
            yVals3.add(barEntry);
        }

        BarDataSet set1;
        BarDataSet set2;
        BarDataSet set3;

        set1 = new BarDataSet(yVals1, "A相");
        set1.setColor(Color.parseColor("#F6D151"));
        set2 = new BarDataSet(yVals2, "B相");
        set2.setColor(Color.parseColor("#48D048"));
        set3 = new BarDataSet(yVals3, "C相");
        set3.setColor(Color.parseColor("#E06264"));

        set1.setDrawValues(false);//是否在节点上绘制数值
        set2.setDrawValues(false);//是否在节点上绘制数值
        set3.setDrawValues(false);//是否在节点上绘制数值

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);

        BarData data = new BarData(xVals, dataSets);

        float groupSpace = 80f;
        data.setGroupSpace(groupSpace);//x轴每组之间的间隔
        mChart.setData(data);
        mChart.invalidate();

        /**
         * 设置样式
         */
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextSize(6f);

        YAxis leftAxis = mChart.getAxisLeft();
        // LargeValueFormatter shortens large axis values with a suffix such as k; the axis starts
        // at 0 with 30 percent headroom.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(30f);
        //设置Y轴最小值
        leftAxis.setAxisMinValue(0f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        return mChart;
    }

    /**
     * 各变压器电压平均谐波含有率
     */
    public static HorizontalBarChart getHorizonBarChart(HorizontalBarChart mChart,
                                                        List<String> nameList, List<Float> aAalue,
                                                        List<Float> bAalue, List<Float> cAalue) {
        // Uses the same three-phase grouping as getHarmonicBarChart, drawn horizontally, with
        // value text shown on every bar. The left axis is disabled, and the right axis carries the
        // value scale with thin grid lines. The three value lists are paired with nameList by
        // position.
        mChart.setDescription("");
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setNoDataTextDescription("暂无各变压器电压平均谐波含有率数据");

        /**
         * 数据填充
         */
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < nameList.size(); i++) {
            xVals.add(nameList.get(i));
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<BarEntry> yVals3 = new ArrayList<>();
        for (int i = 0; i < aAalue.size(); i++) {
            float val = aAalue.get(i);
            BarEntry barEntry = new BarEntry(val, i);
            barEntry.setData("A相");
            yVals1.add(barEntry);
        }

        for (int i = 0; i < bAalue.size(); i++) {
            float val = bAalue.get(i);
            BarEntry barEntry = new BarEntry(val, i);
            barEntry.setData("B相");
            yVals2.add(barEntry);
        }

        for (int i = 0; i < cAalue.size(); i++) {
            float val = cAalue.get(i);
            BarEntry barEntry = new BarEntry(val, i);
            barEntry.setData("C相");
            yVals3.add(barEntry);
        }

        BarDataSet set1;
        BarDataSet set2;
        BarDataSet set3;

        set1 = new BarDataSet(yVals1, "A相");
        set1.setColor(Color.parseColor("#D89B00"));
        set2 = new BarDataSet(yVals2, "B相");
        set2.setColor(Color.parseColor("#218635"));
        set3 = new BarDataSet(yVals3, "C相");
        set3.setColor(Color.parseColor("#980B26"));

        // Leaves 30 percent of each bar's slot empty, narrowing the bars within a group.
        set1.setBarSpacePercent(30f);
        set2.setBarSpacePercent(30f);
        set3.setBarSpacePercent(30f);

        set1.setDrawValues(true);//是否在节点上绘制数值
        set2.setDrawValues(true);//是否在节点上绘制数值
        set3.setDrawValues(true);//是否在节点上绘制数值

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);

        BarData data = new BarData(xVals, dataSets);

        float groupSpace = 80f;
        data.setGroupSpace(groupSpace);//x轴每组之间的间隔
        mChart.setData(data);
        mChart.invalidate();

        /**
         * 设置样式
         */
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridLineWidth(0.3f);
        rightAxis.setAxisMinValue(0f);

        XAxis xl = mChart.getXAxis();
        xl.setTextSize(6f);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGridLineWidth(0.3f);

        YAxis yl = mChart.getAxisLeft();
        yl.setDrawAxisLine(false);
        yl.setDrawGridLines(false);
        yl.setGridLineWidth(0.3f);
        yl.setAxisMinValue(0f);
        // The left axis is disabled, so its line, grid and minimum settings above apply only if it
        // is re-enabled.
        yl.setEnabled(false);

        return mChart;
    }

    /**
     * 负载区间运行时长统计(堆叠条形图)
     */
    public static HorizontalBarChart getRunTimeBarChart(HorizontalBarChart mChart, List<MonthlyTransformerModel> transformerList) {
        // Draws one stacked horizontal bar per transformer, split into four durations from
        // getQingZai, getJingJi, getZhongZai and getGuoZai. The order in each float array matches
        // the four stack labels and the four colours of getColors2. The getters return ints, which
        // are widened to float.
        mChart.setDescription("");
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
        mChart.setNoDataTextDescription("暂无各变压器负载区间运行时长统计数据");
        mChart.setDoubleTapToZoomEnabled(false);


        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < transformerList.size(); i++) {
            MonthlyTransformerModel transformerModel = transformerList.get(i);
            xVals.add(transformerModel.getTransformerName());
            int qingZai = transformerModel.getQingZai();
            int jingJi = transformerModel.getJingJi();
            int zhongZai = transformerModel.getZhongZai();
            int guoZai = transformerModel.getGuoZai();
            // Stack values keep a fixed order; for 10, 40, 25 and 5 the bar totals 80, and its
            // segments are laid end to end in that order.
            yVals1.add(new BarEntry(new float[]{qingZai, jingJi, zhongZai, guoZai}, i));
        }

        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColors(getColors2());
        set1.setStackLabels(new String[]{"轻载", "经济", "重载", "过载"});
        set1.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        // Leaves half of each bar slot empty, giving thinner bars than the 30 percent used in
        // getHorizonBarChart.
        set1.setBarSpacePercent(50f);

        dataSets.add(set1);

        BarData data = new BarData(xVals, dataSets);

        mChart.setData(data);
        mChart.invalidate();

        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setValueFormatter(new LargeValueFormatter());
        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisMinValue(0f);

        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextSize(6f);

        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setGridLineWidth(0.3f);

        YAxis yl = mChart.getAxisLeft();
        yl.setDrawAxisLine(false);
        yl.setDrawGridLines(false);
        yl.setGridLineWidth(0.3f);
        yl.setAxisMinValue(0f);
        yl.setEnabled(false);

        // Repeats the disable done just above; the left axis stays off.
        mChart.getAxisLeft().setEnabled(false);

        return mChart;
    }

    /**
     * Four colours, one per stack segment: index i colours segment i. The entries are filled from
     * index 3 down to 0, which does not change the result.
     */
    private static int[] getColors2() {
        int count = 4;
        int[] colors = new int[count];
        colors[3] = Color.parseColor("#003E74");
        colors[2] = Color.parseColor("#0058A5");
        colors[1] = Color.parseColor("#127AD5");
        colors[0] = Color.parseColor("#56B0FD");
        return colors;
    }

    /**
     * 各变压器分时用电量统计
     */
    public static BarChart getTimePeriodBarChart(BarChart mChart, List<MonthlyTransformerModel> transformerList) {
        // Stacks four time-of-use energy values per transformer. The array order val1 to val4
        // comes from getGuValue, getPingValue, getFenValue and getJianValue, which matches the
        // stack labels and colours 0 to 3 of getColors2. Axes are configured before setData here,
        // and the result is the same because the settings live on the chart's axis objects.
        mChart.setDescription("");
        // The library draws value labels only while fewer than 60 values are visible;
        // setDrawValues(false) below hides them in any case.
        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true); // 是否绘制y轴上的网格线（图标内部的横向线

        leftAxis.setAxisMinValue(0f);

        mChart.getAxisRight().setEnabled(false);

        mChart.setNoDataTextDescription("暂无各变压器分时计费各时段用电量数据");
        mChart.setDoubleTapToZoomEnabled(false);

        XAxis xLabels = mChart.getXAxis();
        xLabels.setDrawGridLines(false);

        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < transformerList.size(); i++) {
            MonthlyTransformerModel transformerModel = transformerList.get(i);
            xVals.add(transformerModel.getTransformerName());
            float val4 = transformerModel.getJianValue();
            float val3 = transformerModel.getFenValue();
            float val2 = transformerModel.getPingValue();
            float val1 = transformerModel.getGuValue();
            // val1 is the first stack segment even though it is read last; 100, 200, 150 and 50
            // give segments in that order and a total of 500.
            yVals1.add(new BarEntry(new float[]{val1, val2, val3, val4}, i));

        }
        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColors(getColors2());
        set1.setStackLabels(new String[]{"谷", "平", "峰", "尖"});

        set1.setBarSpacePercent(50f);

        set1.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(xVals, dataSets);

        mChart.setData(data);
        mChart.invalidate();

        /**
         * 设置样式
         */
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(6f);

        Legend l = mChart.getLegend();

        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        // Legend shapes of size 8 match the 8-point legend text.
        l.setFormSize(8);
        l.setFormToTextSpace(4);// 设置legebd的字体与其左侧图案的间距
        l.setXEntrySpace(6f);// 设置图例标签之间的空间
        l.setTextSize(8f);

        return mChart;
    }

    /**
     * 各变压器三相越上限时长
     *
     * @return BarChart
     */
    public static BarChart getThreeLimitBarChart(BarChart mChart,
                                                 List<MonthlyTransformerModel> transformerList) {
        // Groups three bars per transformer for phases A, B and C from getaLimited, getbLimited
        // and getcLimited. The labels and all three series come from one pass over
        // transformerList, so they always share length and order.
        mChart.setDescription("");
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        mChart.setNoDataTextDescription("暂无各房间温湿度统计数据");

        /**
         * 数据填充
         */
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<BarEntry> yVals3 = new ArrayList<>();

        for (int i = 0; i < transformerList.size(); i++) {
            MonthlyTransformerModel transformerModel = transformerList.get(i);
            xVals.add(transformerModel.getTransformerName());

            BarEntry barEntry = new BarEntry(transformerModel.getaLimited(), i);
            barEntry.setData("A相");
            yVals1.add(barEntry);

            BarEntry barEntry1 = new BarEntry(transformerModel.getbLimited(), i);
            barEntry1.setData("B相");
            yVals2.add(barEntry1);

            BarEntry barEntry2 = new BarEntry(transformerModel.getcLimited(), i);
            barEntry2.setData("C相");
            yVals3.add(barEntry2);
        }

        BarDataSet set1;
        BarDataSet set2;
        BarDataSet set3;

        set1 = new BarDataSet(yVals1, "A相越上限时长");
        set1.setColor(Color.parseColor("#F1B419"));
        set2 = new BarDataSet(yVals2, "B相越上限时长");
        set2.setColor(Color.parseColor("#3A9F4E"));
        set3 = new BarDataSet(yVals3, "C相越上限时长");
        set3.setColor(Color.parseColor("#B1243F"));

        set1.setDrawValues(false);//是否在节点上绘制数值
        set2.setDrawValues(false);//是否在节点上绘制数值
        set3.setDrawValues(false);//是否在节点上绘制数值
        ArrayList<IBarDataSet> dataSets =  new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);

        BarData data = new BarData(xVals, dataSets);
        data.setGroupSpace(80f);
        mChart.setData(data);
        mChart.invalidate();
        /**
         * 设置样式
         */
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextSize(6f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinValue(0f);

        mChart.getAxisRight().setEnabled(false);

        return mChart;
    }

    /**
     * 各变压器三相最低、最高值
     *
     * @return BarChart
     */
    public static BarChart getThreeLowestBarChart(BarChart mChart,
                                                  List<MonthlyTransformerModel> transformerList) {
        // Groups six bars per transformer, a low and a high for each phase, in the order A low, A
        // high, B low, B high, C low, C high. One pass fills the labels and all six series, so
        // every group has all six bars in that order.
        mChart.setDescription("");
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        mChart.setNoDataTextDescription("暂无各房间温湿度统计数据");

        /**
         * 数据填充
         */
        ArrayList<String> xVals = new ArrayList<>();

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();
        ArrayList<BarEntry> yVals3 = new ArrayList<>();
        ArrayList<BarEntry> yVals4 = new ArrayList<>();
        ArrayList<BarEntry> yVals5 = new ArrayList<>();
        ArrayList<BarEntry> yVals6 = new ArrayList<>();

        for (int i = 0; i < transformerList.size(); i++) {
            MonthlyTransformerModel transformerModel = transformerList.get(i);
            xVals.add(transformerModel.getTransformerName());

            BarEntry barEntry = new BarEntry(transformerModel.getaMin(), i);
            barEntry.setData("A相最低");
            yVals1.add(barEntry);

            BarEntry barEntry1 = new BarEntry(transformerModel.getaMax(), i);
            barEntry1.setData("A相最高");
            yVals2.add(barEntry1);

            BarEntry barEntry2 = new BarEntry(transformerModel.getbMin(), i);
            barEntry2.setData("B相最低");
            yVals3.add(barEntry2);

            BarEntry barEntry3 = new BarEntry(transformerModel.getbMax(), i);
            barEntry3.setData("B相最高");
            yVals4.add(barEntry3);

            BarEntry barEntry4 = new BarEntry(transformerModel.getcMin(), i);
            barEntry4.setData("C相最低");
            yVals5.add(barEntry4);

            BarEntry barEntry5 = new BarEntry(transformerModel.getcMax(), i);
            barEntry5.setData("C相最高");
            yVals6.add(barEntry5);
        }

        BarDataSet set1;
        BarDataSet set2;
        BarDataSet set3;
        BarDataSet set4;
        BarDataSet set5;
        BarDataSet set6;

        set1 = new BarDataSet(yVals1, "A相最低");
        set1.setColor(Color.parseColor("#FDD300"));
        set2 = new BarDataSet(yVals2, "A相最高");
        set2.setColor(Color.parseColor("#A38700"));
        set3 = new BarDataSet(yVals3, "B相最低");
        set3.setColor(Color.parseColor("#00D34C"));
        set4 = new BarDataSet(yVals4, "B相最高");
        set4.setColor(Color.parseColor("#008930"));
        set5 = new BarDataSet(yVals5, "C相最低");
        set5.setColor(Color.parseColor("#E50000"));
        set6 = new BarDataSet(yVals6, "C相最高");
        set6.setColor(Color.parseColor("#9F1010"));

        set1.setDrawValues(false);//是否在节点上绘制数值
        set2.setDrawValues(false);//是否在节点上绘制数值
        set3.setDrawValues(false);//是否在节点上绘制数值
        set4.setDrawValues(false);//是否在节点上绘制数值
        set5.setDrawValues(false);//是否在节点上绘制数值
        set6.setDrawValues(false);//是否在节点上绘制数值

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);
        dataSets.add(set4);
        dataSets.add(set5);
        dataSets.add(set6);

        // Six sets share each group's slot, so each bar is narrower than in the three-set charts
        // that use the same group space.
        BarData data = new BarData(xVals, dataSets);
        data.setGroupSpace(80f);
        mChart.setData(data);
        mChart.invalidate();
        /**
         * 设置样式
         */
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextSize(6f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinValue(0f);

        mChart.getAxisRight().setEnabled(false);

        return mChart;
    }

    /**
     * 各变压器视在功率、越限时长
     *
     * @return BarChart
     */
    public static BarChart getOrveTimeBarChart(BarChart mChart,
                                               List<MonthlyTransformerModel> transformerList) {
        // Pairs two bars per transformer that measure different things: apparent power on the left
        // axis and over-limit duration on the right, each axis coloured like its set and starting
        // at 0. One pass over transformerList builds the labels and both series.
        mChart.setDescription("");
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        mChart.setNoDataTextDescription("暂无各变压器视在功率、越限时长统计数据");

        /**
         * 数据填充
         */
        ArrayList<String> xVals = new ArrayList<>();

        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();

        for (int i = 0; i < transformerList.size(); i++) {
            MonthlyTransformerModel transformerModel = transformerList.get(i);
            xVals.add(transformerModel.getTransformerName());
            BarEntry barEntry = new BarEntry(transformerModel.getShiZaiPower(), i);
            barEntry.setData("视在功率");
            yVals1.add(barEntry);

            BarEntry barEntry1 = new BarEntry(transformerModel.getOverTime(), i);
            barEntry1.setData("越限时长");
            yVals2.add(barEntry1);
        }

        BarDataSet set1 = new BarDataSet(yVals1, "视在功率");
        set1.setColor(Color.parseColor("#FFC000"));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarDataSet set2 = new BarDataSet(yVals2, "越限时长");
        set2.setColor(Color.parseColor("#980B26"));
        // Binding this set to the right axis gives durations their own scale, separate from the
        // power values on the left.
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        set1.setDrawValues(false);//是否在节点上绘制数值
        set2.setDrawValues(false);//是否在节点上绘制数值
        dataSets.add(set1);
        dataSets.add(set2);


        BarData data = new BarData(xVals, dataSets);
        data.setGroupSpace(80f);
        mChart.setData(data);
        mChart.invalidate();
        /**
         * 设置样式
         */
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextSize(6f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.parseColor("#FFC000"));
        leftAxis.setAxisMinValue(0f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setValueFormatter(new LargeValueFormatter());
        rightAxis.setDrawGridLines(false);
        rightAxis.setTextColor(Color.parseColor("#980B26"));
        rightAxis.setAxisMinValue(0f);

        return mChart;
    }


    /**
     * 事件类型总数、各类型事件占比
     */
    public static PieChart getEventPieChart(PieChart mChart, List<String> eventList,
                                            List<Integer> value, boolean isEvent) {

        // Fills a pie of raw counts: usePercentValues is off, so MyPieChartFormat receives the
        // caller's values as they are. isEvent chooses between two palettes and two legend
        // layouts. eventList and value are paired by position, and a formatter flag is switched on
        // for 20 or more categories.
        mChart.setUsePercentValues(false);//设置它是否可以显示百分数类型
        mChart.setDescription("");
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        // Replaces the offsets set two lines above; in the non-event case they are replaced again
        // below.
        mChart.setExtraOffsets(5, 5, 5, 5);
        mChart.setNoDataTextDescription("暂无各类事件数据统计");
        mChart.setDrawHoleEnabled(true);//设置饼状图中间可以有空心
        mChart.setHoleColor(Color.WHITE);//设置饼状图中间的颜色
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setDrawSliceText(false); // 不显示饼状图文字

        /**
         *设置数据
         */
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < eventList.size(); i++) {
            xVals.add(eventList.get(i));
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            yVals1.add(new Entry(value.get(i), i));
        }
        // PieDataSet是每一个区块的真实数据类
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        //设置每区块之间的空隙
        dataSet.setSliceSpace(1f);
        //设置区块弹出效果
        dataSet.setSelectionShift(5f);


        // True uses the 5-colour event palette; false uses the 21-colour device palette and
        // offsets of 50 on the left and 8 on top.
        if (isEvent) {
            // With five colours and more than five categories, slice colours repeat from the
            // first, because the library cycles the colour array by slice index.
            dataSet.setColors(getEventColors());
        } else {
            dataSet.setColors(getDeviceColors());
            mChart.setExtraOffsets(50, 8, 0, 0);
        }

        dataSet.setValueLinePart1OffsetPercentage(80.f);//数据连接线距图形片内部边界的距离，为百分数
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);//设置连接线的长度
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);//设置饼状图显示在里边，

        // Sets white on the data set, but data.setValueTextColor(Color.BLACK) below applies to
        // every set in the PieData afterwards, so the values end up black.
        dataSet.setValueTextColor(Color.WHITE); // 设置数字字体颜色
        PieData data = new PieData(xVals, dataSet);
        MyPieChartFormat myPieChartFormat = new MyPieChartFormat();
        // The flag is set only when eventList holds 20 or more names; the count is taken from
        // eventList, not from value.
        if (eventList.size() >= 20) {
            myPieChartFormat.setFlag(true);
        }
        data.setValueFormatter(myPieChartFormat);//设置数字类型
        data.setValueTextSize(11f); //设置扇形图内部小标题文字字体大小
        data.setValueTextColor(Color.BLACK);//设置扇形图内部小标题文字颜色
        mChart.setData(data);

        /**
         * 刷新图标
         */
        mChart.highlightValues(null);
        mChart.invalidate();

        mChart.setDrawHoleEnabled(false);//设置饼状图中间有空心或实心
        //设置Y轴动画
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        //设置扇形图图例
        Legend l = mChart.getLegend(); // 设置legend 图例
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        l.setTextSize(8);
        // A legend offset of 8; the non-event branch below resets it to 0.
        l.setYOffset(8);
        //设置enabled=false将不显示图例
        l.setEnabled(true);
        // Non-event legends get 40 horizontal entry spacing with zero vertical spacing and zero
        // offsets, alongside the larger left offset given to the pie above.
        if (!isEvent) {
            l.setXEntrySpace(40f);
            l.setYEntrySpace(0f);
            l.setYOffset(0f);
            l.setXOffset(0f);
        }

        return mChart;
    }

    /**
     * Draws one bar per hour, with 24 labels from 0 to 23 carrying the hour unit and
     * chartData.get(i) at index i. The legend and right axis are off, the labels are white, and
     * the left axis starts at 0 with 30 percent headroom. Fewer than 24 values leave the later
     * hours without bars.
     */
    public static BarChart getTimeSharChart(BarChart mChart,
                                            List<Float> chartData) {
        mChart.setDescription("");
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);

        /**
         * 数据填充
         */
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            xVals.add(i + "时");
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < chartData.size(); i++) {
            Float aFloat = chartData.get(i);
            BarEntry barEntry = new BarEntry(aFloat, i);
            barEntry.setData("Company A");
            yVals1.add(barEntry);
        }


        BarDataSet set1;

        set1 = new BarDataSet(yVals1, "Company A");
        set1.setColor(Color.parseColor("#61A5E8"));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        set1.setBarSpacePercent(30f);
        set1.setDrawValues(false);//是否在节点上绘制数值
        dataSets.add(set1);

        BarData data = new BarData(xVals, dataSets);

        data.setGroupSpace(80f);//x轴每组之间的间隔
        mChart.setData(data);
        mChart.invalidate();

        /**
         * 设置样式
         */
        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTextColor(Color.WHITE);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setSpaceTop(30f);
        //设置Y轴最小值
        leftAxis.setAxisMinValue(0f);
        mChart.getLegend().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        return mChart;
    }

    /**
     * Device pies share the general 21-colour palette, and each call returns a new array from
     * getColors.
     */
    private static int[] getDeviceColors() {
        return getColors();
    }

    /**
     * Five colours for event pies, chosen in getEventPieChart when isEvent is true; with more
     * slices the colours repeat.
     */
    private static int[] getEventColors() {

        int count = 5;
        int[] colors = new int[count];
        colors[0] = Color.parseColor("#F36C64");
        colors[1] = Color.parseColor("#9BBB40");
        colors[2] = Color.parseColor("#F58520");
        colors[3] = Color.parseColor("#8D6AAB");
        colors[4] = Color.parseColor("#5AC5D3");
        return colors;
    }

}
