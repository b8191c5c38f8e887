/*
 * Shows one month's electricity service report as a header plus five tabbed child pages.
 * onInitView reads the report id from the arguments, sets up the notice line and creates the five
 * child fragments. It then requests the report detail. On success the parsed model fills the
 * header, is handed to every child through one shared Bundle, and the pager and tab strip are
 * built. Until that callback runs, the pager has no adapter.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.model.MonthReportDtRevisionModel;
import com.norvelio.eeim.network.NetworkClient;
import com.norvelio.eeim.network.NetworkUtil;
import com.norvelio.eeim.util.DialogUtil;
import com.norvelio.eeim.view.MySwipeViewPager;

import java.util.ArrayList;
import java.util.List;

public class MonthReportDtRevisionFragment extends MyBaseFragment {
    private static final String TAG = "MonthReportDtFragment";
    /**
     * Tab titles in page order; the order must match the order in which fragmentList is filled,
     * and the length sets MyAdapter.getCount, so fragmentList must hold at least this many pages.
     */
    private static String[] tabTitles = new String[]{"基本用电", "电能质量", "合理用电", "安全用电", "平台服务"};
    @BindView(R.id.viewPager)
    MySwipeViewPager viewPager;
    @BindView(R.id.status_tag)
    TextView status_tag;
    @BindView(R.id.room_name)
    TextView room_name;
    @BindView(R.id.last_report)
    TextView last_report;
    @BindView(R.id.this_report)
    TextView this_report;
    private MonthReportDtRevisionModel monthReportModel;
    public static final String REPORT_ID_TAG = "report_id_tag";
    private String reportid;  //月报标识

    private BasicElectricityFragment basicElectricityFragment; //基本用电
    private ElectricityQualityFragment2 electricityQualityFragment; //电能质量
    private ElectricityReasonableFragment2 electricityReasonableFragment; //合理用电
    private ElectricitySafeFragment2 electricitySafeFragment; //安全用电
    private OnlineServiceFragment onlineServiceFragment; //平台服务

    @BindView(R.id.tabLayout)
    XTabLayout tabs;
    /**
     * Reused across loads; it is cleared and refilled inside the success callback and is passed by
     * reference to MyAdapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Pass the report id through the arguments Bundle rather than a constructor, so onInitView can
     * read it back under REPORT_ID_TAG.
     */
    public static Fragment newInstance(String reportid) {
        Bundle bundle = new Bundle();
        bundle.putString(REPORT_ID_TAG, reportid);
        MonthReportDtRevisionFragment monthReportDtRevisionFragment = new MonthReportDtRevisionFragment();
        monthReportDtRevisionFragment.setArguments(bundle);
        return monthReportDtRevisionFragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_month_report_dt_revision;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("用电服务报告");
        setLeftViewIcon(R.drawable.ic_menu_back);
        // Throws if the fragment was not made through newInstance or otherwise given arguments.
        reportid = getArguments().getString(REPORT_ID_TAG);
        initStatus_tag();

        //基本用电
        basicElectricityFragment = new BasicElectricityFragment();
        //电能质量
        electricityQualityFragment = new ElectricityQualityFragment2();
        //合理用电
        electricityReasonableFragment = new ElectricityReasonableFragment2();
        //安全用电
        electricitySafeFragment = new ElectricitySafeFragment2();
        //平台服务
        onlineServiceFragment = new OnlineServiceFragment();

        // The child pages only get their data here, so none of them is shown before this request
        // succeeds. A failure only runs the base handler and leaves the pager empty.
        new NetworkUtil(activity).infocentreNewMonthReportDetail(reportid, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // Parses the response's string form straight into the detail model. The header and
                // all child pages read this single object.
                monthReportModel = new Gson().fromJson(object.toString(), MonthReportDtRevisionModel.class);
                setBasicData();
                //设置Bundle
                Bundle b = new Bundle();
                // A single Bundle is shared by all five children under the key "detailModel",
                // which each child reads back in its own setup. setArguments must run before the
                // children are added to the pager.
                b.putSerializable("detailModel", monthReportModel);
                basicElectricityFragment.setArguments(b);
                electricityQualityFragment.setArguments(b);
                electricityReasonableFragment.setArguments(b);
                electricitySafeFragment.setArguments(b);
                onlineServiceFragment.setArguments(b);
                // Clearing first keeps a repeated success from stacking duplicate pages.
                fragmentList.clear();
                fragmentList.add(basicElectricityFragment);
                fragmentList.add(electricityQualityFragment);
                fragmentList.add(electricityReasonableFragment);
                fragmentList.add(electricitySafeFragment);
                fragmentList.add(onlineServiceFragment);

                adapter = new MyAdapter(getChildFragmentManager(), fragmentList);
                //缓存其余4个页面，避免Fragment被销毁
                viewPager.setOffscreenPageLimit(4);
                viewPager.setAdapter(adapter);
                // Tabs take their labels from the adapter's getPageTitle, so this must follow
                // setAdapter.
                tabs.setupWithViewPager(viewPager);
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }

    /**
     * 设置基础数据
     */
    private void setBasicData() {
        // Guards against a null parse result. A null field in the model shows up as the text
        // "null".
        if (monthReportModel != null) {
            String roomName = monthReportModel.get客户名称();
            room_name.setText(roomName + "用电服务报告");
            last_report.setText("上次报告时间:" + monthReportModel.get上次月报时间());
            this_report.setText("本次报告时间:" + monthReportModel.get月报时间());
        }
    }

    private FragmentPagerAdapter adapter;

    private void initStatus_tag() {
        // The notice text ends with a seven-character link label.
        SpannableString msp = new SpannableString("因柜体原装CT/PT精度差异，电量数据仅供参考，实际用电量数据以供电局收费数据为准。了解更多>>>");

        UnderlineSpan underlineSpan = new UnderlineSpan();

        MyClickableSpan myClickableSpan = new MyClickableSpan(activity);
        // The span covers the last 7 characters (length-7 to length), which is exactly the
        // trailing link label. Changing the text's ending means changing this offset.
        msp.setSpan(myClickableSpan, msp.length() - 7, msp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        status_tag.setMovementMethod(LinkMovementMethod.getInstance());
        status_tag.setText(msp);
    }

    /**
     * Span for the link label; tapping it opens the explanation dialog.
     */
    class MyClickableSpan extends ClickableSpan {
        private Context content;

        public MyClickableSpan(Context content) {
            this.content = content;

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Because super is not called, the link keeps the TextView's normal text colour and
            // only gains an underline.
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            //提示框
            DialogUtil.showSimpleDialog(activity, "提示", "因柜体原装CT/PT精度差异，电量数据可能会与供电局电费单有一定偏差，月报中的电量数据不做为交费计费依据，仅可用于电量的统计分析和了解用电趋势变化。\n如需获得更精确的测量数据，请联系用电服务公司对柜体进行改造，更换计量级CT/PT。\n", new DialogUtil.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });
        }
    }

    //自定义的Fragment的Adapter
    private class MyAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MyAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int p) {
            return list.get(p);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            // The count comes from tabTitles, not from list.size(), so a shorter list would throw
            // in getItem.
            return tabTitles.length;
        }
    }
}
