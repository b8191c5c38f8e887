/*
 * Draws two pie charts for the platform-service tab from the report model that the parent puts in
 * the arguments under "detailModel". One chart shows events by category and the other events by
 * device. For each chart, the count list picks chart or placeholder visibility, and the name and
 * count lists are paired by index. MPChartsUtil then draws the chart. The device chart grows
 * taller when the device list is long.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.MonthReportDtRevisionModel;
import com.norvelio.eeim.util.MPChartsUtil;

import java.util.ArrayList;
import java.util.List;

public class OnlineServiceFragment extends MyBaseFragment {
    @BindView(R.id.eventPieChart)
    PieChart eventPieChart;
    @BindView(R.id.deviceEventPieChart)
    PieChart deviceEventPieChart;
    private MonthReportDtRevisionModel monthReportModel;
    @BindView(R.id.event_nodata)
    View eventNodata;
    @BindView(R.id.device_nodata)
    View device_nodata;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_online_service;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Expects the shared Bundle from the parent. Missing arguments throw here, and a null
        // model leaves both charts unset.
        monthReportModel = (MonthReportDtRevisionModel) getArguments().getSerializable("detailModel");
        if (monthReportModel != null) {
            //设置进度
            setProgress(monthReportModel);
            //设置图表
            setChartsData(monthReportModel);
        }
    }

    /**
     * 设置图表
     *
     * @param model 月报数据
     */
    private void setChartsData(MonthReportDtRevisionModel model) {

        // Both charts are filled before the height check, which only resizes the device chart
        // afterwards.
        setEventChart(model);
        setDeviceEventChart(model);

        List<String> event_list = model.get事件设备列表();
        // At 20 or more devices the chart height is set to 320dp, converted to pixels for the
        // screen density. Below that, the layout height is kept.
        if (event_list.size() >= 20) {
            ViewGroup.LayoutParams deviceEventparams = deviceEventPieChart.getLayoutParams();
            deviceEventparams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, getResources().getDisplayMetrics());
            deviceEventPieChart.setLayoutParams(deviceEventparams);
        }
    }

    private void setDeviceEventChart(MonthReportDtRevisionModel model) {
        List<String> deviceEventCount = model.get事件设备统计();
        List<String> deviceEventList = model.get事件设备列表();
        // An empty list and a list holding one empty string both count as no data and show the
        // placeholder. Both still pass through the loop and the chart call below.
        if (deviceEventCount.size() == 0) {
            deviceEventPieChart.setVisibility(View.GONE);
            device_nodata.setVisibility(View.VISIBLE);
        } else if (deviceEventCount.size() == 1 && deviceEventCount.get(0).equals("")) {
            deviceEventPieChart.setVisibility(View.GONE);
            device_nodata.setVisibility(View.VISIBLE);
        } else {
            deviceEventPieChart.setVisibility(View.VISIBLE);
            device_nodata.setVisibility(View.GONE);
        }

        List<String> names = new ArrayList<>();
        List<Integer> values = new ArrayList<>();

        // Names are taken by the index of the count list, so the device list must be at least as
        // long as the counts list. An empty count becomes 0, e.g. ["3","","5"] gives [3,0,5].
        // Non-numeric text makes parseInt throw.
        for (int i = 0; i < deviceEventCount.size(); i++) {
            names.add(deviceEventList.get(i));
            String count = deviceEventCount.get(i);
            if (count.equals("")) {
                values.add(0);
            } else {
                values.add(Integer.parseInt(count));
            }
        }
        for (Integer value : values) {
            Log.e("TAG", "VALUE:" + value);
        }
        // Same helper as the event chart but with the flag false; the event chart passes true.
        MPChartsUtil.getEventPieChart(deviceEventPieChart, names, values, false);
    }

    private void setEventChart(MonthReportDtRevisionModel model) {
        // Category counts and category names are paired by index in the same way as the device
        // chart.
        List<String> eventCount = model.get事件归类统计();
        List<String> eventList = model.get事件列表();
        if (eventCount.size() == 0) {
            eventPieChart.setVisibility(View.GONE);
            eventNodata.setVisibility(View.VISIBLE);
        } else if (eventCount.size() == 1 && eventCount.get(0).equals("")) {
            eventPieChart.setVisibility(View.GONE);
            eventNodata.setVisibility(View.VISIBLE);
        } else {
            eventPieChart.setVisibility(View.VISIBLE);
            eventNodata.setVisibility(View.GONE);
        }

        List<String> names = new ArrayList<>();
        List<Integer> values = new ArrayList<>();

        // Each count is matched with eventList at the same index; an empty string becomes 0 and
        // non-numeric text throws.
        for (int i = 0; i < eventCount.size(); i++) {
            names.add(eventList.get(i));
            String count = eventCount.get(i);
            if (count.equals("")) {
                values.add(0);
            } else {
                values.add(Integer.parseInt(count));
            }
        }

        MPChartsUtil.getEventPieChart(eventPieChart, names, values, true);
    }

    private void setProgress(MonthReportDtRevisionModel monthDetailModel) {
    }
}
