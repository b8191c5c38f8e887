/*
 * Shows electricity-use figures for the logged-in account. After an 800 ms delay it fetches home
 * data through NetworkUtil and parses it with Gson into homePageDataModel. A DAG count of 0 shows
 * an empty card; otherwise the page fills company info, an event pie chart, a power-factor wave
 * gauge and three line charts from that model. Pull-to-refresh and an EventBus message repeat the
 * same fetch. homePageDataModel is the state that every init method reads, so those methods run
 * only after a successful parse. A radio group swaps the day and month charts, and three header
 * views open messages, a QR scanner or a dialog.
 */
package com.norvelio.eeim.ui.home.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.itingchunyu.badgeview.BadgeTextView;
import com.norvelio.eeim.R;
import com.norvelio.eeim.adapter.TransformerLoadAdapter;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.event.MessageEvent;
import com.norvelio.eeim.model.HomePageDataModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.device.activity.SimpleCaptureActivity;
import com.norvelio.eeim.ui.home.activity.MessageActivity;
import com.norvelio.eeim.util.AnimateUtil;
import com.norvelio.eeim.util.MPChartsUtil;
import com.norvelio.eeim.util.MPUtil;
import com.norvelio.eeim.util.MyViewUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.util.ToastUtil;
import com.norvelio.eeim.view.DayElectricityMarkView;
import com.norvelio.eeim.view.MonthElecticityMarkerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.itangqi.waveloadingview.WaveLoadingView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNormalFragment2 extends MyBaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.notDataCardView)
    CardView notDataCardView;
    @BindView(R.id.notDataUserNamaTv)
    TextView notDataUserNamaTv;
    @BindView(R.id.dataLayout)
    LinearLayout dataLayout;
    @BindView(R.id.messageImg)
    ImageView messageImg;
    @BindView(R.id.qrCodeImg)
    ImageView qrCodeImg;
    @BindView(R.id.companyNameTv)
    TextView companyNameTv;
    @BindView(R.id.companyAddressTv)
    TextView companyAddressTv;
    @BindView(R.id.electricityNameTv)
    TextView electricityNameTv;
    @BindView(R.id.onlineTimeTv)
    TextView onlineTimeTv;
    @BindView(R.id.zrl)
    LinearLayout zrl;
    @BindView(R.id.ts)
    LinearLayout ts;
    @BindView(R.id.loadRv)
    RecyclerView loadRv;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.waveLoadingView)
    WaveLoadingView waveLoadingView;
    @BindView(R.id.gonglvyinshuTv)
    TextView gonglvyinshuTv;
    @BindView(R.id.setGonglvyingshu)
    TextView setGonglvyingshu;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioDayBtn)
    RadioButton radioDayBtn;
    @BindView(R.id.radioMonthBtn)
    RadioButton radioMonthBtn;
    @BindView(R.id.dayLineChart)
    LineChart dayLineChart;
    @BindView(R.id.monthLineChart)
    LineChart monthLineChart;
    @BindView(R.id.dayShowLayout)
    RelativeLayout dayShowLayout;
    @BindView(R.id.monthShowLayout)
    RelativeLayout monthShowLayout;
    @BindView(R.id.curDayElectriTv)
    TextView curDayElectriTv;
    @BindView(R.id.compDayElectriTv)
    TextView compDayElectriTv;
    @BindView(R.id.trendDayTv)
    TextView trendDayTv;
    @BindView(R.id.curMonthElectriTv)
    TextView curMonthElectriTv;
    @BindView(R.id.compMonthElectriTv)
    TextView compMonthElectriTv;
    @BindView(R.id.trendMonthTv)
    TextView trendMonthTv;
    @BindView(R.id.riXuliangLineChart)
    LineChart riXuliangLineChart;

    private UserBean userBean;
    /**
     * Replaced on every successful fetch. The init methods read it without null checks, so they
     * assume a freshly parsed model with all sections present.
     */
    private HomePageDataModel homePageDataModel;
    private TransformerLoadAdapter transformerLoadAdapter;
    /**
     * Holds the most recent power-factor dialog. showDialog overwrites it on every call.
     */
    private Dialog mDialog;

    /**
     * Request code sent with the scanner intent. Because the request is started on the host
     * activity, the result is delivered to the activity's onActivityResult.
     */
    private static final int REQUEST_QR_CODE = 1;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_home_normal2;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("首页");
        setLeftViewIcon(R.drawable.menu);
        startIntroAnimation();
        // Once registered, each MessageEvent posted on the default bus is delivered to
        // EventMessage.
        EventBus.getDefault().register(this);
        // Loading is deferred 800 ms. The getView() check skips both the fetch and the slide-in if
        // the fragment's view is already gone by then. The slide-in waits another 1300 ms, so
        // content rises about 2.1 s after init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    return;
                }
                getHomeData();
                startHomeDataAnima();
            }
        },800);
        initRefreshLayout();
        // Switches only when the chosen chart is currently GONE, so the swap and its 1 s animation
        // happen once per change of selection. Charts use GONE to leave the layout, while the
        // summary rows use INVISIBLE and keep their space.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (radioDayBtn.getId() == checkedId){
                    if (dayLineChart.getVisibility() == View.GONE){
                        monthLineChart.setVisibility(View.GONE);
                        dayLineChart.setVisibility(View.VISIBLE);
                        dayLineChart.animateXY(1000,1000);
                        monthShowLayout.setVisibility(View.INVISIBLE);
                        dayShowLayout.setVisibility(View.VISIBLE);
                    }
                }else if (radioMonthBtn.getId()==checkedId){
                    if (monthLineChart.getVisibility() == View.GONE){
                        dayLineChart.setVisibility(View.GONE);
                        monthLineChart.setVisibility(View.VISIBLE);
                        monthLineChart.animateXY(1000,1000);
                        dayShowLayout.setVisibility(View.INVISIBLE);
                        monthShowLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @OnClick({R.id.messageImg, R.id.qrCodeImg,R.id.setGonglvyingshu})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.messageImg:
                Intent i = new Intent(activity, MessageActivity.class);
                startActivity(i);
                break;
            case R.id.qrCodeImg:
                Intent intent = new Intent(activity, SimpleCaptureActivity.class);
                activity.startActivityForResult(intent, REQUEST_QR_CODE);
                break;
            case R.id.setGonglvyingshu:
                showDialog();
                break;
        }
    }

    /***
     * 创建月用电量折线图
     * */
    private void initMonthChart() {
        // Requires homePageDataModel and its 月用电量 section to be non-null. This holds only on the
        // nonzero-DAG path of a successful parse.
        HomePageDataModel.u6708u7528u7535u91cfBean 月用电量 = homePageDataModel.get月用电量();
        List<String> 每日用电量 = 月用电量.get当月每日用电量();
        curMonthElectriTv.setText("当月用电量 : " +月用电量.get当月总用电量() + " kWh");
        compMonthElectriTv.setText("对比上月 : " +月用电量.get上月总用电量() + " kWh");
        // The last day of the month comes from HomeNormalFragment's static helper and is handed to
        // MPChartsUtil together with the points.
        final int currentMonthLastDay = HomeNormalFragment.getCurrentMonthLastDay();
        final int day = getDay();
        List<Float> indexDateList = MPUtil.getIndexDateList2(每日用电量);
        List<Float> indexDateList2 = new ArrayList<>();
        // Keeps entries for day 1 through today only. On the 5th, day is 5 and indices 0..4 are
        // copied. The converted list must hold at least day entries, or get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < day; i++) {
            Float aFloat = indexDateList.get(i);
            indexDateList2.add(aFloat);
        }
        MPChartsUtil.getMonthElectricity2(monthLineChart, indexDateList2, currentMonthLastDay);
        final MonthElecticityMarkerView monthElecticityMarkerView = new MonthElecticityMarkerView(activity, R.layout.markerview_month_electricity);
        monthElecticityMarkerView.setMyCallBack(new MonthElecticityMarkerView.CallBack() {
            @Override
            public void MyCallBack(float x, float y, String value) {
                // Adds 1 to x before truncating, so x = 0.0 is labelled 1日 and x = 4.0 is labelled
                // 5日. The title is reset on every callback.
                float xValue = x +1;
                int intXValue = (int) xValue;
                monthElecticityMarkerView.getTvTitle().setText("月用电量");
                monthElecticityMarkerView.getTvValue().setText(intXValue +"日" + "  "+y );

            }
        });
        monthLineChart.setMarkerView(monthElecticityMarkerView);
    }

    /***
     * 创建日折线图
     * */
    private void initDayChart() {
        HomePageDataModel.u65e5u7528u7535u91cfBean 日用电量 = homePageDataModel.get日用电量();
        List<String> 每小时用电量 = 日用电量.get当日每小时电量();
        curDayElectriTv.setText("当日用电量 : "+日用电量.get当日总用电量() + " kWh");
        compDayElectriTv.setText("对比上日 : "+日用电量.get上日总用电量() + " kWh");
        List<Float> indexDateList = MPUtil.getIndexDateList2(每小时用电量);
        // An empty converted list leaves the day chart and its marker untouched, although the two
        // summary texts above have already been updated.
        if (indexDateList.size() == 0){
            return;
        }
        int hour  = getHour();
        List<Float> indexDateList2 = new ArrayList<>();
        // Copies hour + 1 points so the current hour is included. At 14:20 getHour returns 14, and
        // indices 0..14 (15 points) are used. The list must have at least that many entries.
        for (int i = 0; i < hour +1; i++) {
            Float aFloat = indexDateList.get(i);
            indexDateList2.add(aFloat);
        }
        MPChartsUtil.getDayElectricity2(dayLineChart, indexDateList2);
        //绑定自定义MarkView
        final DayElectricityMarkView  dayElectricityMarkView = new DayElectricityMarkView(activity, R.layout.markervier_day_electricity);
        //拓展MyCallBack方法
        dayElectricityMarkView.setMyCallBack(new DayElectricityMarkView.CallBack() {
            @Override
            public void MyCallBack(float x, float y, String value) {
                // x is truncated, not rounded, so 13.9 is labelled 13时.
                int intX = (int) x;
                dayElectricityMarkView.getTvValue().setText(intX + "时" + "  "+y );
            }
        });
        dayLineChart.setMarkerView(dayElectricityMarkView);
    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        // Takes the stored user from the SharedPreferencesUtil singleton and shows its username on
        // the empty-data card.
        userBean = SharedPreferencesUtil.getInstance(activity).getUserBean();
        notDataUserNamaTv.setText(userBean.getUsername());
    }

    /**
     * 获取当前的小时
     */
    private int getHour() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs 0–23 in the device's default time zone, so the day chart always gets
        // between 1 and 24 points.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    /**
     * 初始化功率因数
     */
    private void initGonglvyinshu() {
        String 功率因数 = homePageDataModel.get功率因数();
        // The label shows the 功率因数 value from 小工具配置, while the gauge below uses the top-level
        // get功率因数 value. The two are read independently.
        gonglvyinshuTv.setText(homePageDataModel.get小工具配置().get功率因数());
        // Null or empty input takes the else branch: a '暂无数据' gauge at 0 progress. Any other
        // string must parse as a double, or parseDouble throws NumberFormatException.
        if (功率因数 != null && !功率因数.equals("")) {
            // Locale.ROOT fixes '.' as the decimal separator, so the formatted text can be parsed
            // back by Double.parseDouble below whatever the device locale is.
            DecimalFormat fnum = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            double gonglvyinshu = Double.parseDouble(功率因数);
            // Four bands pick the colour and caption: ≥ 0.9, [0.8, 0.9), [0.6, 0.8) and < 0.6. For
            // example, 0.85 takes the second branch, and negative values fall into the last one.
            if (gonglvyinshu >= 0.9) {
                waveLoadingView.setWaveColor(Color.parseColor("#5CEB7F"));
                waveLoadingView.setBorderColor(Color.parseColor("#5CEB7F"));
                waveLoadingView.setBottomTitle("表现不错，继续保持!");
            } else if (0.8<= gonglvyinshu && gonglvyinshu < 0.9) {
                waveLoadingView.setWaveColor(Color.parseColor("#E0DE34"));
                waveLoadingView.setBorderColor(Color.parseColor("#E0DE34"));
                waveLoadingView.setBottomTitle("功率因数还有进步空间");
            } else if (0.6 <= gonglvyinshu && gonglvyinshu < 0.8){
                waveLoadingView.setWaveColor(Color.parseColor("#C87B07"));
                waveLoadingView.setBorderColor(Color.parseColor("#C87B07"));
                waveLoadingView.setBottomTitle("您的功率因数已经导致罚款");
            }else if (gonglvyinshu <0.6){
                waveLoadingView.setWaveColor(Color.parseColor("#E23F40"));
                waveLoadingView.setBorderColor(Color.parseColor("#E23F40"));
                waveLoadingView.setBottomTitle("你的功率因数已经导致巨额罚款");
            }
            // Rounds to two decimals (half-even by default) before the gauge uses the value. 0.876
            // becomes "0.88", is shown as the centre title, is parsed back to 0.88 and is scaled
            // to progress 88.
            String format = fnum.format(gonglvyinshu);
            waveLoadingView.setCenterTitle(format);
            double v = Double.parseDouble(format);
            int i = (int) (v * 100);
            waveLoadingView.setProgressValue(i);

        } else {
            waveLoadingView.setBorderColor(Color.parseColor("#FF6666"));
            waveLoadingView.setWaveColor(Color.parseColor("#FF6666"));
            waveLoadingView.setBottomTitle("暂无数据");
            waveLoadingView.setProgressValue(0);
        }

    }

    /**
     * 获取首页数据
     */
    private void getHomeData() {
        // Each call creates a new NetworkUtil. The outcome comes back through dataSuccess or
        // dataFailure on the NetworkClient passed here.
        new NetworkUtil(activity).getHomeData(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // object.toString() must be the JSON text of a HomePageDataModel. Gson returns
                // null for empty input, and that leaves both layouts as they were.
                homePageDataModel = new Gson().fromJson(object.toString(), HomePageDataModel.class);
                if (homePageDataModel != null) {
                    //如果DAG等于0的话，就显示空信息的页面，大于0的话就显示主页面的信息
                    int count = homePageDataModel.getDAG数量();
                    if (count == 0) {
                        notDataCardView.setVisibility(View.VISIBLE);
                        dataLayout.setVisibility(View.GONE);
                    } else {
                        dataLayout.setVisibility(View.VISIBLE);
                        notDataCardView.setVisibility(View.GONE);
                        // The six init calls run in sequence on the same model, so an exception in
                        // one of them, such as from a short data list, skips the ones after it.
                        initBaseInfo(); //初始化基础信息
                        initEventPieChart(); //初始化事件统计
                        initGonglvyinshu(); //初始化功率因数
                        initDayChart();
                        initMonthChart();
                        initNeedSumChart();
                    }
                }
            }

            @Override
            public void dataFailure(Object object) {
                // Only the base failure handling runs, and the page keeps whatever it showed
                // before.
                super.dataFailure(object);
            }
        });
    }

    /***
     * 初始化日需量表格
     *
     * */
    private void initNeedSumChart() {
        // Uses the same truncation as initMonthChart: only as many entries as today's day of
        // month, for example 5 on the 5th.
        List<String> 当月每日需量 = homePageDataModel.get当月每日需量();
        int currentMonthLastDay = HomeNormalFragment.getCurrentMonthLastDay();
        int day = getDay();
        List<Float> indexDateList = MPUtil.getIndexDateList2(当月每日需量);
        List<Float> indexDateList2 = new ArrayList<>();
        for (int i = 0; i < day; i++) {
            Float aFloat = indexDateList.get(i);
            indexDateList2.add(aFloat);
        }
        // 申报需量 from 小工具配置 goes to MPChartsUtil with the points, and how it is drawn is decided
        // there.
        String 申报需量 = homePageDataModel.get小工具配置().get申报需量();
        MPChartsUtil.getMonthNeedSumChart(riXuliangLineChart,indexDateList2, currentMonthLastDay,申报需量);
        final MonthElecticityMarkerView monthElecticityMarkerView = new MonthElecticityMarkerView(activity, R.layout.markerview_month_electricity);
        monthElecticityMarkerView.setMyCallBack(new MonthElecticityMarkerView.CallBack() {
            @Override
            public void MyCallBack(float x, float y, String value) {
                // Reuses the month marker layout but retitles it 日需量. The x + 1 day labelling
                // works as in initMonthChart.
                float xValue = x +1;
                int intXValue = (int) xValue;
                monthElecticityMarkerView.getTvTitle().setText("日需量");
                monthElecticityMarkerView.getTvValue().setText(intXValue +"日" + "  "+y );

            }
        });
        riXuliangLineChart.setMarkerView(monthElecticityMarkerView);
    }

    /**
     * 初始化事件统计图表
     */
    private void initEventPieChart() {
        List<HomePageDataModel.u4e8bu4ef6u7edfu8ba1Bean> 事件统计 = homePageDataModel.get事件统计();
        // A null list and an empty list both end with the same no-data text and no data set on the
        // chart.
        if (事件统计 == null) {
            pieChart.setNoDataText("暂无事件分类统计");
            pieChart.setNoDataTextDescription("");
        } else {
            List<String> eventName = new ArrayList<>();
            List<Integer> eventFrequency = new ArrayList<>();
            if (事件统计.size() > 0) {
                int guoyaSum = 0;
                int qianyaSum = 0;
                int guozaiSum = 0;
                int gonglvyinshuSum = 0;
                int dianyaxieboSum = 0;
                int dianliuxieboSum = 0;
                // Titles are matched by substring in this fixed order, so each record lands in at
                // most one bucket and the first matching phrase wins. Records that match none are
                // added individually in list order.
                for (int i = 0; i < 事件统计.size(); i++) {
                    HomePageDataModel.u4e8bu4ef6u7edfu8ba1Bean 事件统计Bean = 事件统计.get(i);
                    if (事件统计Bean.get提示标题().contains("相过压告警")) {
                        int 次数 = 事件统计Bean.get次数();
                        guoyaSum += 次数;
                    } else if (事件统计Bean.get提示标题().contains("相欠压告警")) {
                        int 次数 = 事件统计Bean.get次数();
                        qianyaSum += 次数;
                    } else if (事件统计Bean.get提示标题().contains("相过载告警")) {
                        int 次数 = 事件统计Bean.get次数();
                        guozaiSum += 次数;
                    } else if (事件统计Bean.get提示标题().contains("相功率因数过低")) {
                        int 次数 = 事件统计Bean.get次数();
                        gonglvyinshuSum += 次数;
                    } else if (事件统计Bean.get提示标题().contains("相电压谐波告警")) {
                        int 次数 = 事件统计Bean.get次数();
                        dianyaxieboSum += 次数;
                    } else if (事件统计Bean.get提示标题().contains("相电流谐波告警")) {
                        int 次数 = 事件统计Bean.get次数();
                        dianliuxieboSum += 次数;
                    } else {
                        eventName.add(事件统计Bean.get提示标题());
                        eventFrequency.add(事件统计Bean.get次数());
                    }
                }
                // Buckets are appended after all individual titles, in fixed order, and only when
                // their total is nonzero. For example, titles 'A相过压告警' ×2 and 'B相过压告警' ×3 give one
                // slice '三相过压告警' with 5. Unmatched titles are kept even with a count of 0.
                if (guoyaSum != 0) {
                    eventName.add("三相过压告警");
                    eventFrequency.add(guoyaSum);
                }
                if (qianyaSum != 0) {
                    eventName.add("三相欠压告警");
                    eventFrequency.add(qianyaSum);
                }
                if (guozaiSum != 0) {
                    eventName.add("三相过载告警");
                    eventFrequency.add(guozaiSum);
                }
                if (gonglvyinshuSum != 0) {
                    eventName.add("三相功率因数过低");
                    eventFrequency.add(gonglvyinshuSum);
                }
                if (dianyaxieboSum != 0) {
                    eventName.add("三相电压谐波告警");
                    eventFrequency.add(dianyaxieboSum);
                }
                if (dianliuxieboSum != 0) {
                    eventName.add("三相电流谐波告警");
                    eventFrequency.add(dianliuxieboSum);
                }
                // eventName and eventFrequency stay parallel, so index i of one pairs with index i
                // of the other.
                MPChartsUtil.getDeviceEventPieChart(pieChart, eventName, eventFrequency);
            } else {
                pieChart.setNoDataText("暂无事件分类统计");
                pieChart.setNoDataTextDescription("");
            }
        }
    }

    /**
     * 初始化基础信息
     */
    private void initBaseInfo() {
        // Reads the 用户信息, 小工具配置 and 变压器 sections without null checks, so all three must be present
        // in the model.
        HomePageDataModel.u7528u6237u4fe1u606fBean 用户信息 = homePageDataModel.get用户信息();
        companyNameTv.setText(用户信息.get公司名称());
        companyAddressTv.setText(用户信息.get公司地址());
        onlineTimeTv.setText(用户信息.get上线时间());
        electricityNameTv.setText(homePageDataModel.get小工具配置().get电价名称());
        HomePageDataModel.u53d8u538bu5668Bean 变压器 = homePageDataModel.get变压器();
        MyViewUtil.creataNumImg(activity, Integer.valueOf(变压器.get容量()), zrl);
        MyViewUtil.creataNumImg(activity, Integer.valueOf(变压器.get数量()), ts);
        List<HomePageDataModel.u53d8u538bu5668Bean.u8d1fu8f7du6392u884cBean> 变压器负载排行 = 变压器.get负载排行();
        // A new layout manager and adapter are set on every load, so a refresh replaces the list
        // wholesale instead of updating the previous adapter.
        loadRv.setLayoutManager(new LinearLayoutManager(activity));
        transformerLoadAdapter = new TransformerLoadAdapter(activity, 变压器负载排行);
        loadRv.setAdapter(transformerLoadAdapter);

    }

    /**
     * 首页数据动画
     */
    private void startHomeDataAnima() {
        // Starts the refresh layout ten btn_fab_size heights below its place and slides it back
        // over 500 ms after a 1300 ms delay.
        refreshLayout.setTranslationY(getResources().getDimensionPixelOffset(R.dimen.btn_fab_size) * 10);
        refreshLayout.animate()
                .translationY(0)
                .setDuration(500)
                .setStartDelay(1300)
                .start();
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Repeats getHomeData's parse-and-display steps and also reports through the
                // header. On success it shows a toast and finishes with true before parsing; on
                // failure it finishes with false.
                new NetworkUtil(activity).getHomeData(new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);
                        ToastUtil.showToast(activity, "更新成功");
                        refreshlayout.finishRefresh(true);
                        homePageDataModel = new Gson().fromJson(object.toString(), HomePageDataModel.class);
                        if (homePageDataModel != null) {
                            //如果DAG等于0的话，就显示空信息的页面，大于0的话就显示主页面的信息
                            int count = homePageDataModel.getDAG数量();
                            if (count == 0) {
                                notDataCardView.setVisibility(View.VISIBLE);
                                dataLayout.setVisibility(View.GONE);
                            } else {
                                dataLayout.setVisibility(View.VISIBLE);
                                notDataCardView.setVisibility(View.GONE);
                                initBaseInfo(); //初始化基础信息
                                initEventPieChart(); //初始化事件统计
                                initGonglvyinshu(); //初始化功率因数
                                initDayChart();
                                initMonthChart();
                                initNeedSumChart();
                            }
                        }
                    }

                    @Override
                    public void dataFailure(Object object) {
                        super.dataFailure(object);
                        refreshlayout.finishRefresh(false);
                    }
                });

            }
        });
        // Only pull-down refresh is active; pull-up loading is switched off.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 启动入场动画
     */
    private void startIntroAnimation() {
        // The toolbar, the left view and both header icons start 56 dp (converted to pixels) above
        // their place and drop back in. The toolbar leads by 100 ms. The first two chains omit
        // start(), but ViewPropertyAnimator begins on its own.
        int actionbarSize = AnimateUtil.dpToPx(56);
        getToolbar().setTranslationY(-actionbarSize);
        getLeftView().setTranslationY(-actionbarSize);
        messageImg.setTranslationY(-actionbarSize);
        qrCodeImg.setTranslationY(-actionbarSize);
        getToolbar().animate()
                .translationY(0)
                .setDuration(300)
                .setStartDelay(300);
        getLeftView().animate()
                .translationY(0)
                .setDuration(400)
                .setStartDelay(400);
        messageImg.animate()
                .translationY(0)
                .setDuration(400)
                .setStartDelay(400)
                .start();
        qrCodeImg.animate()
                .translationY(0)
                .setDuration(400)
                .setStartDelay(400)
                .start();
    }

    /**
     * 设置消息徽章数量
     */
    private void setMsgBadge() {
        BadgeTextView mBadgeView = new BadgeTextView(activity);
        // Attaches a badge to messageImg with a count of 0 and keeps it hidden.
        mBadgeView.setTargetView(messageImg);
        mBadgeView.setBadgeCount(0)
                .setmDefaultRightPadding(20)
                .setmDefaultTopPadding(20);
        mBadgeView.setBadgeShown(false);
    }

    /**
     * 获取消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(MessageEvent messageEvent) {
        // Only the exact text 添加设备成功 triggers a reload, and any other message is ignored.
        // ThreadMode.MAIN delivers it on the main thread whatever thread posted it.
        String message = messageEvent.getMessage();
        if (message.equals("添加设备成功")) {
            getHomeData();
        }
    }

    private int getDay() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_MONTH is 1-based, so it equals the number of days so far including today. That is
        // the count initMonthChart and initNeedSumChart copy.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;
    }
    private void showDialog(){
        // A new Dialog is built on every click, and only the latest is kept in mDialog, which both
        // button listeners dismiss.
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_gonglvyinshu_ref_layout, null);
        mDialog.setContentView(inflate);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = mDialog.getWindow();
        // Attributes are copied from the window and widened to MATCH_PARENT with wrap-content
        // height. They are applied after show(), so the shown dialog spans the screen width.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.show();
        window.setAttributes(lp);
        mDialog.setCancelable(true);
        ImageView cancleImg = (ImageView) inflate.findViewById(R.id.cancleImg);
        CheckBox box = (CheckBox) inflate.findViewById(R.id.checkBoxOne);
        TextView submitTv = (TextView) inflate.findViewById(R.id.submitTv);
        // The close icon and the submit text both only dismiss the dialog.
        cancleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }


}
