/*
 * Shows the home dashboard: the user name, number-image summary cards, a power-factor card, an
 * event pie chart and hourly, daily and monthly usage line charts. onInitView plays header
 * animations, subscribes to EventBus and shows the stored user. It then schedules an initial fetch
 * 800 ms later, and that fetch also slides the content up. Every successful response, whether from
 * that fetch, pull-to-refresh or an "添加设备成功" event, replaces homeDataModel. If getDAG数量() is zero
 * it shows the no-data card; otherwise it fills each card in turn from the same model. The message
 * and QR-code icons open other screens.
 */
package com.norvelio.eeim.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.itingchunyu.badgeview.BadgeTextView;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.event.MessageEvent;
import com.norvelio.eeim.model.HomeDataModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.ui.device.activity.SimpleCaptureActivity;
import com.norvelio.eeim.ui.home.activity.HomeActivity;
import com.norvelio.eeim.ui.home.activity.MessageActivity;
import com.norvelio.eeim.util.AnimateUtil;
import com.norvelio.eeim.util.MPChartsUtil;
import com.norvelio.eeim.util.MPUtil;
import com.norvelio.eeim.util.MyViewUtil;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.norvelio.eeim.view.DayElectricityMarkView;
import com.norvelio.eeim.view.MonthElecticityMarkerView;
import com.norvelio.eeim.view.YearElectricityMarkerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNormalFragment extends MyBaseFragment {
    private static final String TAG = HomeNormalFragment.class.getSimpleName();
    /**
     * Passed to the host activity's startActivityForResult, so the scan result is delivered to the
     * activity rather than to this fragment.
     */
    private static final int REQUEST_QR_CODE = 1;
    @BindView(R.id.zrl)
    LinearLayout zrl;
    @BindView(R.id.ts)
    LinearLayout ts;
    @BindView(R.id.dag_zts)
    LinearLayout dag_zts;
    @BindView(R.id.dmu_zts)
    LinearLayout dmu_zts;
    @BindView(R.id.glysTv)
    TextView glysTv;
    @BindView(R.id.glysHintTv)
    TextView glysHintTv;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.dayTotal)
    TextView dayTotal;
    @BindView(R.id.dayLineChart)
    LineChart dayLineChart;
    @BindView(R.id.monthTotal)
    TextView monthTotal;
    @BindView(R.id.monthLineChart)
    LineChart monthLineChart;
    @BindView(R.id.yearTotal)
    TextView yearTotal;
    @BindView(R.id.yearLineChart)
    LineChart yearLineChart;
    @BindView(R.id.notDataCardView)
    CardView notDataCardView;
    @BindView(R.id.dataLayout)
    LinearLayout dataLayout;
    @BindView(R.id.notDataUserNamaTv)
    TextView notDataUserNamaTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.messageImg)
    ImageView messageImg;
    @BindView(R.id.qrCodeImg)
    ImageView qrCodeImg;
    private UserBean userBean;
    /**
     * Replaced on each successful fetch; every init*Card/Chart method reads it and must only run
     * after it is set.
     */
    private HomeDataModel homeDataModel;
    private boolean pendingIntroAnimation;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_home_normal;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("首页");
        setLeftViewIcon(R.drawable.menu);
        startIntroAnimation();
        EventBus.getDefault().register(this);
        initUserInfo();
        setMsgBadge();
        // Delays the first fetch by 800 ms. The getView() check stops it if the fragment's view is
        // gone by then, so no bound field is touched after teardown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    return;
                }
                getHomeData();
                // Started from the delayed runnable, the 1400 ms start delay means the content
                // slides in about 2.2 s after init.
                startHomeDataAnima();
            }
        }, 800);

        initRefreshLayout();
    }

    private void setMsgBadge() {
        // The badge is attached to messageImg with a count of 0 and hidden, so nothing shows until
        // other code changes it.
        BadgeTextView mBadgeView = new BadgeTextView(activity);
        mBadgeView.setTargetView(messageImg);
        mBadgeView.setBadgeCount(0).setmDefaultRightPadding(20).setmDefaultTopPadding(20);
        mBadgeView.setBadgeShown(false);
    }

    private void startHomeDataAnima() {
        // Pushes the content down by ten times the btn_fab_size dimension before animating it back
        // to 0 over 500 ms.
        refreshLayout.setTranslationY(getResources().getDimensionPixelOffset(R.dimen.btn_fab_size)*10);
        refreshLayout.animate()
                .translationY(0)
                .setDuration(500)
                .setStartDelay(1400)
                .start();
    }

    private void initUserInfo() {
        // Requires a stored user; the same name is written to both the data layout and the no-data
        // card, so either one shows it.
        userBean = SharedPreferencesUtil.getInstance(activity).getUserBean();
        notDataUserNamaTv.setText(userBean.getUsername());
        username.setText(userBean.getUsername());
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Pull-to-refresh repeats the same fetch as getHomeData, plus ending the refresh
                // indicator.
                new NetworkUtil(activity).getHomeData(new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);
                        // The indicator is closed before parsing, so it stops even if filling the
                        // cards fails.
                        refreshlayout.finishRefresh(true);
                        homeDataModel = new Gson().fromJson(object.toString(), HomeDataModel.class);
                        if (homeDataModel != null){
                            // A DAG count of 0 selects the no-data card; any other value shows
                            // dataLayout and rebuilds all six cards from the new model.
                            if (homeDataModel.get用户信息().getDAG数量()==0){
                                notDataCardView.setVisibility(View.VISIBLE);
                                dataLayout.setVisibility(View.GONE);
                            }else {
                                dataLayout.setVisibility(View.VISIBLE);
                                notDataCardView.setVisibility(View.GONE);
                                initBaseCard();
                                initGlysCard();
                                initEventCard();
                                initDayChart();
                                initMonthChart();
                                initYearChart();
                            }
                        }
                    }

                    @Override
                    public void dataFailure(Object object, int Code) {
                        super.dataFailure(object, Code);
                        // On failure the indicator ends unsuccessfully and the previously shown
                        // data stays as it was.
                        refreshlayout.finishRefresh(false);
                    }
                });
            }
        });
        // Only pull-down refresh is used; load-more is disabled.
        refreshLayout.setEnableLoadMore(false);
    }

    private void startIntroAnimation() {
        // All four header views start 56 dp above their place and slide down. The toolbar takes
        // 300 ms after a 300 ms delay; the others take 400 ms after a 400 ms delay.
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

    private void newbieGuideTest() {
        // With alwaysShow(true) the guide is shown on every call under the label "listener": first
        // highlighting qrCodeImg, then messageImg.
        NewbieGuide.with(activity)//传入activity
                .setLabel("listener")//设置引导层标示
                .alwaysShow(true)//总是显示
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(qrCodeImg))//添加第一页引导页
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(messageImg))//添加第二页引导页
                .show();//显示引导图
    }


    @OnClick({R.id.messageImg, R.id.qrCodeImg})
    protected void onClick(View v) {
        // Dispatches by view ID; the same handler serves both icons bound in the view binder.
        switch (v.getId()) {
            case R.id.messageImg:/**消息*/
                Intent i = new Intent(activity, MessageActivity.class);
                startActivity(i);
                break;
            case R.id.qrCodeImg: /** 扫描二维码 */
                Intent intent = new Intent(activity, SimpleCaptureActivity.class);
                activity.startActivityForResult(intent, REQUEST_QR_CODE);
                break;
        }
    }


    private void getHomeData() {
        new NetworkUtil(activity).getHomeData(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The response object's toString() is parsed as JSON into HomeDataModel; the
                // branch below matches the refresh path except that there is no indicator to
                // close.
                homeDataModel = new Gson().fromJson(object.toString(), HomeDataModel.class);
                if (homeDataModel != null){
                    if (homeDataModel.get用户信息().getDAG数量()==0){
                        notDataCardView.setVisibility(View.VISIBLE);
                        dataLayout.setVisibility(View.GONE);
                    }else {
                        dataLayout.setVisibility(View.VISIBLE);
                        notDataCardView.setVisibility(View.GONE);
                        initBaseCard();
                        initGlysCard();
                        initEventCard();
                        initDayChart();
                        initMonthChart();
                        initYearChart();
                    }
                }
            }

            @Override
            public void dataFailure(Object object, int Code) {
                super.dataFailure(object, Code);
            }
        });
    }

    /**
     * 每月用电量
     */
    private void initYearChart() {
        double 当年总用电量 = homeDataModel.get当年总用电量();
        String formatString = getFormatString(当年总用电量);
        yearTotal.setText(formatString);
        List<String> 每月用电量 = homeDataModel.get每月用电量();
        // getMonth() is 1-based. In May it returns 5, so the first five monthly values are
        // charted, and the list must hold at least that many.
        int month = getMonth();
        List<Float> indexDateList = MPUtil.getIndexDateList2(每月用电量);
        List<Float> indexDateList2=new ArrayList<>();
        for (int i = 0; i < month; i++) {
            Float aFloat = indexDateList.get(i);
            indexDateList2.add(aFloat);

        }
        MPChartsUtil.getYearElectricity(yearLineChart,indexDateList2);
        final YearElectricityMarkerView yearElectricityMarkerView=new YearElectricityMarkerView(activity,R.layout.markerview_year_electicity);
        yearElectricityMarkerView.setMyCallBack(new YearElectricityMarkerView.CallBack() {
            @Override
            public void MyCallBack(float x, float y, String data) {
                // Chart x starts at 0 for the first month, so x = 0 is labelled as month 1.
                float v = x + 1;
                yearElectricityMarkerView.getTvTitle().setText("年用电量");
                yearElectricityMarkerView.getTvValue().setText((int) v+"月  "+y);
            }
        });

        yearLineChart.setMarkerView(yearElectricityMarkerView);
    }

    /**
     * 每日用电量
     */
    private void initMonthChart() {
        double 当月总用电量 = homeDataModel.get当月总用电量();
        String formatString = getFormatString(当月总用电量);
        monthTotal.setText(formatString);
        List<String> 每日用电量 = homeDataModel.get每日用电量();
        // The month's length is passed to the chart separately from the data, so the axis can span
        // the whole month while only days up to today are plotted.
        int currentMonthLastDay = getCurrentMonthLastDay();
        int day = getDay();
        List<Float> indexDateList = MPUtil.getIndexDateList2(每日用电量);
        List<Float> indexDateList2=new ArrayList<>();
        // On the 10th, day is 10, so entries 0 to 9 (days 1 to 10) are copied.
        for (int i = 0; i < day; i++) {
            Float aFloat = indexDateList.get(i);
            indexDateList2.add(aFloat);

        }
        MPChartsUtil.getMonthElectricity(monthLineChart,indexDateList2,currentMonthLastDay);
        final MonthElecticityMarkerView monthElecticityMarkerView=new MonthElecticityMarkerView(activity,R.layout.markerview_month_electricity);
        monthElecticityMarkerView.setMyCallBack(new MonthElecticityMarkerView.CallBack() {
            @Override
            public void MyCallBack(float x, float y, String data) {
                // Index 0 is day 1, hence the +1 in the label.
                float v = x + 1;
                monthElecticityMarkerView.getTvTitle().setText("月用电量");
                monthElecticityMarkerView.getTvValue().setText((int)v+"日  "+y);
            }
        });

        monthLineChart.setMarkerView(monthElecticityMarkerView);
    }



    /**
     * 每小时用电量
     */
    private void initDayChart() {
        List<String> 每小时用电量 = homeDataModel.get每小时用电量();
        double 当日总用电量 = homeDataModel.get当日总用电量();
        String format = getFormatString(当日总用电量);
        dayTotal.setText(format);
        List<Float> indexDateList = MPUtil.getIndexDateList2(每小时用电量);
        // An empty hourly list skips the chart and marker entirely; the day total above is still
        // shown.
        if (indexDateList.size()!=0){
            // HOUR_OF_DAY is 0 to 23, and the +1 includes the current hour. At 14:30 it copies 15
            // entries, for hours 0 to 14.
            int hour = getHour() + 1;
            List<Float> indexDateList2=new ArrayList<>();
            for (int i = 0; i < hour; i++) {
                Float aFloat = indexDateList.get(i);
                indexDateList2.add(aFloat);
            }
            MPChartsUtil.getDayElectricity(dayLineChart,indexDateList2);
            final DayElectricityMarkView dayElectricityMarkView=new DayElectricityMarkView(activity,R.layout.markervier_day_electricity);
            dayElectricityMarkView.setMyCallBack(new DayElectricityMarkView.CallBack() {
                @Override
                public void MyCallBack(float x, float y, String data) {
                    // Index 0 is hour 0, so x is shown as the hour without an offset.
                    dayElectricityMarkView.getTvValue().setText((int)x+"时  "+y);
                }

            });
            dayLineChart.setMarkerView(dayElectricityMarkView);
        }
    }

    private int getHour() {
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    private int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    private int getMonth() {
        // Calendar.MONTH is zero-based (January is 0), so +1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH)+1;
    }


    /**
     * 事件分类统计
     */
    private void initEventCard() {
        // Builds parallel name and count lists for the pie chart, merging per-phase alert titles
        // into six combined slices.
        List<HomeDataModel.u4e8bu4ef6u7edfu8ba1Bean> 事件统计 = homeDataModel.get事件统计();
        // A null list and an empty list both leave the chart showing the same no-data text.
        if (事件统计==null){
            pieChart.setNoDataText("暂无事件分类统计");  //没有数据时显示的文字
            pieChart.setNoDataTextDescription("");
        }else {
            List<String> eventName =new ArrayList<>();
            List<Integer>eventFrequency=new ArrayList<>();
            if (事件统计.size()>0){
                int guoyaSum=0;
                int qianyaSum=0;
                int guozaiSum=0;
                int gonglvyinshuSum=0;
                int dianyaxieboSum=0;
                int dianliuxieboSum=0;
                for (int i = 0; i < 事件统计.size(); i++) {
                    HomeDataModel.u4e8bu4ef6u7edfu8ba1Bean 事件统计Bean = 事件统计.get(i);
                    // Checks run in this order and the first substring match wins. For example,
                    // "A相过压告警" ×2, "B相过压告警" ×3 and another title T ×1 give names [T, "三相过压告警"]
                    // with counts [1, 5].
                    if (事件统计Bean.get提示标题().contains("相过压告警")){
                        guoyaSum+=事件统计Bean.get次数();
                    }else if (事件统计Bean.get提示标题().contains("相欠压告警")){
                        qianyaSum+=事件统计Bean.get次数();
                    }else if (事件统计Bean.get提示标题().contains("相过载告警")){
                        guozaiSum+=事件统计Bean.get次数();
                    }else if (事件统计Bean.get提示标题().contains("相功率因数过低")){
                        gonglvyinshuSum+=事件统计Bean.get次数();
                    }else if (事件统计Bean.get提示标题().contains("相电压谐波告警")){
                        dianyaxieboSum+=事件统计Bean.get次数();
                    }else if (事件统计Bean.get提示标题().contains("相电流谐波告警")){
                        dianliuxieboSum+=事件统计Bean.get次数();
                    }else {
                        eventName.add(事件统计Bean.get提示标题());
                        eventFrequency.add(事件统计Bean.get次数());
                    }
                }
                // Merged totals go after all unmatched titles, in this fixed order; a merged group
                // whose sum is 0 gets no slice at all.
                if (guoyaSum!=0){
                    eventName.add("三相过压告警");
                    eventFrequency.add(guoyaSum);
                }
                if (qianyaSum!=0){
                    eventName.add("三相欠压告警");
                    eventFrequency.add(qianyaSum);
                }
                if (guozaiSum!=0){
                    eventName.add("三相过载告警");
                    eventFrequency.add(guozaiSum);
                }
                if (gonglvyinshuSum!=0){
                    eventName.add("三相功率因数过低");
                    eventFrequency.add(gonglvyinshuSum);
                }
                if (dianyaxieboSum!=0){
                    eventName.add("三相电压谐波告警");
                    eventFrequency.add(dianyaxieboSum);
                }
                if (dianliuxieboSum!=0){
                    eventName.add("三相电流谐波告警");
                    eventFrequency.add(dianliuxieboSum);
                }
                MPChartsUtil.getDeviceEventPieChart(pieChart,eventName,eventFrequency);
            }else {
                pieChart.setNoDataText("暂无事件分类统计");  //没有数据时显示的文字
                pieChart.setNoDataTextDescription("");
            }


        }


    }

    /**
     * 功率因数卡片
     */
    private void initGlysCard() {
        DecimalFormat fnum = new DecimalFormat("##0.00");
        double 功率因数 = homeDataModel.get功率因数();
        // Example: 0.95 falls in the first band, 0.85 the second, 0.7 the third and 0.5 the last.
        // A NaN value matches no band and leaves the previous hint text in place.
        if (功率因数>=0.9){
            glysHintTv.setText("表现不错，继续保持!");
        }else if (0.8<=功率因数&&功率因数<0.9){
            glysHintTv.setText("功率因数还有进步空间");
        }else if (0.6<=功率因数&&功率因数<0.8){
            glysHintTv.setText("您的功率因数已经导致罚款");
        }else if (功率因数<0.6){
            glysHintTv.setText("你的功率因数已经导致巨额罚款");
        }
        // The value is shown with two decimals, so 0.876 displays as "0.88".
        String format = fnum.format(功率因数);
        glysTv.setText(format);
    }

    /**
     * 基本信息卡片
     */
    private void initBaseCard() {
        HomeDataModel.u7528u6237u4fe1u606fBean 用户信息 = homeDataModel.get用户信息();
        // Each of the four counts in 用户信息 is drawn as number images into its own container by
        // MyViewUtil.creataNumImg.
        MyViewUtil.creataNumImg(activity,Integer.valueOf(用户信息.get变压器容量()),zrl);//绘制变压器容量图片数字
        MyViewUtil.creataNumImg(activity,Integer.valueOf(用户信息.get变压器数量()),ts);//绘制变压器数量图片数字
        MyViewUtil.creataNumImg(activity,Integer.valueOf(用户信息.getDAG数量()),dag_zts);//绘制dag数量图片数字
        MyViewUtil.creataNumImg(activity,Integer.valueOf(用户信息.getDMU数量()),dmu_zts);//绘制dmu数量图片数字
    }

    /**
     * Title栏左边点击，打开侧边抽屉
     */
    @Override
    protected void onClickLeft(View view) {
        // Requires the hosting activity to be a HomeActivity; any other host makes this cast
        // throw.
        HomeActivity activity= (HomeActivity) getActivity();
        activity.openDrawer();
    }

    /**
     * 获取当前月份的最后一天
     * @return
     */
    public static int getCurrentMonthLastDay()
    {
        Calendar a = Calendar.getInstance();
        // Setting the date to the 1st and rolling back one day wraps within the same month to its
        // last day. In a non-leap February this gives 28; the month itself does not change.
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate ;
    }

    /**
     * 格式化数字，保留小数点后两位
     */
    private String getFormatString(Double value) {
        // At least one integer digit and exactly two decimals: 1234.5 gives "1234.50" and 0.5
        // gives "0.50".
        DecimalFormat fnum = new DecimalFormat("##0.00");
        String format = fnum.format(value);
        return format;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onInitView, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload it triggers can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(MessageEvent messageEvent){
        // Only this exact message triggers a reload; any other text is ignored.
        if (messageEvent.getMessage().equals("添加设备成功")){
              getHomeData();
        }
    }
}
