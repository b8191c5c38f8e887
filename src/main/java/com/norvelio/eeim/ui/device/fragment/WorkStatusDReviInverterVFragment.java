/*
 * Shows an inverter device's run information: a two-page header with the latest detail values, and
 * a line chart of one day's history. The day comes from seven date buttons or a date picker.
 * onInitView reads the device model from the arguments, builds the date buttons, requests the
 * detail for the header and then the history, and installs the chart marker. The history request
 * is hourly or five-minute, depending on isHour. Its reply is stored in hourHistoryModel, which
 * the chart builders and the marker callback all read. value holds the series names returned by
 * SwitchValueDialogActivity: while it is null only the 当日发电量 series is drawn, otherwise one data
 * set is drawn per listed name.
 */
package com.norvelio.eeim.ui.device.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.norvelio.eeim.model.DeviceHourHistoryModel;
import com.norvelio.eeim.model.InverterDetailModel;
import com.norvelio.eeim.model.InverterDeviceModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.device.activity.SwitchValueDialogActivity;
import com.norvelio.eeim.util.MPUtil;
import com.norvelio.eeim.util.ProgressUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.ToastUtil;
import com.norvelio.eeim.view.DatePickerWindow;
import com.norvelio.eeim.view.MyViewPager;
import com.norvelio.eeim.view.WorkStatusMarkerView2;
import com.triggertrap.seekarc.SeekArc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * The fragment is its own click listener, and onClick dispatches on view id: the seven date
 * buttons, the hour and minute toggles, the date picker and the series switcher.
 */
public class WorkStatusDReviInverterVFragment extends MyBaseFragment implements View.OnClickListener{

	/**
	 * Argument key under which the caller puts a Serializable InverterDeviceModel. Without it
	 * onInitView returns early and nothing is set up.
	 */
	public static final String DEVICE_MODEL_TAG = "device_model_tag";
	private static final String TAG = "StatusDetailRevision";

	/**
	 * Device from the arguments; its id keys both the detail request and the history request.
	 */
	private InverterDeviceModel inverterDeviceModel;
	/**
	 * Latest history reply, replaced on each success. Both chart builders and the marker callback
	 * read its lists by index.
	 */
	private DeviceHourHistoryModel hourHistoryModel;
	/**
	 * Detail reply used only to fill the header pages.
	 */
	private InverterDetailModel inverterDetailModel;
	protected ProgressUtil progressUtil;

	@BindView(R.id.status_tag)TextView deviceStatus;
	@BindView(R.id.header_viewPager)MyViewPager headerViewPager;
	@BindView(R.id.header_indicator)CircleIndicator circleIndicator;
	@BindView(R.id.line_chart_v)LineChart lineChartV;
	@BindView(R.id.dateSearch) TextView dateSearch;
	@BindView(R.id.switchValue) TextView switchValue;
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
	 * yyyyMMdd strings for today and the six days before it, with index 0 being today. setGroup
	 * fills it, and it serves as the set of days for which five-minute data is requested.
	 */
	private List<String> dayYearList;
	/**
	 * MM-dd labels for the same seven days, in the same order, shown on the buttons.
	 */
	private List<String> dateList = new ArrayList<>();
	/**
	 * Becomes true once the switcher returns an empty selection, and is passed back to the
	 * switcher the next time it opens.
	 */
	private boolean isClear;
	/**
	 * Day sent with both history requests, as yyyyMMdd. It stays empty until a button or the
	 * picker sets it, so the first request goes out with an empty day.
	 */
	private String time = "";
	/**
	 * Selects the hourly or five-minute history, both for the request and for the point and label
	 * counts of the chart.
	 */
	private boolean isHour = true;
	/**
	 * When true, only points up to the current hour or five-minute slot are plotted. When false,
	 * the whole day is plotted.
	 */
	private boolean isToday = true;
	/**
	 * Series names chosen in the switcher. It is null until a result arrives, and null selects the
	 * default 当日发电量 chart and marker row.
	 */
	private ArrayList<String> value;
	/**
	 * Last day set by the picker or by the five-minute fallback; it is preset in the picker when
	 * the picker opens again.
	 */
	private String searchDateStr = null;

	/**
	 * Layout resource for this fragment; every id bound by the ViewBinder must exist in it, or
	 * binding throws.
	 */
	@Override
	protected int inFlateView() {
	    return R.layout.fragment_work_status_detail_revision_10kv;
	}

	@Override
	public void onInitView(View view,Bundle savedInstanceState) {
		// A missing or null model aborts setup here, leaving the header and chart empty and no
		// click listeners attached.
		inverterDeviceModel = (InverterDeviceModel) getArguments().getSerializable(DEVICE_MODEL_TAG);
		if (inverterDeviceModel == null) return;
		setLeftViewText("运行信息");
		setLeftViewIcon(R.drawable.ic_menu_back);
		// setGroup runs before any history request because the five-minute path reads dayYearList.
		setGroup();
		dateSearch.setOnClickListener(this);
		switchValue.setOnClickListener(this);
		progressUtil = new ProgressUtil(activity);
		// The detail request fills the header. On failure the pager still gets an adapter with no
		// model, so both pages inflate but keep their layout defaults.
		new NetworkUtil(activity).getDMUDeviceDetail(inverterDeviceModel.getDeviceId(), new NetworkClient() {
			@Override
			public void dataSuccess(Object data) {
				super.dataSuccess(data);
				// The payload is parsed from its toString form. A null result returns before the
				// header gets any adapter.
				inverterDetailModel = new Gson().fromJson(data.toString(), InverterDetailModel.class);
				if (inverterDetailModel == null) return;
				deviceStatus.setBackgroundResource(R.color.status);
				deviceStatus.setText("设备上报时间 : " + inverterDetailModel.get设备上报时间());
				initHearder(inverterDetailModel);
			}
			@Override
			public void dataFailure(Object data, int code) {
				super.dataFailure(data, code);
				deviceStatus.setBackgroundResource(R.color.status);
				deviceStatus.setText("暂无设备上报时间");
				HeaderViewAdapter adapter = new HeaderViewAdapter(activity);
				headerViewPager.setAdapter(adapter);
				circleIndicator.setViewPager(headerViewPager);
			}
		});
		// History is requested in the same pass, not after the detail arrives, so the two replies
		// may come back in either order. They write to separate fields.
		getHourHistoryData(inverterDeviceModel);
		addMarkerView();
	}
	/**
	 * Installs a marker whose callback shows the touched point's values, one row per series
	 * currently drawn.
	 */
	private void addMarkerView() {
		final WorkStatusMarkerView2 workStatusMarkerView2 = new WorkStatusMarkerView2(activity, R.layout.marker_view_work_status2);
		workStatusMarkerView2.setWorkStatusCallBack(new WorkStatusMarkerView2.WorkStatusCallBack2() {
			@Override
			public void MyWorkStatusCallBack2(float x, int dataSetIndex, String label) {
				// The marker reports x as a float, and truncating it gives the position in every
				// list of hourHistoryModel; for example, x = 7.0 reads element 7 of each series.
				int index = (int) x;
				// Every row is hidden first, so only rows for the selected series are shown again
				// below.
				workStatusMarkerView2.getuDianyaLayout().setVisibility(View.GONE);
				workStatusMarkerView2.getvDianyaLayout().setVisibility(View.GONE);
				workStatusMarkerView2.getwDianyaLayout().setVisibility(View.GONE);
				workStatusMarkerView2.getuDianliuLayout().setVisibility(View.GONE);
				workStatusMarkerView2.getvDianliuLayout().setVisibility(View.GONE);
				workStatusMarkerView2.getwDianliuLayout().setVisibility(View.GONE);
				workStatusMarkerView2.getShuruDianyaLayout().setVisibility(View.GONE);
				workStatusMarkerView2.getShuruDianliuLayout().setVisibility(View.GONE);
				workStatusMarkerView2.getShuruGonglvLayout().setVisibility(View.GONE);
				workStatusMarkerView2.getDianwangPinlvLayout().setVisibility(View.GONE);
				workStatusMarkerView2.getRiFadianLayout().setVisibility(View.GONE);
				workStatusMarkerView2.getLeijiFadianLayout().setVisibility(View.GONE);

				// No selection yet means only the default series is drawn, so only its row is
				// shown, and only once history has arrived.
				if (value == null) {
					workStatusMarkerView2.getuDianyaLayout().setVisibility(View.GONE);
					workStatusMarkerView2.getvDianyaLayout().setVisibility(View.GONE);
					workStatusMarkerView2.getwDianyaLayout().setVisibility(View.GONE);
					workStatusMarkerView2.getuDianliuLayout().setVisibility(View.GONE);
					workStatusMarkerView2.getvDianliuLayout().setVisibility(View.GONE);
					workStatusMarkerView2.getwDianliuLayout().setVisibility(View.GONE);
					workStatusMarkerView2.getShuruDianyaLayout().setVisibility(View.GONE);
					workStatusMarkerView2.getShuruDianliuLayout().setVisibility(View.GONE);
					workStatusMarkerView2.getShuruGonglvLayout().setVisibility(View.GONE);
					workStatusMarkerView2.getDianwangPinlvLayout().setVisibility(View.GONE);
					workStatusMarkerView2.getLeijiFadianLayout().setVisibility(View.GONE);
					workStatusMarkerView2.getRiFadianLayout().setVisibility(View.VISIBLE);
					if(hourHistoryModel != null) {
						workStatusMarkerView2.getRiFadianValue().setText(hourHistoryModel.get当日发电量().get(index));
						workStatusMarkerView2.getTimeTv().setText(hourHistoryModel.get设备上报时间().get(index));
					}
				} else {
					// With a selection but no history, the marker stays empty.
					if(hourHistoryModel == null ) return;
					workStatusMarkerView2.getTimeTv().setText(hourHistoryModel.get设备上报时间().get(index));
					// A name without a branch here leaves no row visible.
					for (int i = 0; i < value.size(); i++){
						String s = value.get(i);
						if ("U相电压".equals(s)) {
							workStatusMarkerView2.getuDianyaLayout().setVisibility(View.VISIBLE);
							workStatusMarkerView2.getUdianyaValue().setText(hourHistoryModel.getU相电压().get(index));
						}else if ("V相电压".equals(s)) {
							workStatusMarkerView2.getvDianyaLayout().setVisibility(View.VISIBLE);
							workStatusMarkerView2.getVdianyaValue().setText(hourHistoryModel.getV相电压().get(index));
						}else if ("W相电压".equals(s)) {
							workStatusMarkerView2.getwDianyaLayout().setVisibility(View.VISIBLE);
							workStatusMarkerView2.getWdianyaValue().setText(hourHistoryModel.getW相电压().get(index));
						}else if ("U相电流".equals(s)) {
							workStatusMarkerView2.getuDianliuLayout().setVisibility(View.VISIBLE);
							workStatusMarkerView2.getUdianliuValue().setText(hourHistoryModel.getU相电流().get(index));
						}else if ("V相电流".equals(s)) {
							workStatusMarkerView2.getvDianliuLayout().setVisibility(View.VISIBLE);
							workStatusMarkerView2.getVdianliuValue().setText(hourHistoryModel.getV相电流().get(index));
						}else if ("W相电流".equals(s)) {
							workStatusMarkerView2.getwDianliuLayout().setVisibility(View.VISIBLE);
							workStatusMarkerView2.getWdianliuValue().setText(hourHistoryModel.getW相电流().get(index));
						}else if ("直流电压".equals(s)) {
							workStatusMarkerView2.getShuruDianyaLayout().setVisibility(View.VISIBLE);
							workStatusMarkerView2.getShuruDianyaValue().setText(hourHistoryModel.get直流电压().get(index));
						}else if ("直流电流".equals(s)) {
							workStatusMarkerView2.getShuruDianliuLayout().setVisibility(View.VISIBLE);
							workStatusMarkerView2.getShuruDianliuValue().setText(hourHistoryModel.get直流电流().get(index));
						}else if ("发电功率".equals(s)) {
							workStatusMarkerView2.getShuruGonglvLayout().setVisibility(View.VISIBLE);
							workStatusMarkerView2.getShuruGonglvValue().setText(hourHistoryModel.get发电功率().get(index));
						}else if ("当日发电量".equals(s)) {
							workStatusMarkerView2.getRiFadianLayout().setVisibility(View.VISIBLE);
							workStatusMarkerView2.getRiFadianValue().setText(hourHistoryModel.get当日发电量().get(index));
						}
					}
				}

			}
		});
		lineChartV.setMarkerView(workStatusMarkerView2);
	}

	/**
	 * Requests one day of history for the device and rebuilds the chart from the reply. The hourly
	 * path calls get_hourhistorydata and the five-minute path calls get_fullhistorydata. Both show
	 * progressUtil from onStart and remove it on success or failure.
	 */
	private void getHourHistoryData(InverterDeviceModel inverterDeviceModel) {
		if (isHour) {
			// The request's own dialog flag is off; progressUtil is shown instead.
			new NetworkUtil(activity).setNeedDialog(false).get_hourhistorydata(inverterDeviceModel.getDeviceId(), time, new NetworkClient() {
				@Override
				public void onStart() {
					super.onStart();
					progressUtil.show(null);
				}
				@Override
				public void dataSuccess(Object data) {
					super.dataSuccess(data);
					progressUtil.remove();
					// The model is replaced before the chart is redrawn, so the marker reads the
					// new lists straight away.
					hourHistoryModel = new Gson().fromJson(data.toString(), DeviceHourHistoryModel.class);
					initLineChartV();
					// With no selection, setLineChartData draws the default series first, and
					// resetLineChart then redraws it under the 当日发电量 name. The final chart holds
					// that one set built by getLineSet.
					if (value == null) {
						setLineChartData(hourHistoryModel);
						List<String> list = new ArrayList<>();
						list.add("当日发电量");
						resetLineChart((ArrayList<String>) list);
					} else {
						// An empty selection sets no new data, so the chart keeps its earlier or
						// cleared state.
						if (value.size() > 0) {
							resetLineChart(value);
						}
					}
				}

				@Override
				public void dataFailure(Object data) {
					super.dataFailure(data);
					progressUtil.remove();
				}
			});
		} else {
			// 5-minute data is only available for the last seven days; fall back to today otherwise
			if(!"".equals(time))if (!isRecent7DAY(time)) {
				// Index 0 of dayYearList is today, so the request falls back to today. button1 is
				// checked to match, and isToday cuts the series at the current slot.
				time = dayYearList.get(0);
				searchDateStr = time;
				isToday = true;
				dateGroup.clearCheck();
				button1.setChecked(true);
			}
			new NetworkUtil(activity).setNeedDialog(false).get_fullhistorydata(inverterDeviceModel.getDeviceId(), time, new NetworkClient() {
				@Override
				public void onStart() {
					super.onStart();
					progressUtil.show(null);
				}
				@Override
				public void dataSuccess(Object data) {
					super.dataSuccess(data);
					progressUtil.remove();
					hourHistoryModel = new Gson().fromJson(data.toString(), DeviceHourHistoryModel.class);
					initLineChartV();
					// Unlike the hourly path, the default case here calls only setLineChartData,
					// whose set is labelled 日发电量.
					if (value == null) {
						setLineChartData(hourHistoryModel);
					} else {
						if (value.size() > 0) {
							// 每小时用电量 is removed from the shared selection list itself, so it also
							// stays removed for later hourly requests and for the marker.
							value.remove("每小时用电量");
							resetLineChart(value);
						}
					}
				}

				@Override
				public void dataFailure(Object data) {
					super.dataFailure(data);
					progressUtil.remove();
				}
			});
		}
	}

	@Override
	protected void onClickLeft(View view) {
		// The stored valueArr preference is reset on leaving. onDestroy does the same, so it is
		// cleared whichever way the fragment ends.
		SharedPreferencesUtil.getInstance(activity).setSharedPreference("valueArr", null);
		super.onClickLeft(view);
	}

	/**
	 * Builds the 当日发电量 series, either into the chart's existing first data set or into a new one.
	 * X labels are "0" to "24" in hourly mode; in five-minute mode they are the report times. The
	 * point count follows isToday: hourly today uses getHour(), so at 14:20 that gives 15 points
	 * for hours 0 to 14. Past days take 25 points in hourly mode or 288 in five-minute mode.
	 */
	private void setLineChartData(DeviceHourHistoryModel hourHistoryModel) {
			ArrayList<String> xVals = new ArrayList<>();
			if(isHour) {
				for (int i = 0; i <= 24; i++) {
					xVals.add("" + i);
				}
			} else {
				for (int i = 0; i <=288; i++) {
					xVals.add(hourHistoryModel.get设备上报时间().get(i));
				}
			}
			int color = Color.parseColor("#FF8422");
			// The series is converted to floats through MPUtil.getDateList. The loops below read
			// it by index, so it needs at least as many items as points taken.
			List<Float> values = MPUtil.getDateList(hourHistoryModel.get当日发电量());
			ArrayList<Entry> valsA = new ArrayList<>();
			if (isHour) {
				int j ;
				if (isToday) {
					j =getHour();
				} else {
					j = 25;
				}
				for (int i = 0; i < j; i++) {
					Float aFloat = values.get(i);
					// In this Entry constructor the value comes first and the x index second.
					Entry entry = new Entry(aFloat, i);
					valsA.add(entry);
				}
			} else {
				int j ;
				if (isToday) {
					j =get5Min();
				} else {
					j = 288;
				}
				for (int i = 0; i <j; i++) {
					Float aFloat = values.get(i);
					Entry entry = new Entry(aFloat,i);
					valsA.add(entry);
				}
			}
			// When the chart already has data, the first data set is reused: its styling stays and
			// only its values and the labels are swapped. The two notify calls make the data and
			// the chart pick up the new values.
			if (lineChartV.getData() != null && lineChartV.getData().getDataSetCount() > 0) {
				LineDataSet lineDataSetByIndex = (LineDataSet) lineChartV.getData().getDataSetByIndex(0);
				if (isHour) {
					lineDataSetByIndex.setMaxIndex(-1);
				} else {
					lineDataSetByIndex.setMaxIndex(0);
				}
				lineDataSetByIndex.setYVals(valsA);
				lineChartV.getData().setXVals(xVals);
				lineChartV.getData().notifyDataChanged();
				lineChartV.notifyDataSetChanged();
			} else {
				LineDataSet aLineSet = new LineDataSet(valsA, "日发电量");
				aLineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
				aLineSet.setColor(color);
				aLineSet.setCircleColor(color);
				aLineSet.setLineWidth(1f);
				aLineSet.setCircleRadius(3f);
				aLineSet.setFillAlpha(100);
				aLineSet.setFillColor(color);
				aLineSet.setHighLightColor(color);
				aLineSet.setDrawCircleHole(true);
				aLineSet.setDrawValues(false);
				// This later call replaces the highlight color set above with full transparency,
				// so touching a point shows the marker without a highlight line.
				aLineSet.setHighLightColor(Color.parseColor("#00000000"));
				if (isHour) {
					aLineSet.setMaxIndex(-1);
				} else {
					aLineSet.setMaxIndex(0);
				}

				ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
				lineDataSets.add(aLineSet);
				LineData lineData = new LineData(xVals, lineDataSets);
				lineData.setValueTextColor(Color.BLACK);
				lineData.setValueTextSize(9f);
				lineChartV.getLegend().setEnabled(false);
				lineChartV.setData(lineData);
			}
	}

	/**
	 * Builds one styled data set for a series name from the current hourHistoryModel, with a color
	 * fixed per name. The point count j follows the same rule as setLineChartData. A name with no
	 * case gives null.
	 */
	private LineDataSet getLineSet(String name) {
		int color1 = Color.parseColor("#FDD403");
		int color2 = Color.parseColor("#00D34C");
		int color3 = Color.parseColor("#E60606");
		int color4 = Color.parseColor("#DFCB01");
		int color5 = Color.parseColor("#66AF20");
		int color6 = Color.parseColor("#D04646");
		int color7 = Color.parseColor("#4DABFF");
		int color8 = Color.parseColor("#0781FC");
		int color9 = Color.parseColor("#2456A8");
		int color10 = Color.parseColor("#FF8422");
		// All ten series are converted before the name is looked at, so each list must be present
		// in hourHistoryModel.
		List<Float> values1 = MPUtil.getDateList(hourHistoryModel.getU相电压());
		List<Float> values2= MPUtil.getDateList(hourHistoryModel.getV相电压());
		List<Float> values3= MPUtil.getDateList(hourHistoryModel.getW相电压());
		List<Float> values4= MPUtil.getDateList(hourHistoryModel.getU相电流());
		List<Float> values5= MPUtil.getDateList(hourHistoryModel.getV相电流());
		List<Float> values6= MPUtil.getDateList(hourHistoryModel.getW相电流());
		List<Float> values7= MPUtil.getDateList(hourHistoryModel.get直流电压());
		List<Float> values8= MPUtil.getDateList(hourHistoryModel.get直流电流());
		List<Float> values9= MPUtil.getDateList(hourHistoryModel.get发电功率());
		List<Float> values0= MPUtil.getDateList(hourHistoryModel.get当日发电量());

		// Example: in five-minute mode today at 14:20, j = get5Min() = 14*12 + 4 + 1 = 173 points.
		// A past day in the same mode gives 288.
		int j ;
		if (isHour) {
			if (isToday) {
				j =getHour();
			} else {
				j = 25;
			}
		} else {
			if (isToday) {
				j =get5Min();
			} else {
				j = 288;
			}
		}
		ArrayList<Entry> valsA = new ArrayList<>();
		LineDataSet set1 = null;
		// The switch compares names with equals. The case labels must match the names the switcher
		// returns and those tested in the marker callback.
		switch (name){
			case "U相电压":
				for (int i = 0; i < j; i++) {
					Float aFloat = values1.get(i);
					Entry entry1 = new Entry(aFloat, i);
					valsA.add(entry1);
				}
				set1 = new LineDataSet(valsA, "U相电压");
				set1.setColor(color1);
				set1.setCircleColor(color1);
				set1.setFillColor(color1);
				set1.setHighLightColor(color1);
				break;
			case "V相电压":
				for (int i = 0; i < j; i++) {
					Float aFloat = values2.get(i);
					Entry entry2 = new Entry(aFloat, i);
					valsA.add(entry2);
				}
				set1 = new LineDataSet(valsA,"V相电压");
				set1.setColor(color2);
				set1.setCircleColor(color2);
				set1.setFillColor(color2);
				set1.setHighLightColor(color2);
				break;
			case "W相电压":
				for (int i = 0; i < j; i++) {
					Float aFloat = values3.get(i);
					Entry entry3 = new Entry(aFloat, i);
					valsA.add(entry3);
				}
				set1 = new LineDataSet(valsA,"W相电压");
				set1.setColor(color3);
				set1.setCircleColor(color3);
				set1.setFillColor(color3);
				set1.setHighLightColor(color3);
				break;
			case "U相电流":
				for (int i = 0; i < j; i ++) {
					Float aFloat = values4.get(i);
					Entry entry4 = new Entry(aFloat, i);
					valsA.add(entry4);
				}
				set1 = new LineDataSet(valsA,"U相电流");
				set1.setColor(color4);
				set1.setCircleColor(color4);
				set1.setFillColor(color4);
				set1.setHighLightColor(color4);
				break;
			case "V相电流":
				for (int i = 0; i < j; i++) {
					Float aFloat = values5.get(i);
					Entry entry5 = new Entry(aFloat, i);
					valsA.add(entry5);
				}
				set1 = new LineDataSet(valsA,"V相电流");
				set1.setColor(color5);
				set1.setCircleColor(color5);
				set1.setFillColor(color5);
				set1.setHighLightColor(color5);
				break;
			case "W相电流":
				for (int i = 0; i < j; i++) {
					Float aFloat = values6.get(i);
					Entry entry6 = new Entry(aFloat, i);
					valsA.add(entry6);
				}
				set1 = new LineDataSet(valsA,"W相电流");
				set1.setColor(color6);
				set1.setCircleColor(color6);
				set1.setFillColor(color6);
				set1.setHighLightColor(color6);
				break;
			case "直流电压":
				for (int i = 0; i < j; i++) {
					Float aFloat = values7.get(i);
					Entry entry7 = new Entry(aFloat, i);
					valsA.add(entry7);
				}
				set1 = new LineDataSet(valsA,"直流电压");
				set1.setColor(color7);
				set1.setCircleColor(color7);
				set1.setFillColor(color7);
				set1.setHighLightColor(color7);
				break;
			case "直流电流":
				for (int i = 0; i < j; i++) {
					Float aFloat = values8.get(i);
					Entry entry8 = new Entry(aFloat, i);
					valsA.add(entry8);
				}
				set1 = new LineDataSet(valsA,"直流电流");
				set1.setColor(color8);
				set1.setCircleColor(color8);
				set1.setFillColor(color8);
				set1.setHighLightColor(color8);
				break;
			case "发电功率":
				for (int i = 0; i < j; i++) {
					Float aFloat = values9.get(i);
					Entry entry9 = new Entry(aFloat, i);
					valsA.add(entry9);
				}
				set1 = new LineDataSet(valsA,"发电功率");
				set1.setColor(color9);
				set1.setCircleColor(color9);
				set1.setFillColor(color9);
				set1.setHighLightColor(color9);
				break;
			case "当日发电量":
				for (int i = 0; i < j; i++) {
					Float aFloat = values0.get(i);
					Entry entry0 = new Entry(aFloat, i);
					valsA.add(entry0);
				}
				set1 = new LineDataSet(valsA,"当日发电量");
				set1.setColor(color10);
				set1.setCircleColor(color10);
				set1.setFillColor(color10);
				set1.setHighLightColor(color10);
				break;
		}
		// Only a matched name reaches the shared styling below.
		if (set1 == null) return set1;
		set1.setAxisDependency(YAxis.AxisDependency.LEFT);
		set1.setLineWidth(1f);
		set1.setCircleRadius(3f);
		set1.setFillAlpha(100);
		set1.setDrawCircleHole(true);
		set1.setDrawValues(false);
		set1.setHighLightColor(Color.parseColor("#00000000"));
		if (isHour) {
			set1.setMaxIndex(-1);
		} else {
			set1.setMaxIndex(0);
		}
		return set1;
	}
	/**
	 * Fills the seven date buttons with today and the six days before it, button1 being today.
	 * Labels are MM-dd and tags are yyyyMMdd. Each step moves the calendar back one day through
	 * DAY_OF_YEAR, which also crosses month and year boundaries; for example, 01-01 is followed by
	 * 12-31.
	 */
	private void setGroup() {
		Calendar calendar = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
				SimpleDateFormat dayYearSdf = new SimpleDateFormat("yyyyMMdd");
		dayYearList = new ArrayList<>();

				for (int i = 0;i < 7;i++){
					Date date = calendar.getTime();
					String dateStr = sdf.format(date);
					String dayYearStr = dayYearSdf.format(date);
					dateList.add(dateStr);
					dayYearList.add(dayYearStr);
					calendar.add(Calendar.DAY_OF_YEAR,-1);
				}
				button1.setText(dateList.get(0));
				button2.setText(dateList.get(1));
				button3.setText(dateList.get(2));
				button4.setText(dateList.get(3));
				button5.setText(dateList.get(4));
				button6.setText(dateList.get(5));
				button7.setText(dateList.get(6));
				// button1 starts checked, matching the initial isToday = true.
				button1.setChecked(true);
				button1.setTag(dayYearList.get(0));
				button2.setTag(dayYearList.get(1));
				button3.setTag(dayYearList.get(2));
				button4.setTag(dayYearList.get(3));
				button5.setTag(dayYearList.get(4));
				button6.setTag(dayYearList.get(5));
				button7.setTag(dayYearList.get(6));
				button1.setOnClickListener(WorkStatusDReviInverterVFragment.this);
				button2.setOnClickListener(WorkStatusDReviInverterVFragment.this);
				button3.setOnClickListener(WorkStatusDReviInverterVFragment.this);
				button4.setOnClickListener(WorkStatusDReviInverterVFragment.this);
				button5.setOnClickListener(WorkStatusDReviInverterVFragment.this);
				button6.setOnClickListener(WorkStatusDReviInverterVFragment.this);
				button7.setOnClickListener(WorkStatusDReviInverterVFragment.this);
				// The hour and minute toggles share this listener and switch isHour in onClick.
				hourBtn.setOnClickListener(WorkStatusDReviInverterVFragment.this);
				minBtn.setOnClickListener(WorkStatusDReviInverterVFragment.this);
	}

    /**
     * Gives the header pager an adapter holding the detail, and links the indicator dots to it.
     */
    private void initHearder(InverterDetailModel model) {
	    if (model == null) return;
        HeaderViewAdapter adapter = new HeaderViewAdapter(activity, model);
        headerViewPager.setAdapter(adapter);
        circleIndicator.setViewPager(headerViewPager);
    }

    @Override
    public void onClick(View v) {
		switch (v.getId()){
			case R.id.button1:
				// The tag holds the yyyyMMdd string set in setGroup. Only button1 is today, so
				// only it sets isToday to true.
				time = (String) button1.getTag();
				if (inverterDeviceModel != null) {
					isToday = true;
					getHourHistoryData(inverterDeviceModel);
				}
				break;
			case R.id.button2:
				time = (String) button2.getTag();
				if (inverterDeviceModel != null) {
					isToday = false;
					getHourHistoryData(inverterDeviceModel);
				}
				break;
			case R.id.button3:
				time = (String) button3.getTag();
				if (inverterDeviceModel != null) {
					isToday = false;
					getHourHistoryData(inverterDeviceModel);
				}
				break;
			case R.id.button4:
				time = (String) button4.getTag();
				if (inverterDeviceModel != null) {
					isToday = false;
					getHourHistoryData(inverterDeviceModel);
				}
				break;
			case R.id.button5:
				time = (String) button5.getTag();
				if (inverterDeviceModel != null) {
					isToday = false;
					getHourHistoryData(inverterDeviceModel);
				}
				break;
			case R.id.button6:
				time = (String) button6.getTag();
				if (inverterDeviceModel != null) {
					isToday = false;
					getHourHistoryData(inverterDeviceModel);
				}
				break;
			case R.id.button7:
				time = (String) button7.getTag();
				if (inverterDeviceModel != null) {
					isToday = false;
					getHourHistoryData(inverterDeviceModel);
				}
				break;
			case R.id.hour:
				// Hourly mode shows the picker again. Five-minute mode hides it, leaving only the
				// seven buttons for choosing a day.
				dateSearch.setVisibility(View.VISIBLE);
				isHour = true;
				if (inverterDeviceModel != null)getHourHistoryData(inverterDeviceModel);
				break;
			case R.id.min:
				isHour = false;
				dateSearch.setVisibility(View.GONE);
				if (inverterDeviceModel != null)getHourHistoryData(inverterDeviceModel);
				break;
			case R.id.dateSearch:
				// The picker opens on the last searched day if there is one.
				DatePickerWindow datePickerWindow = new DatePickerWindow(activity);
				if (searchDateStr != null) {
					datePickerWindow.setTime(searchDateStr);
				}
				datePickerWindow.showMenu(v, new DatePickerWindow.OnTimeClickListener() {
					@Override
					public void onDateSet(Date date) {
						// The picked date is formatted to yyyyMMdd, so its time of day is dropped
						// before any check.
						SimpleDateFormat dayYearSdf = new SimpleDateFormat("yyyyMMdd");
						String picked = dayYearSdf.format(date);
						// isAfterToday is true for any day up to and including today, because
						// today's midnight is already past. A future day is refused with a toast
						// and nothing changes.
						if (!isAfterToday(picked)) {
							ToastUtil.showToast(activity, "请正确选择日期");
							return;
						}
						time = picked;
						// A day shown on one of the buttons gets that button checked; an older day
						// unchecks all of them.
						if (isRecent7DAY(time)) {
							setRadioBtnCheck();
						} else {
							setRadioGroupNoCheck();

						}
						searchDateStr = time;
						if (inverterDeviceModel != null) {
							// isToday is false even when today is picked, so all 25 or 288 points
							// are read.
							isToday = false;
							getHourHistoryData(inverterDeviceModel);
						}
					}
				}, new DatePickerWindow.OnDismissClickListener() {
					@Override
					public void onDismiss() {
					}
				});
				break;
			case R.id.switchValue:
				// Opens the series switcher with request code 100; onActivityResult receives the
				// choice.
				Intent intent = new Intent(activity, SwitchValueDialogActivity.class);
				intent.putExtra("isClear", isClear);
				intent.putExtra("isNiBian", true);
				// The mode is passed so the switcher knows whether hourly or five-minute data is
				// shown.
				if(inverterDeviceModel != null)intent.putExtra("isHour", isHour);
				startActivityForResult(intent, 100);
				break;
		}
    }

	/**
	 * Checks the button whose MM-dd label matches time. A time that fails to parse changes
	 * nothing.
	 */
	private void setRadioBtnCheck() {
		SimpleDateFormat dayYearSdf = new SimpleDateFormat("yyyyMMdd");
		try {
			Date date = dayYearSdf.parse(time);
			SimpleDateFormat monthDaySdf = new SimpleDateFormat("MM-dd");
			String md = monthDaySdf.format(date);
			int childCount = dateGroup.getChildCount();
			for (int i = 0; i < childCount; i++) {
				RadioButton childAt = (RadioButton) dateGroup.getChildAt(i);
				// Matching by label works because the seven labels are distinct consecutive days.
				if (childAt.getText().toString().equals(md)) {
					childAt.setChecked(true);
				}
			}
		} catch (ParseException e) {
		}
					}
	/**
	 * Unchecks each child in turn, so no button appears selected for a day older than the list.
	 */
	private void setRadioGroupNoCheck() {
		int childCount = dateGroup.getChildCount();
		for (int i = 0; i < childCount; i++) {
			((RadioButton)dateGroup.getChildAt(i)).setChecked(false);
				}
	}

	/**
	 * Results are handled by resultCode alone; the request code is not looked at.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == SwitchValueDialogActivity.VALUE_CODE) {
			// value replaces the selection for later requests and for the marker. An empty list
			// clears the chart and sets isClear instead.
			value = data.getStringArrayListExtra("value");
			if (value.size() > 0) {
				// Without history yet, the selection is only stored and applied when the next
				// reply arrives.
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
	 * Replaces the chart data with one data set per name in list, each built by getLineSet. X
	 * labels follow the same rule as setLineChartData; for example, the list [U相电压, 发电功率] in
	 * hourly mode gives 25 labels and two sets.
	 */
	private void resetLineChart(ArrayList<String> list) {
		ArrayList<String> xVals = new ArrayList<>();
		if(isHour) {
			for (int i = 0; i <= 24; i++) {
				String time = "" + i;
				xVals.add(time);
			}
		} else {
			for (int i = 0; i <= 288; i++) {
				xVals.add(hourHistoryModel.get设备上报时间().get(i));
			}
		}
		ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			LineDataSet set1 = getLineSet(list.get(i));
			lineDataSets.add(set1);
		}
		LineData data = new LineData(xVals, lineDataSets);
		data.setValueTextColor(Color.BLACK);
		data.setValueTextSize(9f);
		lineChartV.getLegend().setEnabled(false);
		lineChartV.setData(data);
	}
	/**
	 * Applies the chart, legend and axis settings on every history reply, before data is set.
	 * animateX restarts a 2.5 second animation each time.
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

		// This is the left axis, which carries the values and grid; the right axis is switched off
		// below.
		YAxis rightAxis = lineChartV.getAxisLeft();
		rightAxis.setTextColor(Color.DKGRAY);
		rightAxis.setDrawGridLines(true);
		rightAxis.setGranularityEnabled(true);

		YAxis leftAxis = lineChartV.getAxisRight();
		leftAxis.setEnabled(false);
	}
	/**
	 * Number of hourly points for today: the current hour plus one, so the running hour is
	 * included. For example, 14:20 gives 15, covering hours 0 to 14.
	 */
	public int getHour() {
		Calendar calendar = Calendar.getInstance();
		int time =  calendar.get(Calendar.HOUR_OF_DAY)+1;
		return  time;
				}
	/**
	 * Number of five-minute points for today: 12 per full hour, plus finished five-minute steps of
	 * the current hour, plus one for the running slot. For example, 14:20 gives 14*12 + 4 + 1 =
	 * 173.
	 */
	public int get5Min() {
		Calendar calendar = Calendar.getInstance();
		int time =  calendar.get(Calendar.HOUR_OF_DAY)*12 + calendar.get(Calendar.MINUTE)/5+1;
		return  time;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// progressUtil is null when onInitView returned early for a missing model.
		if (progressUtil != null) {
			progressUtil.remove();
		}
		// Clears the stored selection, as the back button does.
		SharedPreferencesUtil.getInstance(activity).setSharedPreference("valueArr", null);
	}
	// Returns true when the given yyyyMMdd date lies before the current moment
	private boolean isAfterToday(String time) {
		boolean result = false;
		SimpleDateFormat dayYearSdf = new SimpleDateFormat("yyyyMMdd");
		Calendar calendar = Calendar.getInstance();
		try {
			Date nowDate = calendar.getTime();
			Date date = dayYearSdf.parse(time);
			long timeNow = nowDate.getTime();
			long time1 = date.getTime();
	        if (timeNow > time1) {
	        	result = true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * True only for one of the seven yyyyMMdd strings in dayYearList. That list is built once in
	 * setGroup, so it reflects the day the view was created.
	 */
	private boolean isRecent7DAY(String time) {
		if (dayYearList.contains(time)) {
			return true;
		}
		return false;
	}

    /**
     * Two-page header. Page 0 shows frequency on a SeekArc together with phase voltages and
     * currents; page 1 shows the DC values and the generation totals. Without a model the pages
     * are inflated but left unfilled.
     */
    class HeaderViewAdapter extends PagerAdapter {

        Context context;
        InverterDetailModel inverterDetailModel;

        /**
         * Used after a successful detail reply; the model fills both pages.
         */
        HeaderViewAdapter(Context context, InverterDetailModel model) {
            this.context = context;
            inverterDetailModel = model;
        }

		/**
		 * Used after a failed detail request; inverterDetailModel stays null, so neither page is
		 * filled.
		 */
		HeaderViewAdapter(Context context) {
			this.context = context;
		}

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = null;
            if (position == 0) {
                itemView = inflater.inflate(R.layout.cardview_work_status_nibian_basic_header, null);
				if (inverterDetailModel != null)initBasicOuput(itemView, inverterDetailModel);
            } else if (position == 1) {
                itemView = inflater.inflate(R.layout.cardview_work_status_nibian_input_fadian_header,null);
				if (inverterDetailModel != null)initBasicInputFadian(itemView, inverterDetailModel);
            }
            // The page is inflated with no parent and then added at index 0 of the container. The
            // view itself is the key object, which isViewFromObject compares by identity.
            container.addView(itemView, 0);
            return itemView;
        }

        private  void initBasicInputFadian(View view, InverterDetailModel model){
             TextView tv_v = (TextView) view.findViewById(R.id.input_v);
             TextView tv_a = (TextView) view.findViewById(R.id.input_a);
             TextView tv_p = (TextView) view.findViewById(R.id.input_p);

			// Page 1 values all come from this one bean; each is turned into text by appending an
			// empty string.
			InverterDetailModel.u53d1u7535u4fe1u606fBean 发电信息Bean = model.get发电信息();
			tv_v.setText(发电信息Bean.get直流电压() + "");
			tv_a.setText(发电信息Bean.get直流电流() + "");
			tv_p.setText(发电信息Bean.get发电功率() + "");
             TextView tv_rifadian = (TextView) view.findViewById(R.id.rifadianliang);
             TextView tv_leijifadian = (TextView) view.findViewById(R.id.leijifadianliang);
			tv_rifadian.setText(发电信息Bean.get当日发电量() + "");
			tv_leijifadian.setText(发电信息Bean.get总发电量() + "");

        }
         private void initBasicOuput(View view, InverterDetailModel model) {
             SeekArc seekArcAVHz = (SeekArc) view.findViewById(R.id.seekarc_a_v_hz);
             TextView tv_a_v_hz = (TextView) view.findViewById(R.id.text_a_v_hz);
             TextView tv_av = (TextView) view.findViewById(R.id.a_v);
             TextView tv_bv = (TextView) view.findViewById(R.id.b_v);
             TextView tv_cv = (TextView) view.findViewById(R.id.c_v);
             TextView tv_aa = (TextView) view.findViewById(R.id.a_a);
             TextView tv_ba = (TextView) view.findViewById(R.id.b_a);
             TextView tv_ca = (TextView) view.findViewById(R.id.c_a);

			 // The frequency string is parsed as a float and truncated for the arc, so "49.98"
			 // sets progress 49, while the text shows the string as given. A value that is not
			 // numeric throws NumberFormatException.
			 seekArcAVHz.setProgress(Float.valueOf(model.get运行信息().get频率()).intValue());
			 tv_a_v_hz.setText(model.get运行信息().get频率());
			 InverterDetailModel.u8fd0u884cu4fe1u606fBean 运行信息Bean = model.get运行信息();
			 tv_av.setText("U相 " + 运行信息Bean.getU相电压());
			 tv_bv.setText("V相 " + 运行信息Bean.getV相电压());
			 tv_cv.setText("W相 " + 运行信息Bean.getW相电压());

			 tv_aa.setText("U相 " +  运行信息Bean.getU相电流());
			 tv_ba.setText("V相 " +  运行信息Bean.getV相电流());
			 tv_ca.setText("W相 " +  运行信息Bean.getW相电流());
         }

		@Override
		public int getCount() {
			// Fixed at two, matching the two positions instantiateItem inflates.
			return 2;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the page view that instantiateItem added, using the same view as the key.
			container.removeView((View) object);
		}
	}
}
