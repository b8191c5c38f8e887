/*
 * Shows one device's run data: a three-page header pager filled from a detail request, and a line
 * chart of history series for one day, drawn either hourly or in five-minute slots. onInitView
 * reads the device from the fragment arguments, builds the seven day buttons, starts the detail
 * request and the history request without waiting on either, and installs the chart marker. The
 * day buttons, the hour/minute toggle and the date picker each change the shared fields time,
 * isHour and isToday and then call getHourHistoryData, whose callbacks store hourHistoryModel and
 * redraw the chart. The series to draw are kept in value, which comes back from
 * SwitchValueDialogActivity; while it is null the three phase currents are drawn, and the marker,
 * getLineSet and resetLineChart all read that same list.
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
import com.norvelio.eeim.model.DMUDeviceModel;
import com.norvelio.eeim.model.DeviceHourHistoryModel;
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
 * 设备运行状态
 */

public class WorkStatusDetailRevisionFragment extends MyBaseFragment implements View.OnClickListener {
    /**
     * The views below are assigned by the generated binder from the ids in these annotations; they
     * are null before binding and after unbind, so no handler may touch them outside that window.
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
    /**
     * Holds the seven day buttons; setRadioBtnCheck and setRadioGroupNoCheck cast each child of
     * this group to RadioButton.
     */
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
    /**
     * hourBtn and minBtn switch isHour and refetch; they share this fragment as their click
     * listener.
     */
    @BindView(R.id.hour)
    RadioButton hourBtn;
    @BindView(R.id.min)
    RadioButton minBtn;
    /**
     * Argument key under which the caller must store a Serializable DMUDeviceModel; without it
     * onInitView sets up nothing beyond the bound views.
     */
    public static final String DEVICE_MODEL_TAG = "device_model_tag";
    /**
     * Spinner shown in onStart of each history request and removed on success, on failure and in
     * onDestroy; it is created in onInitView before the first request.
     */
    protected ProgressUtil progressUtil;
    private DMUDeviceModel dmuDeviceModel;
    private DMUDetailModel dmuDetailModel;
    /**
     * MM-dd labels for the seven day buttons, index 0 being today and each next index one day
     * earlier; setGroup appends to it.
     */
    private List<String> dateList=new ArrayList<>();
    /**
     * yyyyMMdd strings parallel to dateList, index 0 being today; isRecent7DAY tests membership in
     * it and minute mode falls back to its first element.
     */
    private List<String> dayYearList;
    /**
     * Day sent with every history request as yyyyMMdd; it stays empty until a day button or the
     * picker sets it, and the empty string is sent as it is on the first load.
     */
    private String time = "";
    /**
     * true selects the hourly endpoint and 25 x labels, false the five-minute endpoint and 289 x
     * labels taken from the report times; it is also passed to the series dialog.
     */
    private boolean isHour = true;
    /**
     * When true, every series stops at the current hour or five-minute slot instead of covering
     * the whole day; button1 sets it true, the other day buttons and the date picker set it false.
     */
    private boolean isToday=true;
    /**
     * Last parsed history response; the marker, setLineChartData, getLineSet and resetLineChart
     * index its lists, so each must hold at least as many items as the point and label counts
     * worked out there.
     */
    private DeviceHourHistoryModel hourHistoryModel;
    private static final String TAG = "StatusDetailRevision";
    /**
     * Becomes true once the dialog returned an empty selection and the chart was cleared; it is
     * sent back to the dialog on the next launch.
     */
    private boolean isClear;
    /**
     * Series names chosen in the dialog, matched against the case labels of getLineSet and the
     * branches of the marker; null means nothing was ever chosen, so the three phase currents are
     * drawn. Minute-mode loads remove "每小时用电量" from this same list, so the removal lasts after
     * switching back to hour mode.
     */
    private ArrayList<String> value;
    /**
     * A value of 1 selects the Uab/Ubc/Uca and Ia/Ib/Ic marker labels; any other value, including
     * the default 0, selects the 相 labels.
     */
    private int deviceType;
    /**
     * Last day picked or forced by minute mode; it is handed to the date picker so the picker
     * opens on that day.
     */
    private String searchDateStr = null;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_status_detail_revision;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here; only a missing or null model under
        // DEVICE_MODEL_TAG is tolerated, by skipping all the setup below.
        dmuDeviceModel = (DMUDeviceModel) getArguments().getSerializable(DEVICE_MODEL_TAG);
        if (dmuDeviceModel != null) {
            setLeftViewText("运行信息");
            // The day buttons must exist before the first history load, because minute mode reads
            // dayYearList and the buttons carry the yyyyMMdd tags.
            setGroup();
            dateSearch.setOnClickListener(this);
            switchValue.setOnClickListener(this);
            // Created before getHourHistoryData is called, since that request's onStart calls show
            // on it.
            progressUtil = new ProgressUtil(activity);
            new NetworkUtil(activity).getDMUDeviceDetail(dmuDeviceModel.getDeviceId(), new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    // The response is turned back into JSON text through toString() and parsed by
                    // Gson; the status tag and header pages are filled only when parsing yields a
                    // model.
                    dmuDetailModel = new Gson().fromJson(object.toString(), DMUDetailModel.class);
                    if (dmuDetailModel != null) {
                        deviceStatus.setBackgroundResource(R.color.status);
                        deviceStatus.setText("设备上报时间 : " + dmuDetailModel.get设备上报时间());
                        initHearder(dmuDetailModel);
                    }
                }

                @Override
                public void dataFailure(Object object, int Code) {
                    super.dataFailure(object, Code);
                }
            });
            // Sent right after the detail request, so the chart may be drawn before or after the
            // header is filled.
            getHourHistoryData(dmuDeviceModel);
            // The marker can be installed before any data arrives, because its callback reads
            // hourHistoryModel and value only when a point is highlighted.
            addMarkerView();
        }
    }

    /**
     * Builds the chart marker and its callback, which on each highlighted point rebuilds the
     * marker rows from the current value selection and hourHistoryModel.
     */
    private void addMarkerView() {
        final WorkStatusMarkerView workStatusMarkerView = new WorkStatusMarkerView(activity, R.layout.marker_view_work_status);
        workStatusMarkerView.setWorkStatusCallBack(new WorkStatusMarkerView.WorkStatusCallBack() {
            @Override
            public void MyWorkStatusCallBack(float x, int highIndex, String dataFlag) {
                // x is the entry index, since every set is built with Entry(val, i); for example x
                // = 7.0 reads item 7 of each history list.
                final int highLightIndex = (int) x;
                // Every row is hidden first so that rows shown for an earlier highlight or an
                // earlier selection do not linger.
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
                // Only the row captions change with deviceType; the values always come from the
                // same BA/BB/BC lists.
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
                // With no selection the chart shows the three phase currents, so the marker shows
                // only the current rows plus the report time, and only when history has loaded.
                if (value==null){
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
                    if (hourHistoryModel!=null){
                        workStatusMarkerView.getAdianliuValue().setText(hourHistoryModel.getBA相电流().get(highLightIndex));
                        workStatusMarkerView.getBdianliuValue().setText(hourHistoryModel.getBB相电流().get(highLightIndex));
                        workStatusMarkerView.getCdianliuValue().setText(hourHistoryModel.getBC相电流().get(highLightIndex));
                        workStatusMarkerView.getTimeTv().setText(hourHistoryModel.get设备上报时间().get(highLightIndex));
                    }
                }else {
                    // Each selected name opens one row; the names come in pairs, such as "Uab" or
                    // "A相电压", that fill the same row, so either label form from the dialog works,
                    // and a name matching no branch shows nothing.
                    if (hourHistoryModel!=null){
                        workStatusMarkerView.getTimeTv().setText(hourHistoryModel.get设备上报时间().get(highLightIndex));
                        for (int i = 0; i <value.size() ; i++) {
                            String vauleStr = value.get(i);
                            if ("Uab".equals(vauleStr)||"A相电压".equals(vauleStr)){
                                workStatusMarkerView.getaDianyaLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getAdianyaValue().setText(hourHistoryModel.getBA相电压().get(highLightIndex));
                            }else if ("Ubc".equals(vauleStr)||"B相电压".equals(vauleStr)){
                                workStatusMarkerView.getbDianyaLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getBdianyaValue().setText(hourHistoryModel.getBB相电压().get(highLightIndex));
                            }else if ("Uca".equals(vauleStr)||"C相电压".equals(vauleStr)){
                                workStatusMarkerView.getcDianyaLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getCdianyaValue().setText(hourHistoryModel.getBC相电压().get(highLightIndex));
                            }else if ("Ia".equals(vauleStr)||"A相电流".equals(vauleStr)){
                                workStatusMarkerView.getaDianliuLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getAdianliuValue().setText(hourHistoryModel.getBA相电流().get(highLightIndex));
                            }else if ("Ib".equals(vauleStr)||"B相电流".equals(vauleStr)){
                                workStatusMarkerView.getbDianliuLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getBdianliuValue().setText(hourHistoryModel.getBB相电流().get(highLightIndex));
                            }else if ("Ic".equals(vauleStr)||"C相电流".equals(vauleStr)){
                                workStatusMarkerView.getcDianliuLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getCdianliuValue().setText(hourHistoryModel.getBC相电流().get(highLightIndex));
                            }else if ("A相电压谐波".equals(vauleStr)){
                                workStatusMarkerView.getaDianyaXieboLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getaDianyaXieboValue().setText(hourHistoryModel.getQA相电压谐波().get(highLightIndex));
                            }else if ("B相电压谐波".equals(vauleStr)){
                                workStatusMarkerView.getbDianyaXieboLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getbDianyaXieboValue().setText(hourHistoryModel.getQB相电压谐波().get(highLightIndex));
                            }else if ("C相电压谐波".equals(vauleStr)){
                                workStatusMarkerView.getcDianyaXieboLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getcDianyaXieboValue().setText(hourHistoryModel.getQC相电压谐波().get(highLightIndex));
                            }else if ("A相电流谐波".equals(vauleStr)){
                                workStatusMarkerView.getaDianliuXieboLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getaDianliuXieboValue().setText(hourHistoryModel.getQA相电流谐波().get(highLightIndex));
                            }else if ("B相电流谐波".equals(vauleStr)){
                                workStatusMarkerView.getbDianliuXieboLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getbDianliuXieboValue().setText(hourHistoryModel.getQB相电流谐波().get(highLightIndex));
                            }else if ("C相电流谐波".equals(vauleStr)){
                                workStatusMarkerView.getcDianliuXieboLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getcDianliuXieboValue().setText(hourHistoryModel.getQC相电流谐波().get(highLightIndex));
                            }else if ("总有功功率".equals(vauleStr)){
                                workStatusMarkerView.getYougongGonglvLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getYougongGonglvValue().setText(hourHistoryModel.getP总有功功率().get(highLightIndex));
                            }else if ("总无功功率".equals(vauleStr)){
                                workStatusMarkerView.getWugongGonglvLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getWugongGonglvValue().setText(hourHistoryModel.getP总无功功率().get(highLightIndex));
                            }else if ("正向有功总电能".equals(vauleStr)){
                                workStatusMarkerView.getYougongDiannengLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getYougongDiannengValue().setText(hourHistoryModel.getW正向有功总电能().get(highLightIndex));
                            }else if ("正向无功总电能".equals(vauleStr)){
                                workStatusMarkerView.getWugongDiannengLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getWugongDiannengValue().setText(hourHistoryModel.getW正向无功总电能().get(highLightIndex));
                            }else if ("总功率因数".equals(vauleStr)){
                                workStatusMarkerView.getGonglvYingshuLayout().setVisibility(View.VISIBLE);
                                workStatusMarkerView.getGonglvYingshuValue().setText(hourHistoryModel.getP总功率因数().get(highLightIndex));
                            }else if ("每小时用电量".equals(vauleStr)){
                                workStatusMarkerView.getXiaoshiDianliangLayout().setVisibility(View.VISIBLE);
                                // The hourly consumption value comes from the same
                                // MPUtil.getDateList(..., true) conversion that getLineSet plots,
                                // so the marker number matches the drawn point at that index.
                                workStatusMarkerView.getXiaoshiDianliangValue().setText(""+String.valueOf(MPUtil.getDateList(hourHistoryModel.getW小时用电量(),true).get(highLightIndex)));
                            }
                        }
                    }
                }
            }
        });
        // Handing the marker to the chart lets its callback receive each highlighted point.
        lineChartV.setMarkerView(workStatusMarkerView);
    }

    /**
     * Fetches the history for time and redraws the chart; isHour selects get_hourhistorydata or
     * get_fullhistorydata. Both branches show progressUtil in onStart and remove it on either
     * outcome, and both re-run initLineChartV before drawing.
     */
    private void getHourHistoryData(DMUDeviceModel model) {
        if (isHour) {
            new NetworkUtil(activity).setNeedDialog(false).get_hourhistorydata(model.getDeviceId(), time, new NetworkClient() {
                @Override
                public void onStart() {
                    super.onStart();
                    progressUtil.show(null);
                }

                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    progressUtil.remove();
                    // The model is replaced before drawing, so a later marker callback indexes the
                    // new data.
                    hourHistoryModel = new Gson().fromJson(object.toString(), DeviceHourHistoryModel.class);
                    initLineChartV();
                    // With no selection, setLineChartData draws the currents and resetLineChart
                    // then replaces that data with a new LineData built through getLineSet from
                    // the same three names; an empty selection leaves the chart data as it was.
                    if (value==null){
                        setLineChartData(hourHistoryModel);
                        List<String> defaultShowList = new ArrayList<>();
                        defaultShowList.add("A相电流");
                        defaultShowList.add("B相电流");
                        defaultShowList.add("C相电流");
                        resetLineChart((ArrayList<String>) defaultShowList);
                    }else {
                        if (value.size()>0){
                            resetLineChart(value);
                        }
                    }
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                    progressUtil.remove();
                }
            });
        } else {
            // Minute data is only fetched for the last seven days: a time outside dayYearList is
            // swapped for today, the picker memory is updated and button1 is checked again. For
            // example, a day picked ten days back in hour mode becomes today once minute mode is
            // chosen, with isToday set back to true; an empty time skips this check.
            if (!"".equals(time)){
                boolean recent7DAY = isRecent7DAY(time);
                if (!recent7DAY){
                    time=dayYearList.get(0);
                    searchDateStr=time;
                    isToday=true;
                    dateGroup.clearCheck();
                    button1.setChecked(true);
                }
            }
            new NetworkUtil(activity).setNeedDialog(false).get_fullhistorydata(model.getDeviceId(), time, new NetworkClient() {
                @Override
                public void onStart() {
                    super.onStart();
                    progressUtil.show(null);
                }

                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    progressUtil.remove();
                    hourHistoryModel = new Gson().fromJson(object.toString(), DeviceHourHistoryModel.class);
                    initLineChartV();
                    // Unlike the hour branch, minute mode with no selection draws only through
                    // setLineChartData and does not call resetLineChart.
                    if (value==null){
                        setLineChartData(hourHistoryModel);
                    }else {
                        if (value.size()>0){
                            // Hourly consumption is taken out of the shared selection before
                            // drawing, so getLineSet is never asked for it in minute mode.
                            value.remove("每小时用电量");
                            resetLineChart(value);
                        }
                    }
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                    progressUtil.remove();
                }
            });
        }
    }


    /**
     * The stored "valueArr" preference is reset to null before the base class handles the back
     * action, the same reset that onDestroy performs.
     */
    @Override
    protected void onClickLeft(View v) {
        SharedPreferencesUtil.getInstance(activity).setSharedPreference("valueArr", null);
        super.onClickLeft(v);
    }

    /**
     * Draws the three phase-current series from the given model, reusing the chart's existing data
     * sets when there are any, so the line styling set on creation is kept.
     */
    private void setLineChartData(DeviceHourHistoryModel hourHistoryModel) {
        List<Entry> yAdianliu;
        List<Entry> yBdianliu;
        List<Entry> yCdianliu;
        List<Entry> yAdianya;
        List<Entry> yBdianya;
        List<Entry> yCdianya;
        ArrayList<String> xVals = new ArrayList<>();
        // Hour mode gets 25 labels, "0" to "24"; minute mode takes items 0 to 288 of 设备上报时间, so
        // that list must hold at least 289 items.
        if (isHour){
            for (int i = 0; i <= 24; i++) {
                xVals.add(i + "");
            }
        }else {
            for (int i = 0; i <= 288; i++) {
                xVals.add(hourHistoryModel.get设备上报时间().get(i));
            }
        }

        final int red = Color.parseColor("#FCD200");
        final int green = Color.parseColor("#00D34C");
        final int blue = Color.parseColor("#E40000");

        final int red1 = Color.parseColor("#DECB00");
        final int green1 = Color.parseColor("#67AF21");
        final int blue1 = Color.parseColor("#CF4747");

        List<Float> aDianya = MPUtil.getDateList(hourHistoryModel.getBA相电压());
        List<Float> bDianya = MPUtil.getDateList(hourHistoryModel.getBB相电压());
        List<Float> cDianya = MPUtil.getDateList(hourHistoryModel.getBC相电压());
        List<Float> adianliu = MPUtil.getDateList(hourHistoryModel.getBA相电流());
        List<Float> bdianliu = MPUtil.getDateList(hourHistoryModel.getBB相电流());
        List<Float> cdianliu = MPUtil.getDateList(hourHistoryModel.getBC相电流());

        yAdianya = new ArrayList<>();
        yBdianya = new ArrayList<>();
        yCdianya = new ArrayList<>();
        // Point count per series. At 14:37, today in hour mode gives getHour() = 15 points, a past
        // day 24; today in minute mode gives get5Min() = 176, a past day 288.
        int hour = getHour();
        int min = get5Min();
        if (isHour){
            if (isToday){
            }else {
                hour=24;
            }
        }else {
            if (isToday){
                hour=min;
            }else {
                hour=288;
            }
        }
        // Every converted list is read from index 0 up to the point count, so each must be at
        // least that long.
        for (int i = 0; i < hour; i++) {
            float val = aDianya.get(i);
            yAdianya.add(new Entry(val, i));
        }
        for (int i = 0; i < hour; i++) {
            float val = bDianya.get(i);
            yBdianya.add(new Entry(val, i));
        }

        for (int i = 0; i < hour; i++) {
            float val = cDianya.get(i);
            yCdianya.add(new Entry(val, i));
        }

        yAdianliu = new ArrayList<>();
        yBdianliu = new ArrayList<>();
        yCdianliu = new ArrayList<>();
        for (int i = 0; i <hour ; i++) {
            float val = adianliu.get(i);
            yAdianliu.add(new Entry(val, i));
        }
        for (int i = 0; i <hour ; i++) {
            float val = bdianliu.get(i);
            yBdianliu.add(new Entry(val, i));
        }
        for (int i = 0; i <hour ; i++) {
            float val = cdianliu.get(i);
            yCdianliu.add(new Entry(val, i));
        }
        LineDataSet lineDataSet,lineDataSet2,lineDataSet3;

        float lineWidth=1f;
        float circleSize=3f;
        int alpha=100;

        // When the chart already holds data, the first three sets are taken to be the current sets
        // built by the else branch; their values and the x labels are swapped, and both the data
        // and the chart are notified so ranges are recomputed.
        if (lineChartV.getData() != null &&
                ((LineData) lineChartV.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChartV.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChartV.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) lineChartV.getData().getDataSetByIndex(2);
            if (isHour){
                set1.setMaxIndex(-1);
                set2.setMaxIndex(-1);
                set3.setMaxIndex(-1);
            }else {
                set1.setMaxIndex(0);
                set2.setMaxIndex(0);
                set3.setMaxIndex(0);
            }
            set1.setYVals(yAdianliu);
            set2.setYVals(yBdianliu);
            set3.setYVals(yCdianliu);
            lineChartV.getData().setXVals(xVals);
            lineChartV.getData().notifyDataChanged();
            lineChartV.notifyDataSetChanged();
        } else {
            // First load: each current series gets its own colour for line, circle and fill,
            // shared width and circle size, and no value text.
            lineDataSet = new LineDataSet(yAdianliu, "A相电流");
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setColor(red1);
            lineDataSet.setCircleColor(red1);
            lineDataSet.setLineWidth(lineWidth);
            lineDataSet.setCircleRadius(circleSize);
            lineDataSet.setFillAlpha(alpha);
            lineDataSet.setFillColor(red1);
            lineDataSet.setDrawCircleHole(true);
            lineDataSet.setHighLightColor(red1);
            lineDataSet.setDrawValues(false);
            // This second setHighLightColor call overrides the per-series colour set a few lines
            // above, in each of the three sets.
            lineDataSet.setHighLightColor(Color.parseColor("#00000000"));

             lineDataSet2 = new LineDataSet(yBdianliu, "B相电流");
            lineDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet2.setColor(green1);
            lineDataSet2.setCircleColor(green1);
            lineDataSet2.setLineWidth(lineWidth);
            lineDataSet2.setCircleRadius(circleSize);
            lineDataSet2.setFillAlpha(alpha);
            lineDataSet2.setFillColor(green1);
            lineDataSet2.setDrawCircleHole(true);
            lineDataSet2.setHighLightColor(green1);
            lineDataSet2.setDrawValues(false);
            lineDataSet2.setHighLightColor(Color.parseColor("#00000000"));

             lineDataSet3 = new LineDataSet(yCdianliu, "C相电流");
            lineDataSet3.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet3.setColor(blue1);
            lineDataSet3.setCircleColor(blue1);
            lineDataSet3.setLineWidth(lineWidth);
            lineDataSet3.setCircleRadius(circleSize);
            lineDataSet3.setFillAlpha(alpha);
            lineDataSet3.setFillColor(blue1);
            lineDataSet3.setDrawCircleHole(true);
            lineDataSet3.setHighLightColor(blue1);
            lineDataSet3.setDrawValues(false);
            lineDataSet3.setHighLightColor(Color.parseColor("#00000000"));
            // Same setMaxIndex choice as in getLineSet: -1 in hour mode, 0 in minute mode.
            if (isHour){
                lineDataSet.setMaxIndex(-1);
                lineDataSet2.setMaxIndex(-1);
                lineDataSet3.setMaxIndex(-1);
            }else {
                lineDataSet.setMaxIndex(0);
                lineDataSet2.setMaxIndex(0);
                lineDataSet3.setMaxIndex(0);
            }
            ArrayList<ILineDataSet> Lines = new ArrayList<>();
            Lines.add(lineDataSet);
            Lines.add(lineDataSet2);
            Lines.add(lineDataSet3);
            LineData lineData = new LineData(xVals, Lines);
            lineData.setValueTextColor(Color.BLACK);
            lineData.setValueTextSize(9f);
            Legend legend = lineChartV.getLegend();
            // The legend is turned off, so the data set labels are not shown on the chart.
            legend.setEnabled(false);
            lineChartV.setData(lineData);
            lineChartV.invalidate();
        }
    }

    /**
     * Builds one styled data set for a selected series name. All history lists are converted on
     * every call, the point count is worked out the same way as in setLineChartData, and the
     * paired names such as "Ia" and "A相电流" yield the same set. The voltage and current sets get a
     * label; the harmonic, power, energy, factor and consumption sets get an empty one. A name
     * that matches no case returns null.
     */
    private LineDataSet getLineSet(String where) {
        LineDataSet lineDataSet = null;
        final int colorAdianya = Color.parseColor("#FCD200");
        final int colorBdianya = Color.parseColor("#00D34C");
        final int colorCdianya = Color.parseColor("#E40000");

        final int colorAdianliu = Color.parseColor("#DECB00");
        final int colorBdianliu = Color.parseColor("#67AF21");
        final int colorCdianliu = Color.parseColor("#CF4747");

        final int colorADianyaXiebo = Color.parseColor("#D89B00");
        final int colorADianliuXiebo = Color.parseColor("#FFA300");
        final int colorBDianyaXiebo = Color.parseColor("#218635");
        final int colorBDianliuXiebo = Color.parseColor("#82DC44");
        final int colorCDianyaXiebo = Color.parseColor("#980B26");
        final int colorCDianliuXiebo = Color.parseColor("#CA2C42");

        final int colorYougongGonglv = Color.parseColor("#14A8BC");
        final int colorWugongGonglv = Color.parseColor("#785689");

        final int colorYougongDianneng = Color.parseColor("#6D46FF");
        final int colorWugongDianneng = Color.parseColor("#844E4E");
        final int colorGonglvYingshu = Color.parseColor("#29D7EE");
        final int colorXiaoshiDianliang = Color.parseColor("#6D46FF");

        List<Float> aDianya = MPUtil.getDateList(hourHistoryModel.getBA相电压());
        List<Float> bDianya = MPUtil.getDateList(hourHistoryModel.getBB相电压());
        List<Float> cDianya = MPUtil.getDateList(hourHistoryModel.getBC相电压());
        List<Float> adianliu = MPUtil.getDateList(hourHistoryModel.getBA相电流());
        List<Float> bdianliu = MPUtil.getDateList(hourHistoryModel.getBB相电流());
        List<Float> cdianliu = MPUtil.getDateList(hourHistoryModel.getBC相电流());
        List<Float> aDianyaxiebo = MPUtil.getDateList(hourHistoryModel.getQA相电压谐波());
        List<Float> bDianyaxiebo = MPUtil.getDateList(hourHistoryModel.getQB相电压谐波());
        List<Float> cDianyaxiebo = MPUtil.getDateList(hourHistoryModel.getQC相电压谐波());
        List<Float> aDianliuxiebo = MPUtil.getDateList(hourHistoryModel.getQA相电流谐波());
        List<Float> bDianliuxiebo = MPUtil.getDateList(hourHistoryModel.getQB相电流谐波());
        List<Float> cDianliuxiebo = MPUtil.getDateList(hourHistoryModel.getQC相电流谐波());
        List<Float> zongGonglv = MPUtil.getDateList(hourHistoryModel.getP总功率因数());
        List<Float> zongWugongGonglv = MPUtil.getDateList(hourHistoryModel.getP总无功功率());
        List<Float> zongYougongGonglv = MPUtil.getDateList(hourHistoryModel.getP总有功功率());
        List<Float> wugongDianneng = MPUtil.getDateList(hourHistoryModel.getW正向无功总电能());
        List<Float> yougongDianneng = MPUtil.getDateList(hourHistoryModel.getW正向有功总电能());
        // The hourly consumption list is converted, with flag true, only when the response carries
        // it.
        List<Float> xiaoshiDianliang=null;
        if (hourHistoryModel.getW小时用电量()!=null){
            xiaoshiDianliang = MPUtil.getDateList(hourHistoryModel.getW小时用电量(),true);
        }

        float lineWidth=1f;
        float circleSize=3f;
        int alpha=100;

        // Same cutoff as setLineChartData: the current hour or slot count for today, otherwise 24
        // or 288.
        int hour = getHour();
        int min = get5Min();
        if (isHour){
            if (isToday){
            }else {
                hour=24;
            }
        }else {
            if (isToday){
                hour=min;
            }else {
                hour=288;
            }
        }
        ArrayList<Entry> valueList = new ArrayList<>();
        switch (where) {
            case "Uab":
                for (int i = 0; i < hour; i++) {
                    float val = aDianya.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "A相电压");
                lineDataSet.setColor(colorAdianya);
                lineDataSet.setCircleColor(colorAdianya);
                lineDataSet.setFillColor(colorAdianya);
                lineDataSet.setHighLightColor(colorAdianya);
                break;
            case "A相电压":
                for (int i = 0; i < hour; i++) {
                    float val = aDianya.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "A相电压");
                lineDataSet.setColor(colorAdianya);
                lineDataSet.setCircleColor(colorAdianya);
                lineDataSet.setFillColor(colorAdianya);
                lineDataSet.setHighLightColor(colorAdianya);
                break;
            case "Ubc":
                for (int i = 0; i < hour; i++) {
                    float val = bDianya.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "B相电压");
                lineDataSet.setColor(colorBdianya);
                lineDataSet.setCircleColor(colorBdianya);
                lineDataSet.setFillColor(colorBdianya);
                lineDataSet.setHighLightColor(colorBdianya);
                break;
            case "B相电压":
                for (int i = 0; i < hour; i++) {
                    float val = bDianya.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "B相电压");
                lineDataSet.setColor(colorBdianya);
                lineDataSet.setCircleColor(colorBdianya);
                lineDataSet.setFillColor(colorBdianya);
                lineDataSet.setHighLightColor(colorBdianya);
                break;
            case "Uca":
                for (int i = 0; i < hour; i++) {
                    float val = cDianya.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "C相电压");
                lineDataSet.setColor(colorCdianya);
                lineDataSet.setCircleColor(colorCdianya);
                lineDataSet.setFillColor(colorCdianya);
                lineDataSet.setHighLightColor(colorCdianya);
                break;
            case "C相电压":
                for (int i = 0; i < hour; i++) {
                    float val = cDianya.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "C相电压");
                lineDataSet.setColor(colorCdianya);
                lineDataSet.setCircleColor(colorCdianya);
                lineDataSet.setFillColor(colorCdianya);
                lineDataSet.setHighLightColor(colorCdianya);
                break;
            case "Ia":
                for (int i = 0; i < hour; i++) {
                    float val = adianliu.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "A相电流");
                lineDataSet.setColor(colorAdianliu);
                lineDataSet.setCircleColor(colorAdianliu);
                lineDataSet.setFillColor(colorAdianliu);
                lineDataSet.setHighLightColor(colorAdianliu);
                break;
            case "A相电流":
                for (int i = 0; i < hour; i++) {
                    float val = adianliu.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "A相电流");
                lineDataSet.setColor(colorAdianliu);
                lineDataSet.setCircleColor(colorAdianliu);
                lineDataSet.setFillColor(colorAdianliu);
                lineDataSet.setHighLightColor(colorAdianliu);
                break;
            case "Ib":
                for (int i = 0; i < hour; i++) {
                    float val = bdianliu.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "B相电流");
                lineDataSet.setColor(colorBdianliu);
                lineDataSet.setCircleColor(colorBdianliu);
                lineDataSet.setFillColor(colorBdianliu);
                lineDataSet.setHighLightColor(colorBdianliu);
                break;
            case "B相电流":
                for (int i = 0; i < hour; i++) {
                    float val = bdianliu.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "B相电流");
                lineDataSet.setColor(colorBdianliu);
                lineDataSet.setCircleColor(colorBdianliu);
                lineDataSet.setFillColor(colorBdianliu);
                lineDataSet.setHighLightColor(colorBdianliu);

                break;
            case "Ic":
                for (int i = 0; i < hour; i++) {
                    float val = cdianliu.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "C相电流");
                lineDataSet.setColor(colorCdianliu);
                lineDataSet.setCircleColor(colorCdianliu);
                lineDataSet.setFillColor(colorCdianliu);
                lineDataSet.setHighLightColor(colorCdianliu);
                break;
            case "C相电流":
                for (int i = 0; i < hour; i++) {
                    float val = cdianliu.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "C相电流");
                lineDataSet.setColor(colorCdianliu);
                lineDataSet.setCircleColor(colorCdianliu);
                lineDataSet.setFillColor(colorCdianliu);
                lineDataSet.setHighLightColor(colorCdianliu);
                break;

            case "A相电压谐波":
                for (int i = 0; i < hour; i++) {
                    float val = aDianyaxiebo.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorADianyaXiebo);
                lineDataSet.setCircleColor(colorADianyaXiebo);
                lineDataSet.setFillColor(colorADianyaXiebo);
                lineDataSet.setHighLightColor(colorADianyaXiebo);
                break;
            case "A相电流谐波":
                for (int i = 0; i < hour; i++) {
                    float val = aDianliuxiebo.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorADianliuXiebo);
                lineDataSet.setCircleColor(colorADianliuXiebo);
                lineDataSet.setFillColor(colorADianliuXiebo);
                lineDataSet.setHighLightColor(colorADianliuXiebo);
                break;
            case "B相电压谐波":
                for (int i = 0; i < hour; i++) {
                    float val = bDianyaxiebo.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorBDianyaXiebo);
                lineDataSet.setCircleColor(colorBDianyaXiebo);
                lineDataSet.setFillColor(colorBDianyaXiebo);
                lineDataSet.setHighLightColor(colorBDianyaXiebo);
                break;
            case "B相电流谐波":
                for (int i = 0; i < hour; i++) {
                    float val = bDianliuxiebo.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorBDianliuXiebo);
                lineDataSet.setCircleColor(colorBDianliuXiebo);
                lineDataSet.setFillColor(colorBDianliuXiebo);
                lineDataSet.setHighLightColor(colorBDianliuXiebo);
                break;
            case "C相电压谐波":
                for (int i = 0; i < hour; i++) {
                    float val = cDianyaxiebo.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorCDianyaXiebo);
                lineDataSet.setCircleColor(colorCDianyaXiebo);
                lineDataSet.setFillColor(colorCDianyaXiebo);
                lineDataSet.setHighLightColor(colorCDianyaXiebo);
                break;
            case "C相电流谐波":
                for (int i = 0; i < hour; i++) {
                    float val = cDianliuxiebo.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorCDianliuXiebo);
                lineDataSet.setCircleColor(colorCDianliuXiebo);
                lineDataSet.setFillColor(colorCDianliuXiebo);
                lineDataSet.setHighLightColor(colorCDianliuXiebo);
                break;
            case "总有功功率":
                for (int i = 0; i < hour; i++) {
                    float val = zongYougongGonglv.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorYougongGonglv);
                lineDataSet.setCircleColor(colorYougongGonglv);
                lineDataSet.setFillColor(colorYougongGonglv);
                lineDataSet.setHighLightColor(colorYougongGonglv);
                break;
            case "总无功功率":
                for (int i = 0; i < hour; i++) {
                    float val = zongWugongGonglv.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorWugongGonglv);
                lineDataSet.setCircleColor(colorWugongGonglv);
                lineDataSet.setFillColor(colorWugongGonglv);
                lineDataSet.setHighLightColor(colorWugongGonglv);
                break;
            case "正向有功总电能":
                for (int i = 0; i < hour; i++) {
                    float val = yougongDianneng.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorYougongDianneng);
                lineDataSet.setCircleColor(colorYougongDianneng);
                lineDataSet.setFillColor(colorYougongDianneng);
                lineDataSet.setHighLightColor(colorYougongDianneng);
                break;
            case "正向无功总电能":
                for (int i = 0; i < hour; i++) {
                    float val = wugongDianneng.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorWugongDianneng);
                lineDataSet.setCircleColor(colorWugongDianneng);
                lineDataSet.setFillColor(colorWugongDianneng);
                lineDataSet.setHighLightColor(colorWugongDianneng);
                break;
            case "总功率因数":
                for (int i = 0; i < hour; i++) {
                    float val = zongGonglv.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorGonglvYingshu);
                lineDataSet.setCircleColor(colorGonglvYingshu);
                lineDataSet.setFillColor(colorGonglvYingshu);
                lineDataSet.setHighLightColor(colorGonglvYingshu);
                break;
            case "每小时用电量":
                for (int i = 0; i < hour; i++) {
                    Log.e(TAG, "xiaoshiDianliang:" + xiaoshiDianliang);
                    float val = xiaoshiDianliang.get(i);
                    valueList.add(new Entry(val, i));
                }
                lineDataSet = new LineDataSet(valueList, "");
                lineDataSet.setColor(colorXiaoshiDianliang);
                lineDataSet.setCircleColor(colorXiaoshiDianliang);
                lineDataSet.setFillColor(colorXiaoshiDianliang);
                lineDataSet.setHighLightColor(colorXiaoshiDianliang);
                break;
        }
        // Styling shared by every set is applied once after the switch instead of in each case.
        if (lineDataSet != null) {
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setLineWidth(lineWidth);
            lineDataSet.setCircleRadius(circleSize);
            lineDataSet.setFillAlpha(alpha);
            lineDataSet.setDrawCircleHole(true);
            lineDataSet.setDrawValues(false);
            lineDataSet.setHighLightColor(Color.parseColor("#00000000"));
            // Hour mode uses -1 and minute mode 0, matching the sets built by setLineChartData.
            if (isHour){
                lineDataSet.setMaxIndex(-1);
            }else {
                lineDataSet.setMaxIndex(0);
            }
        }
        return lineDataSet;
    }

    /**
     * Number of hourly points up to and including the current hour: HOUR_OF_DAY plus one, so 0:xx
     * gives 1 and 23:xx gives 24, the full-day count.
     */
    public int getHour() {
        int hour=Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int i = hour + 1;
        return i;
    }
    /**
     * Number of five-minute slots begun today including the current one, computed as hour*12 +
     * minute/5 + 1; 14:37 gives 168 + 7 + 1 = 176 and 23:59 gives 276 + 11 + 1 = 288, the full-day
     * count.
     */
    public int get5Min(){
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int hour1=hour*12;
        int minute1=minute/5;
        int hour5=hour1+minute1+1;
        return hour5;
    }
    /**
     * Fills the seven day buttons from today backwards, one day per step, with MM-dd as text and
     * yyyyMMdd as tag, and registers this fragment for day and mode clicks.
     */
    private void setGroup() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
        dayYearList=new ArrayList<>();
        // The same Date feeds both formats, so dateList and dayYearList stay index-aligned;
        // setRadioBtnCheck relies on the button text matching the MM-dd form.
        for (int i = 0; i < 7; i++) {
            Date time = calendar.getTime();
            String format = sdf.format(time);
            String time1 = sdf2.format(time);
            dateList.add(format);
            dayYearList.add(time1);
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }
        button1.setText(dateList.get(0));
        button2.setText(dateList.get(1));
        button3.setText(dateList.get(2));
        button4.setText(dateList.get(3));
        button5.setText(dateList.get(4));
        button6.setText(dateList.get(5));
        button7.setText(dateList.get(6));
        // button1 (today) starts checked, matching the initial isToday = true.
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
     * Applies the chart's fixed look; it runs before every redraw in the history callbacks, so the
     * 2500 ms X animation replays on each load and the right axis stays off, since every set
     * depends on the left axis.
     */
    private void initLineChartV() {
        lineChartV.setDescription("");
        lineChartV.setNoDataTextDescription("");
        lineChartV.setTouchEnabled(true);
        lineChartV.setDragDecelerationFrictionCoef(0.9f);
        lineChartV.setDragEnabled(true);
        lineChartV.setScaleEnabled(true);
        lineChartV.setDrawGridBackground(false);
        lineChartV.setHighlightPerDragEnabled(true);
        lineChartV.setPinchZoom(true);

        lineChartV.animateX(2500);

        lineChartV.setBackgroundColor(Color.WHITE);
        Legend l = lineChartV.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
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
     * Fills the header pager with the three detail pages and ties the indicator to it; the
     * indicator must be set after the adapter so it sees the page count.
     */
    private void initHearder(DMUDetailModel dmuDetailModel) {
        if (dmuDetailModel != null) {
            HeaderViewAdapter headerViewAdapter = new HeaderViewAdapter(activity, dmuDetailModel);
            headerViewPager.setAdapter(headerViewAdapter);
            circleIndicator.setViewPager(headerViewPager);
        }
    }

    /**
     * Every branch that refetches first updates time, isHour or isToday, because
     * getHourHistoryData reads only those fields.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hour mode shows the date picker button and minute mode hides it, so an arbitrary day
            // can only be picked in hour mode; time is kept across the switch.
            case R.id.hour:
                dateSearch.setVisibility(View.VISIBLE);
                isHour = true;
                if (dmuDeviceModel != null) {
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.min:
                isHour = false;
                dateSearch.setVisibility(View.GONE);
                if (dmuDeviceModel != null) {
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.dateSearch:
                // The picker opens on the last picked or forced day when there is one.
                DatePickerWindow datePickerWindow = new DatePickerWindow(activity);
                if (searchDateStr!=null){
                    datePickerWindow.setTime(searchDateStr);
                }
                datePickerWindow.showMenu(v, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date t) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                        String picked = sdf.format(t);
                        // isAfterToday is true when the picked day's midnight is earlier than now,
                        // meaning today or a past day; a later day shows a toast and leaves every
                        // field unchanged.
                        if (!isAfterToday(picked)) {
                            ToastUtil.showToast(activity, "请正确选择日期");
                            return;
                        }
                        time = picked;
                        boolean recent7DAY = isRecent7DAY(time);
                        // A picked day that is one of the seven buttons checks that button; any
                        // older day clears the group so no button appears selected.
                        if (recent7DAY){
                            setRadioBtnCheck();
                        }else {
                            setRadioGroupNoCheck();
                        }
                        searchDateStr = time;
                        if (dmuDeviceModel != null) {
                            // isToday is set false even when today is picked here, so the series
                            // cover the whole day instead of stopping at the current hour.
                            isToday=false;
                            getHourHistoryData(dmuDeviceModel);
                        }
                    }
                }, new DatePickerWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                 break;
            case R.id.switchValue:
                // The dialog receives isClear and the current mode and replies through
                // onActivityResult with request code 100.
                Intent intent = new Intent(activity, SwitchValueDialogActivity.class);
                intent.putExtra("isClear", isClear);
                if (dmuDeviceModel != null) {
                    intent.putExtra("isHour", isHour);
                }
                startActivityForResult(intent, 100);
                break;
            case R.id.button1:
                // Each day button stores its yyyyMMdd day as tag in setGroup; only button1, which
                // holds today, sets isToday to true.
                time = (String) button1.getTag();
                if (dmuDeviceModel != null) {
                    isToday=true;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button2:
                time = (String) button2.getTag();
                if (dmuDeviceModel != null) {
                    isToday=false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button3:
                time = (String) button3.getTag();
                if (dmuDeviceModel != null) {
                    isToday=false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button4:
                time = (String) button4.getTag();
                if (dmuDeviceModel != null) {
                    isToday=false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button5:
                time = (String) button5.getTag();
                if (dmuDeviceModel != null) {
                    isToday=false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button6:
                time = (String) button6.getTag();
                if (dmuDeviceModel != null) {
                    isToday=false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button7:
                time = (String) button7.getTag();
                if (dmuDeviceModel != null) {
                    isToday=false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
        }
    }

    /**
     * Checks the day button for time by turning yyyyMMdd into MM-dd and comparing with each
     * button's text; a parse failure leaves the checked state untouched.
     */
    private void setRadioBtnCheck() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date parse = sdf.parse(time);
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd");
            String format = sdf1.format(parse);
            int childCount = dateGroup.getChildCount();
            for (int i = 0; i <childCount ; i++) {
                RadioButton btn= (RadioButton) dateGroup.getChildAt(i);
                String s = btn.getText().toString();
                if (s.equals(format)){
                    btn.setChecked(true);
                }
            }
        } catch (ParseException e) {
        }
    }
    /**
     * Unchecks every child one by one, so no day button stays selected.
     */
    private void setRadioGroupNoCheck() {
        int childCount = dateGroup.getChildCount();
        for (int i = 0; i <childCount ; i++) {
            RadioButton btn= (RadioButton) dateGroup.getChildAt(i);
            btn.setChecked(false);
        }
    }

    /**
     * Only SwitchValueDialogActivity.VALUE_CODE is handled; the request code is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == SwitchValueDialogActivity.VALUE_CODE) {
            // The list from the "value" extra replaces value and must not be null, because size()
            // is called on it next.
            value = data.getStringArrayListExtra("value");
            // A non-empty selection redraws at once only if history has loaded; otherwise it stays
            // in value and is drawn by the next history callback. An empty selection clears the
            // chart values and sets isClear.
            if (value.size() > 0) {
                if (hourHistoryModel != null) {
                    resetLineChart(value);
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
     * Replaces the chart data with one set per selected name, in selection order, over fresh x
     * labels built the same way as in setLineChartData; the legend stays off.
     */
    private void resetLineChart(ArrayList<String> value) {
        ArrayList<String> xVals = new ArrayList<>();
        if (isHour){
            for (int i = 0; i <= 24; i++) {
                xVals.add(i + "");
            }
        }else {
            for (int i = 0; i <= 288; i++) {
                xVals.add(hourHistoryModel.get设备上报时间().get(i));
            }
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            String where = value.get(i);
            LineDataSet lineSet = getLineSet(where);
            dataSets.add(lineSet);
        }
        LineData lineData = new LineData(xVals,dataSets);
        lineData.setValueTextColor(Color.BLACK);
        lineData.setValueTextSize(9f);
        Legend legend = lineChartV.getLegend();
        legend.setEnabled(false);
        lineChartV.setData(lineData);
    }

    /**
     * The spinner is removed if still shown, and the "valueArr" preference is reset as on the back
     * action.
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
     * Compares now with the parsed day at midnight in the default time zone: today or any past day
     * returns true, a later day false, and an unparsable string false.
     */
    private boolean isAfterToday(String dayStr) {
        boolean isAfterToday;
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        try {
            isAfterToday = calendar.getTime().getTime() > df.parse(dayStr).getTime();
        } catch (ParseException e) {
            isAfterToday=false;
            e.printStackTrace();
        }
        return isAfterToday;
    }
    /**
     * Exact string match against the seven yyyyMMdd days built in setGroup, so the argument must
     * use the same format.
     */
    private boolean isRecent7DAY(String time) {
        if (dayYearList.contains(time)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Pager adapter with three fixed header pages, each built from the one detail model given at
     * construction.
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
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Each page is inflated fresh, filled, added to the container and returned as its own key,
         * which isViewFromObject checks by identity; positions come from getCount, so only 0, 1
         * and 2 occur.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            switch (position) {
                case 0:
                    view = inflater.inflate(R.layout.cardview_work_status_basic_data_header, null);
                    initAVData(view, dmuDetailModel);
                    break;
                case 1:
                    view = inflater.inflate(R.layout.cardview_work_status_gonglv_data_header, null);
                    initKWData(view, dmuDetailModel);
                    break;
                case 2:
                    view = inflater.inflate(R.layout.cardview_work_status_quality_data_header, null);
                    initWaveData(view, dmuDetailModel);
                    break;
            }
            container.addView(view, 0);
            return view;
        }

        /**
         * Quality page: three harmonic values, today's and yesterday's energy, the ratio and the
         * demand; the demand arc gets the value times 100 truncated, so "0.35" gives 35, and
         * Double.valueOf throws NumberFormatException on a non-numeric string.
         */
        private void initWaveData(View view, DMUDetailModel model) {
            TextView a_v = (TextView) view.findViewById(R.id.a_v);
            TextView b_v = (TextView) view.findViewById(R.id.b_v);
            TextView c_v = (TextView) view.findViewById(R.id.c_v);
            TextView todayTv = (TextView) view.findViewById(R.id.todayTv);
            TextView yesterdayTv = (TextView) view.findViewById(R.id.yesterdayTv);
            TextView huanbiTv = (TextView) view.findViewById(R.id.huanbiTv);
            TextView yougongxuliangTv = (TextView) view.findViewById(R.id.yougongxuliangTv);
            SeekArc seekarc_yougong = (SeekArc) view.findViewById(R.id.seekarc_yougong);
            DMUDetailModel.u7528u80fdu4fe1u606fBean model1 = model.get用能信息();
            DMUDetailModel.u8fd0u884cu4fe1u606fBean model2 = model.get运行信息();
            a_v.setText("A相 :" + model2.getA相电压谐波());
            b_v.setText("B相 :" + model2.getB相电压谐波());
            c_v.setText("C相 :" + model2.getC相电压谐波());
            todayTv.setText("今日 :" + model1.get当日正向有功电能() + "kWh");
            yesterdayTv.setText("昨日 :" + model1.get上日正向有功电能() + "kWh");
            huanbiTv.setText("环比 :" + model1.get日用电量环比() + "%");
            yougongxuliangTv.setText(model1.get有功需量() + "");
            seekarc_yougong.setProgress((int) (Double.valueOf(model1.get有功需量()) * 100));
        }

        /**
         * Power page: power factor, total active and reactive power and the two energy totals; the
         * factor arc uses the same scaling, so "0.92" gives progress 92.
         */
        private void initKWData(View view, DMUDetailModel model) {
            TextView view1 = (TextView) view.findViewById(R.id.work_status_detail_zhengxdnl_title);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.work_status_detail_zhengxdnl_container);
            TextView textViewKwHz = (TextView) view.findViewById(R.id.text_kw_hz);
            SeekArc seekArcKwHz = (SeekArc) view.findViewById(R.id.seekarc_kw_hz);
            TextView view2 = (TextView) view.findViewById(R.id.hintTv);
            TextView view3 = (TextView) view.findViewById(R.id.hintTv2);
            TextView kwYou = (TextView) view.findViewById(R.id.kw_you);
            TextView kwWu = (TextView) view.findViewById(R.id.kw_wu);
            TextView kvarYou = (TextView) view.findViewById(R.id.kvar_you);
            TextView kvarWu = (TextView) view.findViewById(R.id.kvar_wu);
            DMUDetailModel.u8fd0u884cu4fe1u606fBean model2 = model.get运行信息();
            DMUDetailModel.u7528u80fdu4fe1u606fBean model1 = model.get用能信息();
            textViewKwHz.setText(model2.get总功率因数() + "");
            seekArcKwHz.setProgress((int) (Double.valueOf(model2.get总功率因数()) * 100));
            kwYou.setText(model2.get总有功功率() + "(kW)");
            kwWu.setText(model2.get总无功功率() + "(kVar)");
            kvarYou.setText(model1.get正向有功总电能() + "(kWh)");
            kvarWu.setText(model1.get正向无功总电能() + "(kVarh)");
        }

        /**
         * Basic page: grid frequency plus the three phase voltages and currents; the frequency arc
         * gets only the integer part, so "49.98" shows progress 49 while the text keeps the full
         * value.
         */
        private void initAVData(View view, DMUDetailModel model) {
            SeekArc seekArcAVHz = (SeekArc) view.findViewById(R.id.seekarc_a_v_hz);
            TextView textViewAVHz = (TextView) view.findViewById(R.id.text_a_v_hz);
            TextView av = (TextView) view.findViewById(R.id.a_v);
            TextView bv = (TextView) view.findViewById(R.id.b_v);
            TextView cv = (TextView) view.findViewById(R.id.c_v);
            TextView aa = (TextView) view.findViewById(R.id.a_a);
            TextView ba = (TextView) view.findViewById(R.id.b_a);
            TextView ca = (TextView) view.findViewById(R.id.c_a);
            seekArcAVHz.setProgress(Double.valueOf(model.get运行信息().get电网频率()).intValue());
            textViewAVHz.setText(model.get运行信息().get电网频率() + "");
            DMUDetailModel.u8fd0u884cu4fe1u606fBean model1 = model.get运行信息();
            av.setText("A相 " + model1.getA相电压());
            bv.setText("B相 " + model1.getB相电压());
            cv.setText("C相 " + model1.getC相电压());
            aa.setText("A相 " + model1.getA相电流());
            ba.setText("B相 " + model1.getB相电流());
            ca.setText("C相 " + model1.getC相电流());
        }

        /**
         * Removes the view that instantiateItem returned as the key, which keeps the container in
         * step with the pager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
