/*
 * Shows one metering device's live readings and a line chart of its history, switching between
 * hourly points and 5-minute points for a day picked from the last seven days or from a date
 * picker. On view creation it reads the device from the fragment arguments and fills the seven
 * date radio buttons. It then requests the device detail for the three-page header pager and
 * requests history with an empty date. Each successful history response is parsed into
 * hourHistoryModel, the chart is restyled and then filled either with the three phase currents or
 * with the series named in value, which the series dialog returns through onActivityResult. The
 * fields time, isHour, isToday and value are shared by the click handlers and the response
 * callbacks, and they decide what the next request fetches and how many points each series draws.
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
 * Acts as the single click listener for the seven date buttons, the hour and min toggles, the date
 * field and the series switch; onClick dispatches on view id.
 */
public class WorkStatusDRevi380VFragment extends MyBaseFragment implements View.OnClickListener {
    /**
     * Argument key under which callers put the DMUDeviceModel that onInitView reads; without it
     * the fragment sets up nothing.
     */
    public static final String DEVICE_MODEL_TAG = "device_model_tag";
    /**
     * Log tag, used only by the hourly-energy case in getLineSet.
     */
    private static final String TAG = "StatusDetailRevision";
    /**
     * The view fields below are filled by the view binder from these layout ids and nulled on
     * unbind, so they are usable only while the view exists.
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
     * Seven MM-dd labels, today first, shown on the date radio buttons; index i names the same day
     * as index i of dayYearList.
     */
    private List<String> dateList = new ArrayList<>();
    /**
     * Date sent with each history request as yyyyMMdd. It starts empty, so the first request
     * carries an empty date; it is later replaced by a button tag or a picked date.
     */
    private String time = "";
    /**
     * true for hourly history with 25 x labels, false for 5-minute history with 289 x labels;
     * toggled by the hour and min buttons.
     */
    private boolean isHour = true;
    /**
     * When true, series are cut at the current hour or 5-minute slot instead of spanning the full
     * day.
     */
    private boolean isToday = true;
    /**
     * The same seven days as dateList in yyyyMMdd form; these strings are the radio button tags
     * and the set that isRecent7DAY checks.
     */
    private List<String> dayYearList;
    /**
     * Last date chosen in the picker, or set to today by the minute branch; the picker is
     * preselected with it when opened again.
     */
    private String searchDateStr = null;
    private DMUDeviceModel dmuDeviceModel;
    /**
     * Latest parsed history response, read by both chart builders and the marker callback; null
     * until the first successful load.
     */
    private DeviceHourHistoryModel hourHistoryModel;
    private DMUDetailModel dmuDetailModel;
    /**
     * Series names chosen in the switch dialog. It stays null until the dialog first returns, and
     * while null, loads fall back to the three phase currents.
     */
    private ArrayList<String> value;
    /**
     * Set to true once the dialog returns an empty selection; passed back to the dialog each time
     * it is opened.
     */
    private boolean isClear;
    /**
     * Read only by the marker callback: 1 selects the Uab/Ia-style labels, and any other value,
     * including the default 0, selects the per-phase labels.
     */
    private int deviceType;

    /**
     * 加载动画
     */
    protected ProgressUtil progressUtil;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        dmuDeviceModel = (DMUDeviceModel) getArguments().getSerializable(DEVICE_MODEL_TAG);
        // Returns before any setup when the arguments carry no device model, so in that case no
        // listener, progress display or request is created.
        if (dmuDeviceModel == null) return;
        setLeftViewText("运行信息");
        setLeftViewIcon(R.drawable.ic_menu_back);
        // setGroup runs before any request because the minute branch of getHourHistoryData reads
        // dayYearList.
        setGroup();
        dateSearch.setOnClickListener(this);
        switchValue.setOnClickListener(this);
        // Must exist before getHourHistoryData below, whose onStart shows it.
        progressUtil = new ProgressUtil(activity);
        // The detail request fills the status line and the header pager. It runs independently of
        // the history request started after it, so either may finish first.
        new NetworkUtil(activity).getDMUDeviceDetail(dmuDeviceModel.getDeviceId(), new NetworkClient() {
            @Override
            public void dataSuccess(Object result) {
                super.dataSuccess(result);
                // The result's string form is parsed as JSON; a null parse leaves the status line
                // and header untouched.
                dmuDetailModel = new Gson().fromJson(result.toString(), DMUDetailModel.class);
                if (dmuDetailModel == null) return;
                deviceStatus.setBackgroundResource(R.color.status);
                deviceStatus.setText("设备上报时间 : " + dmuDetailModel.get设备上报时间());
                initHearder(dmuDetailModel);
            }

            @Override
            public void dataFailure(Object result, int httpCode) {
                super.dataFailure(result, httpCode);
            }
        });
        // First history load: isHour is true and time is empty, so this fetches hourly data with
        // an empty date.
        getHourHistoryData(dmuDeviceModel);
        // The marker reads hourHistoryModel and value only when a point is touched, so it can be
        // attached before any data arrives.
        addMarkerView();
    }

    private void addMarkerView() {
        // The callback rebuilds the marker for each touch. It hides every row, sets the labels,
        // then shows and fills only the rows for the series on the chart.
        final WorkStatusMarkerView workStatusMarkerView = new WorkStatusMarkerView(activity, R.layout.marker_view_work_status);
        workStatusMarkerView.setWorkStatusCallBack(new WorkStatusMarkerView.WorkStatusCallBack() {
            /**
             * 自定义marker回调接口
             */
            @Override
            public void MyWorkStatusCallBack(float e, int dataSetIndex, String name) {
                // e is the touched entry's x index, truncated to index the per-slot lists of
                // hourHistoryModel; for example, 7.0 reads slot 7 of every list.
                int index = (int) e;
                // Every row is hidden first, so rows for series no longer selected do not stay
                // visible from an earlier touch.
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
                // The label set follows deviceType: Uab/Ubc/Uca and Ia-style names for 1,
                // per-phase names otherwise.
                if (deviceType == 1){
                    workStatusMarkerView.getAdianyaName().setText("Uab:");
                    workStatusMarkerView.getBdianyaName().setText("Ubc:");
                    workStatusMarkerView.getCdianyaName().setText("Uca:");
                    workStatusMarkerView.getAdianliuName().setText("Ia:");
                    workStatusMarkerView.getAdianliuName().setText("Ib:");
                    workStatusMarkerView.getAdianliuName().setText("Ic:");
                }else {
                    workStatusMarkerView.getAdianyaName().setText("A相电压:");
                    workStatusMarkerView.getBdianyaName().setText("B相电压:");
                    workStatusMarkerView.getCdianyaName().setText("C相电压:");
                    workStatusMarkerView.getAdianliuName().setText("A相电流:");
                    workStatusMarkerView.getBdianliuName().setText("B相电流:");
                    workStatusMarkerView.getCdianliuName().setText("C相电流:");
                }
                // With no dialog selection the chart shows the three phase currents, so exactly
                // the three current rows are shown to match it.
                if (value == null){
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
                    // Values are the raw strings of the model's lists at the touched index; the
                    // index stays in range when the chart was built from this same model.
                    if (hourHistoryModel != null){
                        workStatusMarkerView.getAdianliuValue().setText(hourHistoryModel.getBA相电流().get(index));
                        workStatusMarkerView.getBdianliuValue().setText(hourHistoryModel.getBB相电流().get(index));
                        workStatusMarkerView.getCdianliuValue().setText(hourHistoryModel.getBC相电流().get(index));
                        workStatusMarkerView.getTimeTv().setText(hourHistoryModel.get设备上报时间().get(index));
                    }
                }else {
                    // Without loaded data the callback stops here and every row stays hidden.
                    if (hourHistoryModel == null) return;
                    workStatusMarkerView.getTimeTv().setText(hourHistoryModel.get设备上报时间().get(index));
                    // Each selected name turns on its own row. Line-to-line names and phase names
                    // share a branch, so either naming from the dialog fills the same row.
                    for (int i = 0; i < value.size(); i++) {
                        String valueStr = value.get(i
                        );
                        if ("Uab".equals(valueStr) || "A相电压".equals(valueStr)) {
                            workStatusMarkerView.getaDianyaLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getAdianyaValue().setText(hourHistoryModel.getBA相电压().get(index));
                        } else if ("Ubc".equals(valueStr) || "B相电压".equals(valueStr)) {
                            workStatusMarkerView.getbDianyaLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getBdianyaValue().setText(hourHistoryModel.getBB相电压().get(index));
                        } else if ("Uca".equals(valueStr) || "C相电压".equals(valueStr)) {
                            workStatusMarkerView.getcDianyaLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getCdianyaValue().setText(hourHistoryModel.getBC相电压().get(index));
                        } else if ("Ia".equals(valueStr) || "A相电流".equals(valueStr)) {
                            workStatusMarkerView.getaDianliuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getAdianliuValue().setText(hourHistoryModel.getBA相电流().get(index));
                        } else if ("Ib".equals(valueStr) || "B相电流".equals(valueStr)) {
                            workStatusMarkerView.getbDianliuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getBdianliuValue().setText(hourHistoryModel.getBB相电流().get(index));
                        } else if ("Ic".equals(valueStr) || "C相电流".equals(valueStr)) {
                            workStatusMarkerView.getcDianliuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getCdianliuValue().setText(hourHistoryModel.getBC相电流().get(index));
                        } else if ("A相电压谐波".equals(valueStr)) {
                            workStatusMarkerView.getaDianyaXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getaDianyaXieboValue().setText(hourHistoryModel.getQA相电压谐波().get(index));
                        } else if ("B相电压谐波".equals(valueStr)) {
                            workStatusMarkerView.getbDianyaXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getbDianyaXieboValue().setText(hourHistoryModel.getQB相电压谐波().get(index));
                        } else if ("C相电压谐波".equals(valueStr)) {
                            workStatusMarkerView.getcDianyaXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getcDianyaXieboValue().setText(hourHistoryModel.getQC相电压谐波().get(index));
                        } else if ("A相电流谐波".equals(valueStr)) {
                            workStatusMarkerView.getaDianliuXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getaDianliuXieboValue().setText(hourHistoryModel.getQA相电流谐波().get(index));
                        } else if ("B相电流谐波".equals(valueStr)) {
                            workStatusMarkerView.getbDianliuXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getbDianliuXieboValue().setText(hourHistoryModel.getQB相电流谐波().get(index));
                        } else if ("C相电流谐波".equals(valueStr)) {
                            workStatusMarkerView.getcDianliuXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getcDianliuXieboValue().setText(hourHistoryModel.getQC相电流谐波().get(index));
                        } else if ("总功率因数".equals(valueStr)) {
                            workStatusMarkerView.getGonglvYingshuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getGonglvYingshuValue().setText(hourHistoryModel.getP总功率因数().get(index));
                        } else if ("总有功功率".equals(valueStr)) {
                            workStatusMarkerView.getYougongGonglvLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getYougongGonglvValue().setText(hourHistoryModel.getP总有功功率().get(index));
                        } else if ("总无功功率".equals(valueStr)) {
                            workStatusMarkerView.getWugongGonglvLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getWugongGonglvValue().setText(hourHistoryModel.getP总无功功率().get(index));
                        } else if ("正向有功总电能".equals(valueStr)) {
                            workStatusMarkerView.getYougongDiannengLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getYougongDiannengValue().setText(hourHistoryModel.getW正向有功总电能().get(index));
                        } else if ("正向无功总电能".equals(valueStr)) {
                            workStatusMarkerView.getWugongDiannengLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getWugongDiannengValue().setText(hourHistoryModel.getW正向无功总电能().get(index));
                        } else if ("每小时用电量".equals(valueStr)) {
                            workStatusMarkerView.getXiaoshiDianliangLayout().setVisibility(View.VISIBLE);
                            // The hourly-energy list goes through MPUtil.getDateList with true,
                            // the same conversion getLineSet uses, so the marker shows the plotted
                            // float rather than the raw string.
                            List<Float> xiaoshiDianliang1 = MPUtil.getDateList(hourHistoryModel.getW小时用电量(), true);
                            workStatusMarkerView.getXiaoshiDianliangValue().setText(xiaoshiDianliang1.get(index) + "");
                        }
                    }
                }
            }
        });
        // The marker is set on the chart once and reused for every touch.
        lineChartV.setMarkerView(workStatusMarkerView);
    }


    /**
     * 获取历史数据（小时 / 5分钟）
     */
    private void getHourHistoryData(DMUDeviceModel dmuDeviceModel) {
        // Hourly branch: requests with the current time. progressUtil is shown in onStart and
        // removed on both success and failure.
        if (isHour) {
            // setNeedDialog(false) is used on the request, and progress is shown through
            // progressUtil in onStart instead.
            new NetworkUtil(activity).setNeedDialog(false).get_hourhistorydata(dmuDeviceModel.getDeviceId(), time, new NetworkClient() {
                @Override
                public void onStart() {
                    super.onStart();
                    progressUtil.show(null);
                }

                @Override
                public void dataSuccess(Object result) {
                    super.dataSuccess(result);
                    progressUtil.remove();
                    // The response replaces hourHistoryModel before the chart is rebuilt, so the
                    // marker and getLineSet read the new data.
                    hourHistoryModel = new Gson().fromJson(result.toString(), DeviceHourHistoryModel.class);
                    // Restyles the chart on every load, which also replays the 2500 ms x
                    // animation.
                    initLineChartV();
                    // With no dialog selection, setLineChartData first builds the three current
                    // sets. resetLineChart then replaces the chart data with the same three series
                    // built through getLineSet.
                    if (value == null) {
                        setLineChartData(hourHistoryModel);
                        ArrayList<String> valueArr = new ArrayList<String>();
                        valueArr.add("A相电流");
                        valueArr.add("B相电流");
                        valueArr.add("C相电流");
                        resetLineChart(valueArr);
                    } else if (value.size() > 0) {
                        resetLineChart(value);
                    }
                }

                @Override
                public void dataFailure(Object result) {
                    super.dataFailure(result);
                    // On failure only the progress display is removed; the chart and
                    // hourHistoryModel keep their previous contents.
                    progressUtil.remove();
                }
            });
        }
        else {
            // Minute data is requested only for one of the seven button dates. A date outside
            // them, such as one picked earlier in hourly mode, is replaced by today: today's
            // button is checked and isToday is set, so series are cut at the current slot. An
            // empty time skips this and is sent as it is.
            if (!"".equals(time) && !isRecent7DAY(time)){
                time = dayYearList.get(0);
                searchDateStr = time;
                isToday = true;
                dateGroup.clearCheck();
                button1.setChecked(true);
            }
            new NetworkUtil(activity).setNeedDialog(false).get_fullhistorydata(dmuDeviceModel.getDeviceId(), time, new NetworkClient() {
                @Override
                public void onStart() {
                    super.onStart();
                    progressUtil.show(null);
                }

                @Override
                public void dataSuccess(Object result) {
                    super.dataSuccess(result);
                    progressUtil.remove();
                    // Same parse-then-restyle order as the hourly branch; the minute response must
                    // carry at least 289 report times for the x labels.
                    hourHistoryModel = new Gson().fromJson(result.toString(), DeviceHourHistoryModel.class);
                    initLineChartV();
                    // Same fallback as the hourly branch, but without the follow-up reset to the
                    // three current series.
                    if (value == null) {
                        setLineChartData(hourHistoryModel);
                    } else if (value.size() > 0) {
                        // The hourly-energy series is dropped from the shared selection before
                        // 5-minute data is charted. Because value itself is changed, the series
                        // stays absent after switching back to hourly mode until it is chosen
                        // again in the dialog.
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

    @Override
    protected void onClickLeft(View v) {
        // Clears the stored valueArr preference before leaving, as onDestroy also does.
        SharedPreferencesUtil.getInstance(activity).setSharedPreference("valueArr",null);
        super.onClickLeft(v);
    }

    /**
     *  设置图表数据
     */
    private void setLineChartData(DeviceHourHistoryModel hourHistoryModel) {
        // Hourly mode uses the 25 labels 0 to 24; minute mode takes 289 labels from get设备上报时间, so
        // that list must hold at least 289 entries or get throws.
        ArrayList<String> xVals = new ArrayList<String>();
        if (isHour) {
            for (int i = 0; i <= 24; i++) {
                xVals.add(i + "");
            }
        } else {
            for (int i = 0; i <= 288; i++) {
                xVals.add(hourHistoryModel.get设备上报时间().get(i));
            }
        }
        int aDianyaColor = Color.parseColor("#FCD200");
        int bDianyaColor = Color.parseColor("#00D34C");
        int cDianyaColor = Color.parseColor("#E40000");

        int aDianliuColor = Color.parseColor("#DECB00");
        int bDianliuColor = Color.parseColor("#67AF21");
        int cDianliuColor = Color.parseColor("#CF4747");
        // Each string list is converted to floats by MPUtil.getDateList; every list must be
        // non-null and hold at least dataSize values for the loops below.
        List<Float> aDianyaList = MPUtil.getDateList(hourHistoryModel.getBA相电压());
        List<Float> bDianyaList = MPUtil.getDateList(hourHistoryModel.getBB相电压());
        List<Float> cDianyaList = MPUtil.getDateList(hourHistoryModel.getBC相电压());
        List<Float> aDianlList = MPUtil.getDateList(hourHistoryModel.getBA相电流());
        List<Float> bDianlList = MPUtil.getDateList(hourHistoryModel.getBB相电流());
        List<Float> cDianlList = MPUtil.getDateList(hourHistoryModel.getBC相电流());
        ArrayList<Entry> a_y_val = new ArrayList<Entry>();
        ArrayList<Entry> a_u_val = new ArrayList<Entry>();
        ArrayList<Entry> a_i_val = new ArrayList<Entry>();
        // dataSize is the number of slots begun so far when the day is today, otherwise the full
        // day. At 14:37 today that gives 15 hourly or 176 five-minute points; a past day gives 25
        // or 288.
        int hour = getHour();
        int min5 = get5Min();
        int dataSize = 0;
        if (isHour) {
            if (isToday) {
                dataSize = hour;
            } else {
                dataSize = 25;
            }

        } else {
            if (isToday) {
                dataSize = min5;
            } else {
                dataSize = 288;
            }
        }
        // Each Entry takes the value first and the x index second, so point i sits under label i.
        for (int i = 0; i < dataSize; i++) {
            Float mVal = aDianyaList.get(i);
            a_y_val.add(new Entry(mVal, i));
        }

        for (int i = 0; i < dataSize; i++) {
            Float mVal = bDianyaList.get(i);
            a_u_val.add(new Entry(mVal, i));
        }

        for (int i = 0; i < dataSize; i++) {
            Float mVal = cDianyaList.get(i);
            a_i_val.add(new Entry(mVal, i));
        }

        ArrayList<Entry> a_dy_val = new ArrayList<Entry>();
        ArrayList<Entry> b_dy_val = new ArrayList<Entry>();
        ArrayList<Entry> c_dy_val = new ArrayList<Entry>();

        for (int i = 0; i < dataSize; i++) {
            Float mVal = aDianlList.get(i);
            a_dy_val.add(new Entry(mVal, i));
        }

        for (int i = 0; i < dataSize; i++) {
            Float mVal = bDianlList.get(i);
            b_dy_val.add(new Entry(mVal, i));
        }

        for (int i = 0; i < dataSize; i++) {
            Float mVal = cDianlList.get(i);
            c_dy_val.add(new Entry(mVal, i));
        }

        // When the chart already holds data, its first three datasets are reused and only their
        // values and the x labels are replaced. This requires at least three LineDataSets on the
        // chart.
        if (lineChartV.getData() != null && lineChartV.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChartV.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChartV.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) lineChartV.getData().getDataSetByIndex(2);
            // setMaxIndex gets -1 in hourly mode and 0 in minute mode, the same values getLineSet
            // uses.
            if (isHour) {
                set1.setMaxIndex(-1);
                set2.setMaxIndex(-1);
                set3.setMaxIndex(-1);
            } else {
                set1.setMaxIndex(0);
                set2.setMaxIndex(0);
                set3.setMaxIndex(0);
            }
            set1.setYVals(a_dy_val);
            set2.setYVals(b_dy_val);
            set3.setYVals(c_dy_val);
            lineChartV.getData().setXVals(xVals);
            // Both the data object and the chart are notified so that ranges are recomputed for
            // the new values.
            lineChartV.getData().notifyDataChanged();
            lineChartV.notifyDataSetChanged();
        } else {
            // First build: three current sets are created with their phase colours, all on the
            // left axis.
            LineDataSet set1 = new LineDataSet(a_dy_val, "A相电流");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(aDianliuColor);
            set1.setCircleColor(aDianliuColor);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(aDianliuColor);
            set1.setDrawCircleHole(true);
            set1.setHighLightColor(aDianliuColor);
            set1.setDrawValues(false);
            // This transparent colour replaces the phase highlight colour set above, so the
            // highlight line is drawn invisibly; the same holds for set2 and set3.
            set1.setHighLightColor(Color.parseColor("#00000000"));

            LineDataSet set2 = new LineDataSet(b_dy_val, "B相电流");

            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(bDianliuColor);
            set2.setCircleColor(bDianliuColor);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(bDianliuColor);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(bDianliuColor);
            set2.setDrawValues(false);
            set2.setHighLightColor(Color.parseColor("#00000000"));

            LineDataSet set3 = new LineDataSet(c_dy_val, "C相电流");

            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(cDianliuColor);
            set3.setCircleColor(cDianliuColor);
            set3.setLineWidth(1f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(100);
            set3.setFillColor(cDianliuColor);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(cDianliuColor);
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

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2); // add the datasets
            dataSets.add(set3); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(xVals, dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            // The legend is turned off even though initLineChartV styles it.
            lineChartV.getLegend().setEnabled(false);

            // set data
            lineChartV.setData(data);
            // Requests a redraw with the newly set data.
            lineChartV.invalidate();

        }
    }

    /**
     * 获取LineDataSet对象
     */
    private LineDataSet getLineSet(String value){
        // Builds one styled dataset for a series name from hourHistoryModel, which must be
        // non-null, and returns null for a name the switch does not list. Every series list is
        // parsed on each call, whichever series is asked for.
        int aDianyaColor = Color.parseColor("#FCD200");
        int bDianyaColor = Color.parseColor("#00D34C");
        int cDianyaColor = Color.parseColor("#E40000");

        int aDianliuColor = Color.parseColor("#DECB00");
        int bDianliuColor = Color.parseColor("#67AF21");
        int cDianliuColor = Color.parseColor("#CF4747");
        int aDianyaXieboColor = Color.parseColor("#D89B00");
        int aDianliuXieboColor = Color.parseColor("#FFA300");
        int bDianyaXieboColor = Color.parseColor("#218635");
        int bDianliuXieboColor = Color.parseColor("#82DC44");
        int cDianyaXieboColor = Color.parseColor("#980B26");
        int cDianliuXieboColor = Color.parseColor("#CA2C42");
        int yougongGonglvColor = Color.parseColor("#14A8BC");
        int wugongGonglvColor = Color.parseColor("#785689");
        int yougongDiannengColor = Color.parseColor("#6D46FF");
        int wugongDiannengColor = Color.parseColor("#844E4E");
        int gonglvYingshuColor = Color.parseColor("#29D7EE");
        int xiaoshiDianliangColor = Color.parseColor("#6D46FF");
        List<Float> aDianyaList = MPUtil.getDateList(hourHistoryModel.getBA相电压());
        List<Float> bDianyaList = MPUtil.getDateList(hourHistoryModel.getBB相电压());
        List<Float> cDianyaList = MPUtil.getDateList(hourHistoryModel.getBC相电压());
        List<Float> aDianlList = MPUtil.getDateList(hourHistoryModel.getBA相电流());
        List<Float> bDianlList = MPUtil.getDateList(hourHistoryModel.getBB相电流());
        List<Float> cDianlList = MPUtil.getDateList(hourHistoryModel.getBC相电流());
        List<Float> aXieboList = MPUtil.getDateList(hourHistoryModel.getQA相电压谐波());
        List<Float> bXieboList = MPUtil.getDateList(hourHistoryModel.getQB相电压谐波());
        List<Float> cXieboList = MPUtil.getDateList(hourHistoryModel.getQC相电压谐波());
        List<Float> aDianliuXieboList = MPUtil.getDateList(hourHistoryModel.getQA相电流谐波());
        List<Float> bDianliuXieboList = MPUtil.getDateList(hourHistoryModel.getQB相电流谐波());
        List<Float> cDianliuXieboList = MPUtil.getDateList(hourHistoryModel.getQC相电流谐波());
        List<Float> gonglvYingshuList = MPUtil.getDateList(hourHistoryModel.getP总功率因数());
        List<Float> wugongGonglvList = MPUtil.getDateList(hourHistoryModel.getP总无功功率());
        List<Float> yougongGonglvList = MPUtil.getDateList(hourHistoryModel.getP总有功功率());
        List<Float> wugongDianList = MPUtil.getDateList(hourHistoryModel.getW正向无功总电能());
        List<Float> yougongDianList = MPUtil.getDateList(hourHistoryModel.getW正向有功总电能());
        // The hourly-energy list is parsed only when the model carries it; the 每小时用电量 case needs
        // it non-null.
        List<Float> xiaoshiDianliang = null;
        if (hourHistoryModel.getW小时用电量() != null) {
            xiaoshiDianliang = MPUtil.getDateList(hourHistoryModel.getW小时用电量(), true);
        }
        // Same point count rule as setLineChartData, so a series built here lines up with the
        // current series built there.
        int hour = getHour();
        int min5 = get5Min();
        int dataSize = 0;
        if (isHour) {
            if (isToday) {
                dataSize = hour;
            } else {
                dataSize = 25;
            }

        } else {
            if (isToday) {
                dataSize = min5;
            } else {
                dataSize = 288;
            }
        }
        ArrayList<Entry> dataVal;
        LineDataSet set = null;
        // Line-to-line names share a case with the phase names, so both namings produce the same
        // values, colour and label.
        switch (value) {
            case "Uab":
            case "A相电压":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = aDianyaList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "A相电压");
                set.setColor(aDianyaColor);
                set.setCircleColor(aDianyaColor);
                set.setFillColor(aDianyaColor);
                set.setHighLightColor(aDianyaColor);
                break;
            case "Ubc":
            case "B相电压":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = bDianyaList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "B相电压");
                set.setColor(bDianyaColor);
                set.setCircleColor(bDianyaColor);
                set.setFillColor(bDianyaColor);
                set.setHighLightColor(bDianyaColor);
                break;
            case "Uca":
            case "C相电压":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = cDianyaList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "C相电压");
                set.setColor(cDianyaColor);
                set.setCircleColor(cDianyaColor);
                set.setFillColor(cDianyaColor);
                set.setHighLightColor(cDianyaColor);
                break;
            case "Ia":
            case "A相电流":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = aDianlList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "A相电流");
                set.setColor(aDianliuColor);
                set.setCircleColor(aDianliuColor);
                set.setFillColor(aDianliuColor);
                set.setHighLightColor(aDianliuColor);
                break;
            case "Ib":
            case "B相电流":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = bDianlList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "B相电流");
                set.setColor(bDianliuColor);
                set.setCircleColor(bDianliuColor);
                set.setFillColor(bDianliuColor);
                set.setHighLightColor(bDianliuColor);
                break;
            case "Ic":
            case "C相电流":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = cDianlList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "C相电流");
                set.setColor(cDianliuColor);
                set.setCircleColor(cDianliuColor);
                set.setFillColor(cDianliuColor);
                set.setHighLightColor(cDianliuColor);
                break;
            case "A相电压谐波":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = aXieboList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                // Harmonic, power and energy sets get an empty label; both callers disable the
                // legend anyway.
                set = new LineDataSet(dataVal, "");
                set.setColor(aDianyaXieboColor);
                set.setCircleColor(aDianyaXieboColor);
                set.setFillColor(aDianyaXieboColor);
                set.setHighLightColor(aDianyaXieboColor);
                break;
            case "B相电压谐波":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = bXieboList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "");
                set.setColor(bDianyaXieboColor);
                set.setCircleColor(bDianyaXieboColor);
                set.setFillColor(bDianyaXieboColor);
                set.setHighLightColor(bDianyaXieboColor);
                break;
            case "C相电压谐波":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = cXieboList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "");
                set.setColor(cDianyaXieboColor);
                set.setCircleColor(cDianyaXieboColor);
                set.setFillColor(cDianyaXieboColor);
                set.setHighLightColor(cDianyaXieboColor);
                break;
            case "A相电流谐波":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = aDianliuXieboList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "");
                set.setColor(aDianliuXieboColor);
                set.setCircleColor(aDianliuXieboColor);
                set.setFillColor(aDianliuXieboColor);
                set.setHighLightColor(aDianliuXieboColor);
                break;
            case "B相电流谐波":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = bDianliuXieboList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "");
                set.setColor(bDianliuXieboColor);
                set.setCircleColor(bDianliuXieboColor);
                set.setFillColor(bDianliuXieboColor);
                set.setHighLightColor(bDianliuXieboColor);
                break;
            case "C相电流谐波":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = cDianliuXieboList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "");
                set.setColor(cDianliuXieboColor);
                set.setCircleColor(cDianliuXieboColor);
                set.setFillColor(cDianliuXieboColor);
                set.setHighLightColor(cDianliuXieboColor);
                break;
            case "总功率因数":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = gonglvYingshuList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "");
                set.setColor(gonglvYingshuColor);
                set.setCircleColor(gonglvYingshuColor);
                set.setFillColor(gonglvYingshuColor);
                set.setHighLightColor(gonglvYingshuColor);
                break;
            case "总有功功率":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = yougongGonglvList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "");
                set.setColor(yougongGonglvColor);
                set.setCircleColor(yougongGonglvColor);
                set.setFillColor(yougongGonglvColor);
                set.setHighLightColor(yougongGonglvColor);
                break;
            case "总无功功率":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = wugongGonglvList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "");
                set.setColor(wugongGonglvColor);
                set.setCircleColor(wugongGonglvColor);
                set.setFillColor(wugongGonglvColor);
                set.setHighLightColor(wugongGonglvColor);
                break;
            case "正向有功总电能":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = yougongDianList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "");
                set.setColor(yougongDiannengColor);
                set.setCircleColor(yougongDiannengColor);
                set.setFillColor(yougongDiannengColor);
                set.setHighLightColor(yougongDiannengColor);
                break;
            case "正向无功总电能":
                dataVal = new ArrayList<Entry>();
                for (int j = 0; j < dataSize; j++) {
                    Float mVal = wugongDianList.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "");
                set.setColor(wugongDiannengColor);
                set.setCircleColor(wugongDiannengColor);
                set.setFillColor(wugongDiannengColor);
                set.setHighLightColor(wugongDiannengColor);
                break;
            case "每小时用电量":
                dataVal = new ArrayList<Entry>();
                // Each loop pass logs the whole list under TAG before reading slot j.
                List<Float> finalxiaoshiDianliang = xiaoshiDianliang;
                for (int j = 0; j < dataSize; j++) {
                    Log.e(TAG, "xiaoshiDianliang:" + finalxiaoshiDianliang);
                    Float mVal = finalxiaoshiDianliang.get(j);
                    dataVal.add(new Entry(mVal, j));
                }
                set = new LineDataSet(dataVal, "");
                set.setColor(xiaoshiDianliangColor);
                set.setCircleColor(xiaoshiDianliangColor);
                set.setFillColor(xiaoshiDianliangColor);
                set.setHighLightColor(xiaoshiDianliangColor);
                break;
        }
        // Styling shared by every series, applied only when a case matched. The transparent
        // highlight colour here overrides the per-series highlight colour set in the switch.
        if (set != null) {
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setLineWidth(1f);
            set.setCircleRadius(3f);
            set.setFillAlpha(100);
            set.setDrawCircleHole(true);
            set.setDrawValues(false);
            set.setHighLightColor(Color.parseColor("#00000000"));
            if (isHour) {
                set.setMaxIndex(-1);
            } else {
                set.setMaxIndex(0);
            }
        }
        return set;
    }

            /**
     * radiogroup 设置
     */
    private void setGroup() {
        // Walks back from now one day at a time, seven times, so index 0 is today and index 6 is
        // six days ago. Each day gets an MM-dd label in dateList and a yyyyMMdd string in
        // dayYearList.
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        dayYearList = new ArrayList<>();
        for (int i = 0; i < 7; i++
        ) {
            Date time1 = instance.getTime();
            String format = sdf.format(time1);
            String format1 = sdf1.format(time1);
            dateList.add(format);
            dayYearList.add(format1);
            // Stepping by DAY_OF_YEAR lets Calendar roll over month and year boundaries.
            instance.add(Calendar.DAY_OF_YEAR, -1);
        }
        // Buttons follow list order, so button1 is always today; onClick relies on this when it
        // sets isToday only for button1.
        button1.setText(dateList.get(0));
        button2.setText(dateList.get(1));
        button3.setText(dateList.get(2));
        button4.setText(dateList.get(3));
        button5.setText(dateList.get(4));
        button6.setText(dateList.get(5));
        button7.setText(dateList.get(6));
        // Checks today's button to match the first request; setChecked does not fire the click
        // listeners, so no extra load starts.
        button1.setChecked(true);
        // Tags hold the yyyyMMdd date that onClick copies into time.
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

    private void initHearder(DMUDetailModel dmuDetailModel) {
        // Skips a null model. The indicator is bound after setAdapter so it can read the three
        // pages.
        if (dmuDetailModel == null) return;
        HeaderViewAdapter headerAdapter = new HeaderViewAdapter(activity, dmuDetailModel);
        headerViewPager.setAdapter(headerAdapter);
        circleIndicator.setViewPager(headerViewPager);
    }

    @Override
    public void onClick(View v) {
        // Each date button copies its tag into time and reloads. Only button1 marks the day as
        // today, and no load starts when no device model is set.
        switch (v.getId()) {
            case R.id.button1:
                time = (String) button1.getTag();
                if (dmuDeviceModel != null) {
                    isToday = true;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button2:
                time = (String) button2.getTag();
                if (dmuDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button3:
                time = (String) button3.getTag();
                if (dmuDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button4:
                time = (String) button4.getTag();
                if (dmuDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button5:
                time = (String) button5.getTag();
                if (dmuDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button6:
                time = (String) button6.getTag();
                if (dmuDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.button7:
                time = (String) button7.getTag();
                if (dmuDeviceModel != null) {
                    isToday = false;
                    getHourHistoryData(dmuDeviceModel);
                }
                break;
            case R.id.dateSearch:
                // Opens the picker, preselected with the last searched date if there is one.
                DatePickerWindow window = new DatePickerWindow(activity);
                if (searchDateStr != null) {
                    window.setTime(searchDateStr);
                }
                window.showMenu(v, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
                        String picked = sdf1.format(date);
                        // isAfterToday is true when now is later than midnight of the picked date,
                        // so today and earlier days pass. A future date shows a toast and leaves
                        // time unchanged.
                        if (!isAfterToday(picked)) {
                            ToastUtil.showToast(activity, "请正确选择日期");
                            return;
                        }
                        time = picked;
                        // A date within the last seven days checks the button with the same MM-dd
                        // text; any older date unchecks every button.
                        if (isRecent7DAY(time)) {
                            setRadioBtnCheck();
                        } else {
                            setRadioGroupNoCheck();
                        }
                        searchDateStr = time;
                        if (dmuDeviceModel != null) {
                            // isToday is set false for every picked date, today included, so
                            // series use the full-day point count.
                            isToday = false;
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
                // The dialog receives isClear and, when a device is set, the current mode. Its
                // answer arrives in onActivityResult, which checks the result code rather than
                // request code 100.
                Intent intent = new Intent(activity, SwitchValueDialogActivity.class);
                intent.putExtra("isClear", isClear);
                if (dmuDeviceModel != null) {

                    intent.putExtra("isHour", isHour);
                }
                startActivityForResult(intent, 100);
                break;
            case R.id.hour:
                // Hourly mode shows the date field, and minute mode hides it, leaving only the
                // seven buttons to choose a day. Neither toggle changes time or isToday.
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
        }
    }

    private void setRadioBtnCheck() {
        // Parses time back to a date and checks the radio button whose text equals its MM-dd
        // label; for example, the yyyyMMdd of three days ago checks button4. An unparsable time
        // checks nothing, and every child of dateGroup is cast to RadioButton.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        try {
            Date parse = sdf1.parse(time);
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            String format = sdf.format(parse);
            int childCount = dateGroup.getChildCount();
            for (int i = 0; i < childCount; i++
            ) {
                RadioButton childAt = (RadioButton) dateGroup.getChildAt(i);
                if (childAt.getText().toString().equals(format)){
                    childAt.setChecked(true);
                }
            }
        } catch (ParseException e) {
        }
    }

    private void setRadioGroupNoCheck() {
        // Unchecks each button, leaving no date selected when the picked day lies outside the
        // seven.
        int childCount = dateGroup.getChildCount();
        for (int i = 0; i < childCount; i++
        ) {
            RadioButton childAt = (RadioButton) dateGroup.getChildAt(i);
            childAt.setChecked(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the dialog's VALUE_CODE result is handled. The returned list replaces value, so the
        // intent must carry it.
        if (resultCode == SwitchValueDialogActivity.VALUE_CODE) {
            value = data.getStringArrayListExtra("value");
            if (value.size() > 0) {
                // Before any history has loaded the selection is only stored; the next successful
                // load charts it.
                if (hourHistoryModel == null) return;
                resetLineChart(value);
                lineChartV.invalidate();
            } else {
                // An empty selection clears the chart's values and sets isClear, which the dialog
                // receives on its next open.
                lineChartV.clearValues();
                isClear = true;
                lineChartV.notifyDataSetChanged();
                lineChartV.invalidate();
            }
        }
    }



    /**
     * Replaces the chart data with one dataset per name in value, in list order, using the same x
     * labels as setLineChartData; hourHistoryModel must be loaded. It sets the data without
     * invalidating, and onActivityResult invalidates after calling it.
     */
    private void resetLineChart(ArrayList<String> value) {

        ArrayList<String> xVals = new ArrayList<String>();
        if (isHour) {
            for (int i = 0; i <= 24; i++) {
                xVals.add(i + "");
            }
        } else {
            for (int i = 0; i <= 288; i++) {
                xVals.add(hourHistoryModel.get设备上报时间().get(i));
            }
        }
        List<ILineDataSet> lineDataList = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            String str = value.get(i);
            LineDataSet lineDataSet = getLineSet(str);
            lineDataList.add(lineDataSet);
        }

        // create a data object with the datasets
        LineData data = new LineData(xVals, lineDataList);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        lineChartV.getLegend().setEnabled(false);

        // set data
        lineChartV.setData(data);
    }


    /**
     * Sets touch, drag, zoom, axis and legend styling on the chart; it runs on every successful
     * history load, before any data is set.
     */
    private void initLineChartV() {

        //图例说明
        lineChartV.setDescription("");
        //没有数据的时候显示的文字
        lineChartV.setNoDataTextDescription("");
        //使能与否触摸
        lineChartV.setTouchEnabled(true);
        //拖动减速摩擦系数
        lineChartV.setDragDecelerationFrictionCoef(0.9f);
        // enable dragging
        lineChartV.setDragEnabled(true);
        //能否缩放
        lineChartV.setScaleEnabled(true);
        //设置背景
        lineChartV.setDrawGridBackground(false);

        lineChartV.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        //设置能否同时点X 和Y轴缩放
        lineChartV.setPinchZoom(true);
        //x轴动画时间
        lineChartV.animateX(2500);

        lineChartV.setBackgroundColor(Color.WHITE);

        Legend legend = lineChartV.getLegend();
        //设置指示器显示类型
        legend.setForm(Legend.LegendForm.LINE);
        //设置大小
        legend.setTextSize(11f);
        //设置颜色
        legend.setTextColor(Color.BLACK);
        //显示位置
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);


        // X labels sit at the bottom with grid lines; the label text comes from the xVals lists
        // that the chart builders pass in.
        XAxis xAxis = lineChartV.getXAxis();
        //设置字体大小
        xAxis.setTextSize(8f);
        //设置字体颜色
        xAxis.setTextColor(Color.DKGRAY);
        //是否显示网格线
        xAxis.setDrawGridLines(true);

        xAxis.setDrawAxisLine(true);
        // Sets the space between x labels to one character width.
        xAxis.setSpaceBetweenLabels(1);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//数值在底部


        YAxis leftAxis = lineChartV.getAxisLeft();
        //设置左数值显示的颜色
        leftAxis.setTextColor(Color.DKGRAY);
        leftAxis.setDrawGridLines(true);
        // Granularity limits how finely the left-axis steps can be divided when zoomed in.
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChartV.getAxisRight();
        // The right axis is disabled; every dataset depends on the left axis.
        rightAxis.setEnabled(false);
    }


    /**
     * 获取当前表示点 作为 数据 数量
     */
    public int getHour() {
        // Returns the hour of day plus one, the number of hourly slots begun today: 00:10 gives 1
        // and 23:50 gives 24, while a past day uses 25 slots.
        Calendar instance = Calendar.getInstance();
        int i = instance.get(Calendar.HOUR_OF_DAY);
        return i + 1;

    }

    public int get5Min() {
        // Returns the number of 5-minute slots begun today, hour*12 + minute/5 + 1. For example,
        // 14:37 gives 168 + 7 + 1 = 176, and 23:59 gives 288, the full-day count.
        Calendar instance = Calendar.getInstance();
        int i = instance.get(Calendar.HOUR_OF_DAY);
        int i2 = instance.get(Calendar.MINUTE);
        return i * 12 + i2 / 5 + 1;

    }

    @Override
    protected int inFlateView() {
        // Layout inflated by the base fragment for this screen.
        return R.layout.fragment_work_status_detail_revision;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any progress display still shown and clears the valueArr preference, as the back
        // action does.
        progressUtil.remove();
        SharedPreferencesUtil.getInstance(activity).setSharedPreference("valueArr",null);

    }

    private boolean isAfterToday(String s) {
        // Parses the string to midnight of that day and compares it with now. It returns true for
        // today and earlier days, and false for later days or an unparsable string.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        Calendar instance = Calendar.getInstance();
        boolean flag = false;
        try {
            Date time2 = instance.getTime();
            Date parse = sdf1.parse(s);
            if (time2.getTime() > parse.getTime()) {
                flag = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    private boolean isRecent7DAY(String s) {
        // Checks for an exact match among the seven yyyyMMdd strings built by setGroup, so the
        // argument must use the same format.
        if (dayYearList.contains(s)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Supplies three fixed header pages built from the detail model: frequency with phase voltages
     * and currents, then power factor and power totals, then harmonics and energy use.
     */
    class HeaderViewAdapter extends PagerAdapter {
        Context context;
        DMUDetailModel dmuDetailModel;

        HeaderViewAdapter(Context context, DMUDetailModel dmuDetailModel) {
            this.context = context;
            this.dmuDetailModel = dmuDetailModel;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are inflated without a parent and added at index 0 of the container. The view
            // itself is returned as the page key, which isViewFromObject compares by identity.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = null;
            if (position == 0) {
                contentView = layoutInflater.inflate(R.layout.cardview_work_status_basic_data_header, null);
                initAVData(contentView, dmuDetailModel);
            } else if (position == 1) {
                contentView = layoutInflater.inflate(R.layout.cardview_work_status_gonglv_data_header, null);
                initKWData(contentView, dmuDetailModel);
            } else if (position == 2) {
                contentView = layoutInflater.inflate(R.layout.cardview_work_status_quality_data_header, null);
                initWaveData(contentView, dmuDetailModel);
            }
            container.addView(contentView, 0);
            return contentView;
        }

        private void initWaveData(View contentView, DMUDetailModel dmuDetailModel) {
            TextView a_v = (TextView) contentView.findViewById(R.id.a_v);
            TextView b_v = (TextView) contentView.findViewById(R.id.b_v);
            TextView c_v = (TextView) contentView.findViewById(R.id.c_v);
            TextView todayTv = (TextView) contentView.findViewById(R.id.todayTv);
            TextView yesterdayTv = (TextView) contentView.findViewById(R.id.yesterdayTv);
            TextView huanbiTv = (TextView) contentView.findViewById(R.id.huanbiTv);
            TextView yougongxuliangTv = (TextView) contentView.findViewById(R.id.yougongxuliangTv);
            SeekArc seekarc_yougong = (SeekArc) contentView.findViewById(R.id.seekarc_yougong);
            DMUDetailModel.u7528u80fdu4fe1u606fBean 用能信息 = dmuDetailModel.get用能信息();
            DMUDetailModel.u8fd0u884cu4fe1u606fBean 运行信息 = dmuDetailModel.get运行信息();
            a_v.setText("A相 :" + 运行信息.getA相电压谐波());
            b_v.setText("B相 :" + 运行信息.getB相电压谐波());
            c_v.setText("C相 :" + 运行信息.getC相电压谐波());
            todayTv.setText("今日 :" + 用能信息.get当日正向有功电能() + "kWh");
            yesterdayTv.setText("昨日 :" + 用能信息.get上日正向有功电能() + "kWh");
            huanbiTv.setText("环比 :" + 用能信息.get日用电量环比() + "%");
            yougongxuliangTv.setText(用能信息.get有功需量() + "");
            // Progress is the demand value times 100, truncated to an int: 0.925 gives 92. The
            // string must parse as a double.
            seekarc_yougong.setProgress((int) (Double.valueOf(用能信息.get有功需量()) * 100));
        }

        private void initKWData(View contentView, DMUDetailModel dmuDetailModel) {
            TextView zhengxdnlTxt = (TextView) contentView.findViewById(R.id.work_status_detail_zhengxdnl_title);
            LinearLayout zhengxdnlContainer = (LinearLayout) contentView.findViewById(R.id.work_status_detail_zhengxdnl_container);
            TextView text_kw_hz = (TextView) contentView.findViewById(R.id.text_kw_hz);
            SeekArc seekarc_kw_hz = (SeekArc) contentView.findViewById(R.id.seekarc_kw_hz);
            TextView hintTv = (TextView) contentView.findViewById(R.id.hintTv);
            TextView hintTv2 = (TextView) contentView.findViewById(R.id.hintTv2);
            TextView kw_you = (TextView) contentView.findViewById(R.id.kw_you);
            TextView kw_wu = (TextView) contentView.findViewById(R.id.kw_wu);
            TextView kvar_you = (TextView) contentView.findViewById(R.id.kvar_you);
            TextView kvar_wu = (TextView) contentView.findViewById(R.id.kvar_wu);
            DMUDetailModel.u8fd0u884cu4fe1u606fBean 运行信息 = dmuDetailModel.get运行信息();
            DMUDetailModel.u7528u80fdu4fe1u606fBean 用能信息 = dmuDetailModel.get用能信息();
            text_kw_hz.setText(运行信息.get总功率因数() + "");
            // Power factor times 100, truncated, so 0.925 gives 92; the value must parse as a
            // double.
            seekarc_kw_hz.setProgress((int) (Double.valueOf(运行信息.get总功率因数()) * 100));
            kw_you.setText(运行信息.get总有功功率() + "(kW)");
            kw_wu.setText(运行信息.get总无功功率() + "(kVar)");
            kvar_you.setText(用能信息.get正向有功总电能() + "(kWh)");
            kvar_wu.setText(用能信息.get正向无功总电能() + "(kVarh)");
        }

        private void initAVData(View contentView, DMUDetailModel dmuDetailModel) {
            SeekArc seekArc = (SeekArc) contentView.findViewById(R.id.seekarc_a_v_hz);
            TextView text_a_v_hz = (TextView) contentView.findViewById(R.id.text_a_v_hz);
            TextView a_v = (TextView) contentView.findViewById(R.id.a_v);
            TextView b_v = (TextView) contentView.findViewById(R.id.b_v);
            TextView c_v = (TextView) contentView.findViewById(R.id.c_v);
            TextView a_a = (TextView) contentView.findViewById(R.id.a_a);
            TextView b_a = (TextView) contentView.findViewById(R.id.b_a);
            TextView c_a = (TextView) contentView.findViewById(R.id.c_a);
            // Arc progress is the integer part of the frequency, so 50.02 gives 50, while the text
            // beside it shows the full value.
            seekArc.setProgress(Double.valueOf(dmuDetailModel.get运行信息().get电网频率()).intValue());
            text_a_v_hz.setText(dmuDetailModel.get运行信息().get电网频率() + "");
            DMUDetailModel.u8fd0u884cu4fe1u606fBean 运行信息 = dmuDetailModel.get运行信息();
            a_v.setText("A相 " + 运行信息.getA相电压());
            b_v.setText("B相 " + 运行信息.getB相电压());
            c_v.setText("C相 " + 运行信息.getC相电压());
            a_a.setText("A相 " + 运行信息.getA相电流());
            b_a.setText("B相 " + 运行信息.getB相电流());
            c_a.setText("C相 " + 运行信息.getC相电流());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Fixed at three pages; instantiateItem has a layout only for positions 0 to 2.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
