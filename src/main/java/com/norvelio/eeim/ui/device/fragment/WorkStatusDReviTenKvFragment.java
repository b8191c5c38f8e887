/*
 * Shows a device's current readings in a three-page header and one day of its recorded history on
 * a line chart, switchable between hourly points and five-minute points. onInitView builds the
 * seven recent day buttons, requests the device detail that feeds the header pager, and requests
 * history. Each history response replaces hourHistoryModel and re-applies the chart setup; unless
 * value is an empty list, it then redraws either the default three phase-current series or the
 * series names held in value. Day buttons, the date picker and the hour/minute buttons update
 * time, isToday or isHour and refetch, while the series picker activity returns a new value list
 * through onActivityResult. The marker popup reads the same hourHistoryModel and value when a
 * point is touched.
 */
package com.norvelio.eeim.ui.device.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.DMUDetailModel;
import com.norvelio.eeim.model.DeviceHourHistoryModel;
import com.norvelio.eeim.model.TenKvDeviceModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.device.activity.SwitchValueDialogActivity;
import com.norvelio.eeim.util.MPUtil;
import com.norvelio.eeim.util.ProgressUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.ToastUtil;
import com.norvelio.eeim.view.DatePickerWindow;
import com.norvelio.eeim.view.MyViewPager;
import com.norvelio.eeim.view.WorkStatusMarkerView;
import com.triggertrap.seekarc.SeekArc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * The fragment is its own OnClickListener, so the single onClick below handles the nine radio
 * buttons, the date search text and the series selection text.
 */
@SuppressWarnings("all")
public class WorkStatusDReviTenKvFragment extends MyBaseFragment implements View.OnClickListener {

    private static final String TAG = "StatusDetailRevision";
    /**
     * Argument key under which the caller must store a serialized TenKvDeviceModel; without it
     * onInitView returns before any setup.
     */
    public static final String DEVICE_MODEL_TAG = "device_model_tag";

    /**
     * These fields are filled by the paired view binder from the ids in each annotation and set to
     * null again when it unbinds.
     */
    @BindView(R.id.status_tag)
    TextView deviceStatus;
    @BindView(R.id.header_viewPager)
    MyViewPager headerViewPager;
    @BindView(R.id.header_indicator)
    CircleIndicator circleIndicator;

    @BindView(R.id.line_chart_v)
    LineChart lineChartV;
    @BindView(R.id.dateSearch)
    TextView dateSearch;
    @BindView(R.id.switchValue)
    TextView switchValue;

    @BindView(R.id.radioGroup)
    RadioGroup dateGroup;
    @BindView(R.id.button1)
    RadioButton button1;
    @BindView(R.id.button2)
    RadioButton button2;
    @BindView(R.id.button3)
    RadioButton button3;
    @BindView(R.id.button4)
    RadioButton button4;
    @BindView(R.id.button5)
    RadioButton button5;
    @BindView(R.id.button6)
    RadioButton button6;
    @BindView(R.id.button7)
    RadioButton button7;
    @BindView(R.id.hour)
    RadioButton hourBtn;
    @BindView(R.id.min)
    RadioButton minBtn;

    /**
     * Created in onInitView before the first history request, whose onStart shows it; onDestroy
     * removes it when it exists.
     */
    protected ProgressUtil progressUtil;
    private TenKvDeviceModel tenKvDeviceModel;
    private DMUDetailModel dmuDetailModel;
    /**
     * Labels in MM-dd for the seven day buttons, today first; setGroup appends to it.
     */
    private List<String> dateList = new ArrayList<>();
    /**
     * The same seven days as yyyyMMdd, today at index 0; used as button tags, as the minute-mode
     * fallback date and by isRecent7DAY.
     */
    private List<String> dayYearList;
    /**
     * Day sent with each history request as yyyyMMdd; it stays empty until a day button or the
     * picker sets it, and the empty value is passed to the request as it is.
     */
    private String time = "";
    /**
     * true selects get_hourhistorydata, false selects get_fullhistorydata; it also decides the x
     * labels and the point counts in setLineChartData, getLineSet and resetLineChart.
     */
    private boolean isHour = true;
    /**
     * When true, each series is cut at the current hour or five-minute slot instead of covering a
     * full day; only button1 and the minute-mode fallback set it back to true.
     */
    private boolean isToday = true;
    /**
     * Set once the picker returns an empty selection and forwarded to the picker on each later
     * launch; nothing in this class sets it back to false.
     */
    private boolean isClear;
    /**
     * Set to 1 in onInitView before the marker is attached; the marker callback picks its row
     * labels from it.
     */
    private int deviceType;
    /**
     * Latest parsed history response, read at touch time by the marker callback and at draw time
     * by getLineSet; both index its lists with chart x indices.
     */
    private DeviceHourHistoryModel hourHistoryModel;
    /**
     * Series names chosen in the picker activity. null means nothing has been chosen yet and
     * selects the default three phase currents. Minute-mode loads remove '每小时用电量' from this list
     * in place.
     */
    private ArrayList<String> value;
    /**
     * Date last chosen in the picker or forced by the minute-mode fallback; it is preloaded into
     * the picker when the picker opens.
     */
    private String searchDateStr = null;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_status_detail_revision_10kv;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // getArguments must be non-null here. A missing or null model stops all setup, leaving the
        // chart empty and no click listeners registered.
        tenKvDeviceModel = (TenKvDeviceModel) getArguments().getSerializable(DEVICE_MODEL_TAG);
        if (tenKvDeviceModel == null) return;
        setLeftViewText("运行信息");
        setLeftViewIcon(R.drawable.ic_menu_back);
        // setGroup fills the day buttons, dayYearList and every click listener before any click
        // can reach onClick.
        setGroup();
        dateSearch.setOnClickListener(this);
        switchValue.setOnClickListener(this);
        deviceType = 1;
        progressUtil = new ProgressUtil(activity);
        NetworkUtil networkUtil = new NetworkUtil(activity);
        // The detail request runs independently of the history request below. Its callback fills
        // the status line and header pager whenever it arrives, and a failure leaves both
        // unchanged.
        networkUtil.getDMUDeviceDetail(tenKvDeviceModel.getDeviceId(), new NetworkClient() {
            @Override
            public void dataSuccess(Object result) {
                super.dataSuccess(result);
                // The result's string form is parsed as JSON; Gson returns null for empty input,
                // and that case skips the header.
                dmuDetailModel = new Gson().fromJson(result.toString(), DMUDetailModel.class);
                if (dmuDetailModel == null) return;
                deviceStatus.setBackgroundResource(R.color.status);
                deviceStatus.setText("设备上报时间 : " + dmuDetailModel.get设备上报时间());
                initHearder(dmuDetailModel);
            }

            @Override
            public void dataFailure(Object result, int errcode) {
                super.dataFailure(result, errcode);
            }
        });

        // The first history request uses the initial state: hour mode, today, and an empty time.
        getHourHistoryData(tenKvDeviceModel);
        // The marker is attached once. Its callback reads the fields at touch time, so later
        // fetches and picker results take effect without reattaching.
        addMarkerView();
    }

    /**
     * Builds the popup for a touched chart point. The callback receives the x index as a float and
     * truncates it to an int i, then uses i to index the string lists of hourHistoryModel. For
     * example, a touch at x 7.0 reads entry 7 of the report-time list and of each list shown, so i
     * must lie inside each of them.
     */
    private void addMarkerView() {
        final WorkStatusMarkerView workStatusMarkerView = new WorkStatusMarkerView(activity, R.layout.marker_view_work_status);
        workStatusMarkerView.setWorkStatusCallBack(new WorkStatusMarkerView.WorkStatusCallBack() {
            @Override
            public void MyWorkStatusCallBack(float xIndex, int color, String text) {
                int i = (int) xIndex;
                // The same marker instance serves every touch, so every row is hidden first and
                // rows from the previous touch do not stay visible; only rows for the current
                // selection are shown again below.
                workStatusMarkerView.getaDianyaXieboLayout().setVisibility(View.GONE);
                workStatusMarkerView.getbDianyaXieboLayout().setVisibility(View.GONE);
                workStatusMarkerView.getcDianyaXieboLayout().setVisibility(View.GONE);
                workStatusMarkerView.getaDianliuXieboLayout().setVisibility(View.GONE);
                workStatusMarkerView.getbDianliuXieboLayout().setVisibility(View.GONE);
                workStatusMarkerView.getcDianliuXieboLayout().setVisibility(View.GONE);
                workStatusMarkerView.getGonglvYingshuLayout().setVisibility(View.GONE);
                workStatusMarkerView.getYougongGonglvLayout().setVisibility(View.GONE);
                workStatusMarkerView.getWugongGonglvLayout().setVisibility(View.GONE);
                workStatusMarkerView.getYougongDiannengLayout().setVisibility(View.GONE);
                workStatusMarkerView.getWugongDiannengLayout().setVisibility(View.GONE);
                workStatusMarkerView.getXiaoshiDianliangLayout().setVisibility(View.GONE);
                workStatusMarkerView.getaDianyaLayout().setVisibility(View.GONE);
                workStatusMarkerView.getbDianyaLayout().setVisibility(View.GONE);
                workStatusMarkerView.getcDianyaLayout().setVisibility(View.GONE);
                workStatusMarkerView.getaDianliuLayout().setVisibility(View.GONE);
                workStatusMarkerView.getbDianliuLayout().setVisibility(View.GONE);
                workStatusMarkerView.getcDianliuLayout().setVisibility(View.GONE);
                // onInitView sets deviceType to 1 before attaching this marker, so the Uab/Ubc/Uca
                // and Ia/Ib/Ic labels are the ones written.
                if (deviceType == 1) {
                    workStatusMarkerView.getAdianyaName().setText("Uab:");
                    workStatusMarkerView.getBdianyaName().setText("Ubc:");
                    workStatusMarkerView.getCdianyaName().setText("Uca:");
                    workStatusMarkerView.getAdianliuName().setText("Ia:");
                    workStatusMarkerView.getBdianliuName().setText("Ib:");
                    workStatusMarkerView.getCdianliuName().setText("Ic:");
                } else {
                    workStatusMarkerView.getAdianyaName().setText("A相电压:");
                    workStatusMarkerView.getBdianyaName().setText("B相电压:");
                    workStatusMarkerView.getCdianyaName().setText("C相电压:");
                    workStatusMarkerView.getAdianliuName().setText("A相电流:");
                    workStatusMarkerView.getBdianliuName().setText("B相电流:");
                    workStatusMarkerView.getCdianliuName().setText("C相电流:");
                }

                // With no picker selection the chart shows the three currents, so only the three
                // current rows are made visible; the hides in this block restate what was already
                // done above.
                if (value == null) {
                    workStatusMarkerView.getaDianyaXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getbDianyaXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getcDianyaXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getaDianliuXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getbDianliuXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getcDianliuXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getGonglvYingshuLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getYougongGonglvLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getWugongGonglvLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getYougongDiannengLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getWugongDiannengLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getaDianyaLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getbDianyaLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getcDianyaLayout().setVisibility(View.GONE);

                    workStatusMarkerView.getaDianliuLayout().setVisibility(View.VISIBLE);
                    workStatusMarkerView.getbDianliuLayout().setVisibility(View.VISIBLE);
                    workStatusMarkerView.getcDianliuLayout().setVisibility(View.VISIBLE);

                    // If history has not arrived yet, the current rows become visible with
                    // whatever text they held before.
                    if (hourHistoryModel != null) {
                        workStatusMarkerView.getAdianliuValue().setText(hourHistoryModel.getBA相电流().get(i));
                        workStatusMarkerView.getBdianliuValue().setText(hourHistoryModel.getBB相电流().get(i));
                        workStatusMarkerView.getCdianliuValue().setText(hourHistoryModel.getBC相电流().get(i));
                        workStatusMarkerView.getTimeTv().setText(hourHistoryModel.get设备上报时间().get(i));
                    }
                    return;
                } else {
                    if (hourHistoryModel == null) {
                        return;
                    }
                    // The time row is filled on every touch, then each selected name reveals one
                    // row. A short name and its phase-named form map to the same row, matching the
                    // aliases getLineSet accepts.
                    workStatusMarkerView.getTimeTv().setText(hourHistoryModel.get设备上报时间().get(i));
                    String s;
                    for (int j = 0; j < value.size(); j++) {
                        s = value.get(j);
                        if ("Uab".equals(s) || "A相电压".equals(s)) {
                            workStatusMarkerView.getaDianyaLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getAdianyaValue().setText(hourHistoryModel.getBA相电压().get(i));
                        } else if ("Ubc".equals(s) || "B相电压".equals(s)) {
                            workStatusMarkerView.getbDianyaLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getBdianyaValue().setText(hourHistoryModel.getBB相电压().get(i));
                        } else if ("Uca".equals(s) || "C相电压".equals(s)) {
                            workStatusMarkerView.getcDianyaLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getCdianyaValue().setText(hourHistoryModel.getBC相电压().get(i));
                        } else if ("Ia".equals(s) || "A相电流".equals(s)) {
                            workStatusMarkerView.getaDianliuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getAdianliuValue().setText(hourHistoryModel.getBA相电流().get(i));
                        } else if ("Ib".equals(s) || "B相电流".equals(s)) {
                            workStatusMarkerView.getbDianliuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getBdianliuValue().setText(hourHistoryModel.getBB相电流().get(i));
                        } else if ("Ic".equals(s) || "C相电流".equals(s)) {
                            workStatusMarkerView.getcDianliuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getCdianliuValue().setText(hourHistoryModel.getBC相电流().get(i));
                        } else if ("A相电压谐波".equals(s)) {
                            workStatusMarkerView.getaDianyaXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getaDianyaXieboValue().setText(hourHistoryModel.getQA相电压谐波().get(i));
                        } else if ("B相电压谐波".equals(s)) {
                            workStatusMarkerView.getbDianyaXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getbDianyaXieboValue().setText(hourHistoryModel.getQB相电压谐波().get(i));
                        } else if ("C相电压谐波".equals(s)) {
                            workStatusMarkerView.getcDianyaXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getcDianyaXieboValue().setText(hourHistoryModel.getQC相电压谐波().get(i));
                        } else if ("A相电流谐波".equals(s)) {
                            workStatusMarkerView.getaDianliuXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getaDianliuXieboValue().setText(hourHistoryModel.getQA相电流谐波().get(i));
                        } else if ("B相电流谐波".equals(s)) {
                            workStatusMarkerView.getbDianliuXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getbDianliuXieboValue().setText(hourHistoryModel.getQB相电流谐波().get(i));
                        } else if ("C相电流谐波".equals(s)) {
                            workStatusMarkerView.getcDianliuXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getcDianliuXieboValue().setText(hourHistoryModel.getQC相电流谐波().get(i));
                        } else if ("总有功功率".equals(s)) {
                            workStatusMarkerView.getYougongGonglvLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getYougongGonglvValue().setText(hourHistoryModel.getP总有功功率().get(i));
                        } else if ("总无功功率".equals(s)) {
                            workStatusMarkerView.getWugongGonglvLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getWugongGonglvValue().setText(hourHistoryModel.getP总无功功率().get(i));
                        } else if ("正向有功总电能".equals(s)) {
                            workStatusMarkerView.getYougongDiannengLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getYougongDiannengValue().setText(hourHistoryModel.getW正向有功总电能().get(i));
                        } else if ("正向无功总电能".equals(s)) {
                            workStatusMarkerView.getWugongDiannengLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getWugongDiannengValue().setText(hourHistoryModel.getW正向无功总电能().get(i));
                        } else if ("总功率因数".equals(s)) {
                            workStatusMarkerView.getGonglvYingshuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getGonglvYingshuValue().setText(hourHistoryModel.getP总功率因数().get(i));
                        } else if ("每小时用电量".equals(s)) {
                            workStatusMarkerView.getXiaoshiDianliangLayout().setVisibility(View.VISIBLE);
                            // Hourly usage goes through the boolean overload of MPUtil.getDateList
                            // and is shown by string concatenation, while the other rows show the
                            // model's raw string.
                            workStatusMarkerView.getXiaoshiDianliangValue().setText(MPUtil.getDateList(hourHistoryModel.getW小时用电量(), true).get(i) + "");
                        }
                    }
                }

            }
        });
        lineChartV.setMarkerView(workStatusMarkerView);
    }

    /**
     * Fetches one day of history for the device and redraws the chart from it; isHour chooses the
     * endpoint. The progress indicator is shown in onStart and removed in both the success and the
     * failure callback.
     */
    private void getHourHistoryData(TenKvDeviceModel tenKvDeviceModel) {
        if (isHour) {
            NetworkUtil networkUtil = new NetworkUtil(activity);
            // setNeedDialog(false) leaves progress display to this fragment's own progressUtil,
            // shown in onStart.
            networkUtil.setNeedDialog(false).get_hourhistorydata(tenKvDeviceModel.getDeviceId(), time, new NetworkClient() {

                @Override
                public void onStart() {
                    super.onStart();
                    progressUtil.show(null);
                }

                @Override
                public void dataSuccess(Object result) {
                    super.dataSuccess(result);
                    progressUtil.remove();
                    hourHistoryModel = new Gson().fromJson(result.toString(), DeviceHourHistoryModel.class);
                    // initLineChartV re-applies the axis, legend and animation settings on every
                    // response, so each fetch replays the 2500 ms x animation.
                    initLineChartV();
                    // With no selection, setLineChartData draws the three currents. resetLineChart
                    // then rebuilds the chart from the same three names through getLineSet, and
                    // that second data object is the one left on the chart.
                    if (value == null) {
                        setLineChartData(hourHistoryModel);
                        List<String> xx = new ArrayList<>();
                        xx.add("A相电流");
                        xx.add("B相电流");
                        xx.add("C相电流");
                        resetLineChart((ArrayList<String>) xx);
                    } else if (value.size() > 0) {
                        resetLineChart(value);
                    }
                }

                @Override
                public void dataFailure(Object result) {
                    super.dataFailure(result);
                    progressUtil.remove();
                }
            });
        } else {
            // Minute history is only requested for a day in dayYearList. A picked older date is
            // replaced by today and stored as searchDateStr; isToday is set and button1 checked,
            // so the series is cut at the current slot. An empty time passes through unchanged.
            if (!"".equals(time) && !isRecent7DAY(time)) {
                time = dayYearList.get(0);
                searchDateStr = time;
                isToday = true;
                dateGroup.clearCheck();
                button1.setChecked(true);
            }
            NetworkUtil networkUtil = new NetworkUtil(activity);
            networkUtil.setNeedDialog(false).get_fullhistorydata(tenKvDeviceModel.getDeviceId(), time, new NetworkClient() {

                @Override
                public void onStart() {
                    super.onStart();
                    progressUtil.show(null);
                }

                @Override
                public void dataSuccess(Object result) {
                    super.dataSuccess(result);
                    progressUtil.remove();
                    hourHistoryModel = new Gson().fromJson(result.toString(), DeviceHourHistoryModel.class);
                    initLineChartV();
                    // Without a selection only setLineChartData runs here, unlike the hourly
                    // branch, which follows it with resetLineChart.
                    if (value == null) {
                        setLineChartData(hourHistoryModel);
                    } else if (value.size() > 0) {
                        // The hourly usage name is dropped from value itself, not from a copy. It
                        // stays gone for later hourly loads and marker touches until the picker
                        // returns a new list.
                        value.remove("每小时用电量");
                        resetLineChart(value);
                    }
                }

                @Override
                public void dataFailure(Object result) {
                    super.dataFailure(result);
                    progressUtil.remove();
                }
            });
        }
    }

    /**
     * Clears the stored 'valueArr' entry before the base class handles the back action.
     */
    @Override
    protected void onClickLeft(View view) {
        SharedPreferencesUtil.getInstance(activity).setSharedPreference("valueArr", null);
        super.onClickLeft(view);
    }

    /**
     * Draws the default A, B and C phase current series. The x labels are "0" to "24" in hour mode
     * and the first 289 report times in minute mode, so a minute response must carry at least 289
     * times. The point count is getHour or get5Min for today, and 24 or 288 for an earlier day.
     * For example, today at 14:37 in hour mode gives 15 points, x 0 to 14.
     */
    private void setLineChartData(DeviceHourHistoryModel hourHistoryModel) {
        ArrayList<String> xVals = new ArrayList<>();
        if (isHour) {
            for (int i = 0; i <= 24; i++) {
                xVals.add(i + "");
            }
        } else {
            for (int i = 0; i <= 288; i++) {
                xVals.add(hourHistoryModel.get设备上报时间().get(i));
            }
        }

        int yellowFull = Color.parseColor("#FCD200");
        int greenFull = Color.parseColor("#00D34C");
        int redFull = Color.parseColor("#E40000");
        int yellow = Color.parseColor("#DECB00");
        int green = Color.parseColor("#67AF21");
        int red = Color.parseColor("#CF4747");

        // MPUtil.getDateList turns the model's string lists into floats; each list read by the
        // loops below must hold at least finalCount values, or get(i) throws.
        List<Float> a_dianya = MPUtil.getDateList(hourHistoryModel.getBA相电压());
        List<Float> bDianya = MPUtil.getDateList(hourHistoryModel.getBB相电压());
        List<Float> cDianya = MPUtil.getDateList(hourHistoryModel.getBC相电压());
        List<Float> aDianliu = MPUtil.getDateList(hourHistoryModel.getBA相电流());
        List<Float> bDianliu = MPUtil.getDateList(hourHistoryModel.getBB相电流());
        List<Float> cDianliu = MPUtil.getDateList(hourHistoryModel.getBC相电流());

        ArrayList<Entry> aYVals1 = new ArrayList<>();
        ArrayList<Entry> bYVals1 = new ArrayList<>();
        ArrayList<Entry> cYVals1 = new ArrayList<>();

        ArrayList<Entry> sYVals1 = new ArrayList<>();
        ArrayList<Entry> sYVals2 = new ArrayList<>();
        ArrayList<Entry> sYVals3 = new ArrayList<>();

        int count = getHour();
        int fiveMin = get5Min();
        if (isHour) {
            // Hour mode: today keeps getHour's count and an earlier day uses 24; minute mode:
            // today uses get5Min and an earlier day 288.
            count = isToday ? count : 24;
        } else {
            count = isToday ? fiveMin : 288;
        }
        int finalCount = count;
        for (int i = 0; i < finalCount; i++) {
            Float val = a_dianya.get(i);
            sYVals1.add(new Entry(val, i));
        }
        for (int i = 0; i < finalCount; i++) {
            Float val = bDianya.get(i);
            sYVals2.add(new Entry(val, i));
        }
        for (int i = 0; i < finalCount; i++) {
            Float val = cDianya.get(i);
            sYVals3.add(new Entry(val, i));
        }


        for (int i = 0; i < finalCount; i++) {
            Float val = aDianliu.get(i);
            aYVals1.add(new Entry(val, i));
        }
        for (int i = 0; i < finalCount; i++) {
            Float val = bDianliu.get(i);
            bYVals1.add(new Entry(val, i));
        }
        for (int i = 0; i < finalCount; i++) {
            Float val = cDianliu.get(i);
            cYVals1.add(new Entry(val, i));
        }


        // When the chart already holds data, the first three data sets are reused in place and
        // receive the A, B and C currents at indices 0, 1 and 2. The chart data must then hold at
        // least three sets. Otherwise new sets are styled and installed.
        if (lineChartV.getData() != null &&
                lineChartV.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChartV.getData()
                    .getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChartV.getData()
                    .getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) lineChartV.getData()
                    .getDataSetByIndex(2);

            if (isHour) {
                set1.setMaxIndex(-1);
                set2.setMaxIndex(-1);
                set3.setMaxIndex(-1);
            } else {
                set1.setMaxIndex(0);
                set2.setMaxIndex(0);
                set3.setMaxIndex(0);
            }

            set1.setYVals(aYVals1);
            set2.setYVals(bYVals1);
            set3.setYVals(cYVals1);

            // The x labels are replaced as well, because switching between hour and minute mode
            // changes their count from 25 to 289.
            lineChartV.getLineData().setXVals(xVals);
            lineChartV.getLineData().notifyDataChanged();
            lineChartV.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(aYVals1, "A相电流");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(yellow);
            set1.setCircleColor(yellow);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(yellow);
            set1.setDrawCircleHole(true);
            set1.setHighLightColor(yellow);
            set1.setDrawValues(false);
            // This call overrides the setHighLightColor(yellow) call above; set2 and set3 follow
            // the same pattern.
            set1.setHighLightColor(Color.parseColor("#00000000"));

            LineDataSet set2 = new LineDataSet(bYVals1, "B相电流");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(green);
            set2.setCircleColor(green);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(green);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(green);
            set2.setDrawValues(false);
            set2.setHighLightColor(Color.parseColor("#00000000"));

            LineDataSet set3 = new LineDataSet(cYVals1, "C相电流");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(red);
            set3.setCircleColor(red);
            set3.setLineWidth(1f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(100);
            set3.setFillColor(red);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(red);
            set3.setDrawValues(false);
            set3.setHighLightColor(Color.parseColor("#00000000"));

            if (isHour) {
                set1.setMaxIndex(-1);
                set2.setMaxIndex(-1);
                set3.setMaxIndex(-1);
            } else {
                set1.setMaxIndex(0);
                set2.setMaxIndex(0);
                set3.setMaxIndex(0);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);

            LineData data = new LineData(xVals, dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            // The legend is disabled here even though initLineChartV configures one.
            lineChartV.getLegend().setEnabled(false);
            lineChartV.setData(data);
            lineChartV.invalidate();
        }
    }

    /**
     * Builds one styled data set for a series name. Voltages and currents accept either the
     * phase-named or the short form. Every series list in hourHistoryModel is parsed on each call,
     * whichever name is asked for. An unmatched name returns null.
     */
    private LineDataSet getLineSet(String value) {
        LineDataSet lineDataSet = null;

        int yellowFull = Color.parseColor("#FCD200");
        int greenFull = Color.parseColor("#00D34C");
        int redFull = Color.parseColor("#E40000");
        int yellow = Color.parseColor("#DECB00");
        int green = Color.parseColor("#67AF21");
        int red = Color.parseColor("#CF4747");

        int yellow_30 = Color.parseColor("#D89B00");
        int orange = Color.parseColor("#FFA300");
        int green_30 = Color.parseColor("#218635");
        int green_20 = Color.parseColor("#82DC44");
        int red_30 = Color.parseColor("#980B26");
        int red_20 = Color.parseColor("#CA2C42");

        int gonglvColor = Color.parseColor("#14A8BC");
        int wugonggonglv = Color.parseColor("#785689");
        int youGongDianneng = Color.parseColor("#6D46FF");
        int wuGongDianneng = Color.parseColor("#844E4E");
        int gonglvYinshuColor = Color.parseColor("#29D7EE");
        int xiaoshiDianliangColor = Color.parseColor("#6D46FF");

        List<Float> a_dianya = MPUtil.getDateList(hourHistoryModel.getBA相电压());
        List<Float> bDianya = MPUtil.getDateList(hourHistoryModel.getBB相电压());
        List<Float> cDianya = MPUtil.getDateList(hourHistoryModel.getBC相电压());
        List<Float> aDianliu = MPUtil.getDateList(hourHistoryModel.getBA相电流());
        List<Float> bDianliu = MPUtil.getDateList(hourHistoryModel.getBB相电流());
        List<Float> cDianliu = MPUtil.getDateList(hourHistoryModel.getBC相电流());

        List<Float> axieboDianya = MPUtil.getDateList(hourHistoryModel.getQA相电压谐波());
        List<Float> bxieboDianya = MPUtil.getDateList(hourHistoryModel.getQB相电压谐波());
        List<Float> cxieboDianya = MPUtil.getDateList(hourHistoryModel.getQC相电压谐波());
        List<Float> aXieboDianliu = MPUtil.getDateList(hourHistoryModel.getQA相电流谐波());
        List<Float> bXieboDianliu = MPUtil.getDateList(hourHistoryModel.getQB相电流谐波());
        List<Float> cXieboDianliu = MPUtil.getDateList(hourHistoryModel.getQC相电流谐波());

        List<Float> gonglvYinshu = MPUtil.getDateList(hourHistoryModel.getP总功率因数());
        List<Float> wugongGonglv = MPUtil.getDateList(hourHistoryModel.getP总无功功率());
        List<Float> gonglv = MPUtil.getDateList(hourHistoryModel.getP总有功功率());
        List<Float> wugongDianneng = MPUtil.getDateList(hourHistoryModel.getW正向无功总电能());
        List<Float> yougongDianneng = MPUtil.getDateList(hourHistoryModel.getW正向有功总电能());
        // Hourly usage is only parsed when the response carries it; otherwise the list stays null.
        List xiaoshiDianliang = null;
        if (hourHistoryModel.getW小时用电量() != null) {
            xiaoshiDianliang = MPUtil.getDateList(hourHistoryModel.getW小时用电量(), true);
        }
        ArrayList<Entry> yVals1 = new ArrayList<>();
        int n = getHour();
        int fiveMin = get5Min();
        // At 09:05, hour mode today gives 10 and minute mode today gives 9*12 + 5/5 + 1 = 110; an
        // earlier day gives 25 in hour mode or 288 in minute mode.
        n = isHour ? (isToday ? n : 25) : (isToday ? fiveMin : 288);
        int finalCount = n;

        // A switch on a String compares with equals and throws NullPointerException for a null
        // name.
        switch (value) {
            case "A相电压":
            case "Uab":
                for (int i = 0; i < finalCount; i++) {
                    Float val = a_dianya.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "A相电压");
                lineDataSet.setColor(yellowFull);
                lineDataSet.setCircleColor(yellowFull);
                lineDataSet.setFillColor(yellowFull);
                lineDataSet.setHighLightColor(yellowFull);
                break;
            case "B相电压":
            case "Ubc":
                for (int i = 0; i < finalCount; i++) {
                    Float val = bDianya.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "B相电压");
                lineDataSet.setColor(greenFull);
                lineDataSet.setCircleColor(greenFull);
                lineDataSet.setFillColor(greenFull);
                lineDataSet.setHighLightColor(greenFull);
                break;
            case "C相电压":
            case "Uca":
                for (int i = 0; i < finalCount; i++) {
                    Float val = cDianya.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "C相电压");
                lineDataSet.setColor(redFull);
                lineDataSet.setCircleColor(redFull);
                lineDataSet.setFillColor(redFull);
                lineDataSet.setHighLightColor(redFull);
                break;
            case "A相电流":
            case "Ia":
                for (int i = 0; i < finalCount; i++) {
                    Float val = aDianliu.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "A相电流");
                lineDataSet.setColor(yellow);
                lineDataSet.setCircleColor(yellow);
                lineDataSet.setFillColor(yellow);
                lineDataSet.setHighLightColor(yellow);
                break;
            case "B相电流":
            case "Ib":
                for (int i = 0; i < finalCount; i++) {
                    Float val = bDianliu.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "B相电流");
                lineDataSet.setColor(green);
                lineDataSet.setCircleColor(green);
                lineDataSet.setFillColor(green);
                lineDataSet.setHighLightColor(green);
                break;
            case "C相电流":
            case "Ic":
                for (int i = 0; i < finalCount; i++) {
                    Float val = cDianliu.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "C相电流");
                lineDataSet.setColor(red);
                lineDataSet.setCircleColor(red);
                lineDataSet.setFillColor(red);
                lineDataSet.setHighLightColor(red);
                break;
            case "A相电压谐波":
                for (int i = 0; i < finalCount; i++) {
                    Float val = axieboDianya.get(i);
                    yVals1.add(new Entry(val, i));
                }
                // Non-phase series get an empty label; both places that install these sets disable
                // the legend.
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(yellow_30);
                lineDataSet.setCircleColor(yellow_30);
                lineDataSet.setFillColor(yellow_30);
                lineDataSet.setHighLightColor(yellow_30);
                break;
            case "B相电压谐波":
                for (int i = 0; i < finalCount; i++) {
                    Float val = bxieboDianya.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(green_30);
                lineDataSet.setCircleColor(green_30);
                lineDataSet.setFillColor(green_30);
                lineDataSet.setHighLightColor(green_30);
                break;
            case "C相电压谐波":

                for (int i = 0; i < finalCount; i++) {
                    Float val = cxieboDianya.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(red_30);
                lineDataSet.setCircleColor(red_30);
                lineDataSet.setFillColor(red_30);
                lineDataSet.setHighLightColor(red_30);
                break;
            case "A相电流谐波":
                for (int i = 0; i < finalCount; i++) {
                    Float val = aXieboDianliu.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(orange);
                lineDataSet.setCircleColor(orange);
                lineDataSet.setFillColor(orange);
                lineDataSet.setHighLightColor(orange);
                break;
            case "B相电流谐波":
                for (int i = 0; i < finalCount; i++) {
                    Float val = bXieboDianliu.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(green_20);
                lineDataSet.setCircleColor(green_20);
                lineDataSet.setFillColor(green_20);
                lineDataSet.setHighLightColor(green_20);
                break;
            case "C相电流谐波":
                for (int i = 0; i < finalCount; i++) {
                    Float val = cXieboDianliu.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(red_20);
                lineDataSet.setCircleColor(red_20);
                lineDataSet.setFillColor(red_20);
                lineDataSet.setHighLightColor(red_20);
                break;
            case "总有功功率":
                for (int i = 0; i < finalCount; i++) {
                    Float val = gonglv.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(gonglvColor);
                lineDataSet.setCircleColor(gonglvColor);
                lineDataSet.setFillColor(gonglvColor);
                lineDataSet.setHighLightColor(gonglvColor);
                break;
            case "总无功功率":
                for (int i = 0; i < finalCount; i++) {
                    Float val = wugongGonglv.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(wugonggonglv);
                lineDataSet.setCircleColor(wugonggonglv);
                lineDataSet.setFillColor(wugonggonglv);
                lineDataSet.setHighLightColor(wugonggonglv);
                break;
            case "正向有功总电能":
                for (int i = 0; i < finalCount; i++) {
                    Float val = yougongDianneng.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(youGongDianneng);
                lineDataSet.setCircleColor(youGongDianneng);
                lineDataSet.setFillColor(youGongDianneng);
                lineDataSet.setHighLightColor(youGongDianneng);
                break;
            case "正向无功总电能":
                for (int i = 0; i < finalCount; i++) {
                    Float val = wugongDianneng.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(wuGongDianneng);
                lineDataSet.setCircleColor(wuGongDianneng);
                lineDataSet.setFillColor(wuGongDianneng);
                lineDataSet.setHighLightColor(wuGongDianneng);
                break;
            case "总功率因数":
                for (int i = 0; i < finalCount; i++) {
                    Float val = gonglvYinshu.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(gonglvYinshuColor);
                lineDataSet.setCircleColor(gonglvYinshuColor);
                lineDataSet.setFillColor(gonglvYinshuColor);
                lineDataSet.setHighLightColor(gonglvYinshuColor);
                break;
            case "每小时用电量":
                for (int i = 0; i < finalCount; i++) {
                    // The whole list is logged once per point before it is read; if the response
                    // had no hourly usage, the list is still null here and get throws.
                    Log.e(TAG, "xiaoshiDianliang:" + xiaoshiDianliang);
                    // The boolean overload returns a raw List, so each element is cast to Float.
                    Float val = (Float) xiaoshiDianliang.get(i);
                    yVals1.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(yVals1, "");
                lineDataSet.setColor(xiaoshiDianliangColor);
                lineDataSet.setCircleColor(xiaoshiDianliangColor);
                lineDataSet.setFillColor(xiaoshiDianliangColor);
                lineDataSet.setHighLightColor(xiaoshiDianliangColor);
                break;
        }
        // An unmatched name returns here, before the shared styling.
        if (lineDataSet == null) {
            return null;
        }
        // Shared styling for every matched series; the final setHighLightColor below overrides the
        // highlight colour chosen in the switch.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setFillAlpha(100);

        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighLightColor(Color.parseColor("#00000000"));
        if (isHour) {
            lineDataSet.setMaxIndex(-1);
        } else {
            lineDataSet.setMaxIndex(0);
        }
        return lineDataSet;
    }

    /**
     * Builds the seven day choices from today backwards: each button shows MM-dd and carries the
     * matching yyyyMMdd as its tag, with button1 as today and button7 as six days ago. button1
     * starts checked, matching the initial isToday of true. The fragment is then registered as
     * click listener for all nine radio buttons.
     */
    private void setGroup() {
        Calendar calendar = Calendar.getInstance();//取当前日期。
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
        dayYearList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Date time = calendar.getTime();
            String day = format.format(time);
            String yearDay = format1.format(time);
            dateList.add(day);
            dayYearList.add(yearDay);
            // Calendar.add carries into the month and year fields, so stepping DAY_OF_YEAR back by
            // one also crosses month and year boundaries.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }
        button1.setText(dateList.get(0));
        button2.setText(dateList.get(1));
        button3.setText(dateList.get(2));
        button4.setText(dateList.get(3));
        button5.setText(dateList.get(4));
        button6.setText(dateList.get(5));
        button7.setText(dateList.get(6));
        button1.setChecked(true);

        button1.setTag(dayYearList.get(0));
        button2.setTag(dayYearList.get(1));
        button3.setTag(dayYearList.get(2));
        button4.setTag(dayYearList.get(3));
        button5.setTag(dayYearList.get(4));
        button6.setTag(dayYearList.get(5));
        button7.setTag(dayYearList.get(6));


        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        hourBtn.setOnClickListener(this);
        minBtn.setOnClickListener(this);
    }

    /**
     * A new adapter is built for each detail response, and the indicator is bound after setAdapter
     * so it sees the adapter's three pages.
     */
    private void initHearder(DMUDetailModel dmuDetailModel) {
        if (dmuDetailModel == null) {
            return;
        }
        HeaderViewAdapter headerViewAdapter = new HeaderViewAdapter(activity, dmuDetailModel);
        headerViewPager.setAdapter(headerViewAdapter);
        circleIndicator.setViewPager(headerViewPager);
    }

    /**
     * Each day button copies its yyyyMMdd tag into time and refetches. Only button1 marks the day
     * as today, so only its series is cut at the current hour or slot.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                time = (String) button1.getTag();
                if (tenKvDeviceModel != null) {
                    isToday = true;
                    getHourHistoryData(tenKvDeviceModel);
                }
                break;
            case R.id.button2:
                time = (String) button2.getTag();
                if (tenKvDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(tenKvDeviceModel);
                }
                break;
            case R.id.button3:
                time = (String) button3.getTag();
                if (tenKvDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(tenKvDeviceModel);
                }
                break;
            case R.id.button4:
                time = (String) button4.getTag();
                if (tenKvDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(tenKvDeviceModel);
                }
                break;
            case R.id.button5:
                time = (String) button5.getTag();
                if (tenKvDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(tenKvDeviceModel);
                }
                break;
            case R.id.button6:
                time = (String) button6.getTag();
                if (tenKvDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(tenKvDeviceModel);
                }
                break;
            case R.id.button7:
                time = (String) button7.getTag();
                if (tenKvDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(tenKvDeviceModel);
                }
                break;
            // The picker opens at searchDateStr when one exists.
            case R.id.dateSearch:

                DatePickerWindow datePickerWindow = new DatePickerWindow(activity);
                if (searchDateStr != null) {
                    datePickerWindow.setTime(searchDateStr);
                }
                datePickerWindow.showMenu(v, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date dateTime) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                        String picked = format.format(dateTime);
                        // isAfterToday is true only when the picked day's midnight is earlier than
                        // now. Today and past days pass; any later day is refused with a toast.
                        if (!isAfterToday(picked)) {
                            ToastUtil.showToast(activity, "请正确选择日期");
                            return;
                        }
                        time = picked;
                        // A day among the seven buttons checks its button; any other date unchecks
                        // every child of the group.
                        if (isRecent7DAY(time)) {
                            setRadioBtnCheck();
                        } else {
                            setRadioGroupNoCheck();
                        }
                        searchDateStr = time;
                        if (tenKvDeviceModel != null) {
                            // isToday is false even when today itself is picked, so a picked date
                            // always gets the full-day point count.
                            isToday = false;
                            getHourHistoryData(tenKvDeviceModel);
                        }
                    }

                }, new DatePickerWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                break;
            // Switching mode keeps the current time; the date search text is only shown in hour
            // mode.
            case R.id.hour:
                dateSearch.setVisibility(View.VISIBLE);
                isHour = true;
                if (tenKvDeviceModel != null) {
                    getHourHistoryData(tenKvDeviceModel);
                }
                break;
            // Minute mode hides the date search, and getHourHistoryData falls back to today if
            // time is outside the last seven days.
            case R.id.min:
                isHour = false;
                dateSearch.setVisibility(View.GONE);
                if (tenKvDeviceModel != null) {
                    getHourHistoryData(tenKvDeviceModel);
                }
                break;
            case R.id.switchValue:
                // The picker activity is started with request code 100; its answer is handled in
                // onActivityResult, which compares only the result code.
                Intent intent = new Intent(activity, SwitchValueDialogActivity.class);
                intent.putExtra("isClear", isClear);
                // deviceType is always sent as 1; isHour is only sent when a device model exists.
                intent.putExtra("deviceType", 1);
                if (tenKvDeviceModel != null) {
                    intent.putExtra("isHour", isHour);
                }
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Converts time from yyyyMMdd to MM-dd and checks every child of dateGroup whose text equals
     * it, relying on the labels setGroup wrote. Every child must be a RadioButton. An unparsable
     * time returns with the check state unchanged.
     */
    private void setRadioBtnCheck() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        try {
            Date parse = format.parse(time);
            SimpleDateFormat format1 = new SimpleDateFormat("MM-dd");
            String s = format1.format(parse);
            int childCount = dateGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                RadioButton idBtn = (RadioButton)dateGroup.getChildAt(i);
                if (idBtn.getText().toString().equals(s)) {
                    idBtn.setChecked(true);
                }
            }

        } catch (ParseException e) {
            return;
        }
    }

    /**
     * Every child of dateGroup is cast to RadioButton and unchecked one by one.
     */
    private void setRadioGroupNoCheck() {
        int childCount = dateGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ((RadioButton)dateGroup.getChildAt(i)).setChecked(false);
        }
    }

    /**
     * Only resultCode is compared, so any child result carrying VALUE_CODE updates value. A
     * non-empty list redraws from the current history when it exists. An empty list clears the
     * chart's values and sets isClear, which goes to the picker on its next launch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == SwitchValueDialogActivity.VALUE_CODE) {
            // data must be non-null and hold a 'value' list, because value.size() is read right
            // after.
            value = data.getStringArrayListExtra("value");
            if (value.size() > 0) {
                if (hourHistoryModel != null) {
                    resetLineChart(value);
                    // resetLineChart only sets data, so the redraw is requested here.
                    lineChartV.invalidate();
                }
            } else {
                lineChartV.clearValues();
                isClear = true;
                lineChartV.notifyDataSetChanged();
                lineChartV.invalidate();
            }
        }
    }

    /**
     * Replaces the chart data with one set per name in value, in the same order. It uses the same
     * x labels as setLineChartData: 25 hour labels, or the first 289 report times in minute mode.
     * It sets the data without invalidating; onActivityResult invalidates after calling it.
     */
    private void resetLineChart(ArrayList<String> value) {
        ArrayList<String> xVals = new ArrayList<>();
        if (isHour) {
            for (int i = 0; i <= 24; i++) {
                xVals.add(i + "");
            }
        } else {
            for (int i = 0; i <= 288; i++) {
                xVals.add(hourHistoryModel.get设备上报时间().get(i));
            }
        }
        ArrayList<ILineDataSet> set = new ArrayList<>();
        for (int j = 0; j < value.size(); j++) {
            LineDataSet lineSet = getLineSet(value.get(j));
            set.add(lineSet);
        }
        LineData data = new LineData(xVals, set);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);
        lineChartV.getLegend().setEnabled(false);
        lineChartV.setData(data);
    }


    /**
     * Applies touch, zoom, axis and legend settings and starts a 2500 ms x animation. It runs on
     * every history response before new data is set, so these settings are restated each time.
     * Only the left y axis is shown, and every data set built here depends on it.
     */
    private void initLineChartV() {
        lineChartV.setDescription("");
        lineChartV.setNoDataTextDescription("");
        lineChartV.setTouchEnabled(true);
        lineChartV.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        lineChartV.setDragEnabled(true);
        lineChartV.setScaleEnabled(true);
        lineChartV.setDrawGridBackground(false);
        lineChartV.setHighlightPerDragEnabled(true);

        lineChartV.setPinchZoom(true);
        lineChartV.animateX(2500);

        // set an alternative background color
        lineChartV.setBackgroundColor(Color.WHITE);

        Legend l = lineChartV.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        // set the postion of legend
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);

        XAxis xAxis = lineChartV.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = lineChartV.getAxisLeft();
        leftAxis.setTextColor(Color.DKGRAY);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChartV.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Pages through three cards built from one detail model: page 0 is filled by initAVData, page
     * 1 by initKWData and page 2 by initWaveData. Each page is inflated fresh in instantiateItem
     * and removed in destroyItem. The page view is also its own key object, hence the identity
     * check in isViewFromObject.
     */
    class HeaderViewAdapter extends PagerAdapter {
        Context context;
        DMUDetailModel dmuDetailModel;

        HeaderViewAdapter(Context context, DMUDetailModel dmuDetailModel) {
            this.context = context;
            this.dmuDetailModel = dmuDetailModel;
        }

        @Override
        public int getCount() {
            // The count is fixed at 3, so positions 0 to 2 are the only ones instantiateItem has
            // to build.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = null;
            if (position == 0) {
                view = inflater.inflate(R.layout.cardview_work_status_basic_data_header, null);
                initAVData(view, dmuDetailModel);
            } else if (position == 1) {
                view = inflater.inflate(R.layout.cardview_work_status_gonglv_data_header, null);
                initKWData(view, dmuDetailModel);
            } else if (position == 2) {
                view = inflater.inflate(R.layout.cardview_work_status_quality_data_header, null);
                initWaveData(view, dmuDetailModel);
            }
            // The page is inserted at child index 0 and returned as its own key for
            // isViewFromObject and destroyItem.
            container.addView(view, 0);
            return view;
        }

        /**
         * Fills the third page. The b_v text is made invisible, so only the A and C harmonic
         * values show, followed by today's and yesterday's energy, the ratio and the demand value.
         * The arc progress is the demand value times 100, truncated by the int cast, so 0.25 gives
         * 25.
         */
        private void initWaveData(View view, DMUDetailModel dmuDetailModel) {
            TextView a_v = (TextView) view.findViewById(R.id.a_v);
            TextView b_v = (TextView) view.findViewById(R.id.b_v);
            TextView c_v = (TextView) view.findViewById(R.id.c_v);
            TextView todayUse = (TextView) view.findViewById(R.id.todayTv);
            TextView yesterdayUse = (TextView) view.findViewById(R.id.yesterdayTv);
            TextView sameRatio = (TextView) view.findViewById(R.id.huanbiTv);
            TextView olderUse = (TextView) view.findViewById(R.id.yougongxuliangTv);
            SeekArc seekArcYougong = (SeekArc) view.findViewById(R.id.seekarc_yougong);

            DMUDetailModel.u7528u80fdu4fe1u606fBean u7528u80fdu4fe1u606f = dmuDetailModel.get用能信息();
            DMUDetailModel.u8fd0u884cu4fe1u606fBean u8fd0u884cu4fe1u606f = dmuDetailModel.get运行信息();
            b_v.setVisibility(View.INVISIBLE);
            a_v.setText("A相 :" + u8fd0u884cu4fe1u606f.getA相电压谐波());
            c_v.setText("C相 :" + u8fd0u884cu4fe1u606f.getC相电压谐波());
            todayUse.setText("今日 :" + u7528u80fdu4fe1u606f.get当日正向有功电能() + "kWh");
            yesterdayUse.setText("昨日 :" + u7528u80fdu4fe1u606f.get上日正向有功电能() + "kWh");
            sameRatio.setText("环比 :" + u7528u80fdu4fe1u606f.get日用电量环比() + "%");
            olderUse.setText(u7528u80fdu4fe1u606f.get有功需量() + "");

            seekArcYougong.setProgress((int) (Double.valueOf(u7528u80fdu4fe1u606f.get有功需量()) * 100));
        }

        /**
         * Fills the second page. The power factor is shown as text and as arc progress of factor
         * times 100, truncated, so 0.5 gives 50. The power and energy totals get their unit
         * suffixes appended.
         */
        private void initKWData(View view, DMUDetailModel dmuDetailModel) {
            TextView kw_hz = (TextView) view.findViewById(R.id.work_status_detail_zhengxdnl_title);
            LinearLayout gonglv = (LinearLayout) view.findViewById(R.id.work_status_detail_zhengxdnl_container);
            TextView text_kw_hz = (TextView) view.findViewById(R.id.text_kw_hz);
            SeekArc seekarc_kw_hz = (SeekArc) view.findViewById(R.id.seekarc_kw_hz);
            TextView hint = (TextView) view.findViewById(R.id.hintTv);
            TextView hint2 = (TextView) view.findViewById(R.id.hintTv2);

            TextView kwYou = (TextView) view.findViewById(R.id.kw_you);
            TextView kwWu = (TextView) view.findViewById(R.id.kw_wu);
            TextView kvarYou = (TextView) view.findViewById(R.id.kvar_you);
            TextView kvarWu = (TextView) view.findViewById(R.id.kvar_wu);
            DMUDetailModel.u8fd0u884cu4fe1u606fBean u8fd0u884cu4fe1u606f = dmuDetailModel.get运行信息();
            DMUDetailModel.u7528u80fdu4fe1u606fBean u7528u80fdu4fe1u606f = dmuDetailModel.get用能信息();
            text_kw_hz.setText("" + u8fd0u884cu4fe1u606f.get总功率因数());
            seekarc_kw_hz.setProgress((int) (Double.valueOf(u8fd0u884cu4fe1u606f.get总功率因数()) * 100));
            kwYou.setText(u8fd0u884cu4fe1u606f.get总有功功率() + "(kW)");
            kwWu.setText(u8fd0u884cu4fe1u606f.get总无功功率() + "(kVar)");

            kvarYou.setText(u7528u80fdu4fe1u606f.get正向有功总电能() + "(kWh)");
            kvarWu.setText(u7528u80fdu4fe1u606f.get正向无功总电能() + "(kVarh)");
        }

        /**
         * Fills the first page. The frequency arc takes the integer part through intValue, so
         * 49.98 gives progress 49 while the text keeps the full value. The six labels get the
         * Uab/Ubc/Uca and Iab/Ibc/Ica prefixes.
         */
        private void initAVData(View view, DMUDetailModel dmuDetailModel) {
            SeekArc seekarc_a_v_hz = (SeekArc) view.findViewById(R.id.seekarc_a_v_hz);
            TextView text_a_v_hz = (TextView) view.findViewById(R.id.text_a_v_hz);
            TextView a_v = (TextView) view.findViewById(R.id.a_v);
            TextView b_v = (TextView) view.findViewById(R.id.b_v);
            TextView c_v = (TextView) view.findViewById(R.id.c_v);
            TextView a_a = (TextView) view.findViewById(R.id.a_a);
            TextView b_a = (TextView) view.findViewById(R.id.b_a);
            TextView c_a = (TextView) view.findViewById(R.id.c_a);
            seekarc_a_v_hz.setProgress(Double.valueOf(dmuDetailModel.get运行信息().get电网频率()).intValue());
            text_a_v_hz.setText(dmuDetailModel.get运行信息().get电网频率() + "");
            DMUDetailModel.u8fd0u884cu4fe1u606fBean u8fd0u884cu4fe1u606f = dmuDetailModel.get运行信息();
            a_v.setText("Uab " + u8fd0u884cu4fe1u606f.getA相电压());
            b_v.setText("Ubc " + u8fd0u884cu4fe1u606f.getB相电压());
            c_v.setText("Uca " + u8fd0u884cu4fe1u606f.getC相电压());
            a_a.setText("Iab " + u8fd0u884cu4fe1u606f.getA相电流());
            b_a.setText("Ibc " + u8fd0u884cu4fe1u606f.getB相电流());
            c_a.setText("Ica " + u8fd0u884cu4fe1u606f.getC相电流());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned for that position.
            container.removeView((View) object);
        }
    }


    /**
     * Returns the number of hourly points up to and including the current hour: at 14:37
     * HOUR_OF_DAY is 14, giving 15, so points 0 to 14 are drawn for today.
     */
    public int getHour() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        hour = hour + 1;
        return hour;
    }

    /**
     * Returns the number of five-minute slots up to and including the current one: at 14:37 it is
     * 14*12 + 37/5 + 1 = 168 + 7 + 1 = 176, and just after midnight it is 1. Integer division
     * drops the partial slot before the +1 counts it.
     */
    public int get5Min() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY) * 12;
        int min = calendar.get(Calendar.MINUTE) / 5;
        return hour + min + 1;
    }

    /**
     * Removes any progress indicator still showing and clears the stored 'valueArr' entry, the
     * same reset done on the back action.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressUtil != null) {
            progressUtil.remove();
        }
        SharedPreferencesUtil.getInstance(activity).setSharedPreference("valueArr", null);
    }

    /**
     * Parses time as midnight of that day in the default time zone and returns true when the
     * current instant is later. Today and every past day give true, a future day gives false. An
     * unparsable string has its stack trace printed and gives false.
     */
    private boolean isAfterToday(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        boolean isAfter = false;
        try {
            Date now = calendar.getTime();
            Date before = format.parse(time);
            isAfter = now.getTime() > before.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isAfter;
    }

    /**
     * Exact string match against the seven yyyyMMdd dates built in setGroup, so the answer
     * reflects the day setGroup ran, not the current day.
     */
    private boolean isRecent7DAY(String time) {
        return dayYearList.contains(time);
    }
}
