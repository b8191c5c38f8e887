/*
 * Shows a demand screen with three parts: a line chart of thirty random values, a marker that
 * labels the touched point, and three check boxes that show or hide sections inside a scroll view.
 * onInitView uses the bound fields to fill the chart, attach the marker and register this fragment
 * as the listener for all three boxes. onCheckedChanged then tells the boxes apart by id.
 * needCheckBox and xuliangCheckBox work as a pair: checking one unchecks the other and hides its
 * section. Whenever a section is shown, a scroll to the bottom is posted through mHandler.
 */
package com.norvelio.eeim.ui.tool.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment;
import com.norvelio.eeim.util.MPChartsUtil;
import com.norvelio.eeim.view.MonthElecticityMarkerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NeedChooseFragment extends MySwipeBackBaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * This Handler is bound to the looper of the thread that creates the fragment, and is used
     * here only to defer the three scroll-to-bottom calls.
     */
    private Handler mHandler = new Handler();
    @BindView(R.id.needLineChart)
    LineChart needLineChart;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    //省电方式
    @BindView(R.id.saveTheWay)
    CheckBox saveTheWay;
    @BindView(R.id.buyEleLayout)
    LinearLayout buyEleLayout;

    @BindView(R.id.needCheckBox)
    CheckBox needCheckBox;
    @BindView(R.id.xuliangCheckBox)
    CheckBox xuliangCheckBox;
    @BindView(R.id.needLayout)
    LinearLayout needLayout;
    @BindView(R.id.xuliangLayout)
    LinearLayout xuliangLayout;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_need_choose;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("容需计算");
        List<Float> list = new ArrayList<>();
        // Builds 30 values for indexes 0 to 29, each drawn from a new Random in the range [0,
        // 1000); the count matches the 30 passed to getMonthNeedLineChart.
        for (int i = 0; i <= 29; i++) {
            float mult = new Random().nextFloat() * 1000;
            list.add(mult);
        }
        MPChartsUtil.getMonthNeedLineChart(needLineChart, list, 30);
        MonthElecticityMarkerView monthElecticityMarkerView = new MonthElecticityMarkerView(activity, R.layout.markerview_month_electricity);
        monthElecticityMarkerView.setMyCallBack(new MonthElecticityMarkerView.CallBack() {
            @Override
            public void MyCallBack(float x, float value, String data) {
                // Adding 1 turns x into the label number, and the int cast drops any fraction; for
                // x = 4.0 and value 512.3 the text reads 5日, two spaces, then 512.3.
                float i = x + 1;
                monthElecticityMarkerView.getTvTitle().setText("有功需量");
                monthElecticityMarkerView.getTvValue().setText((int) i +"日" + "  " + value );
            }
        });
        // The marker built above is attached here, so its callback fills the title and value
        // whenever a point is highlighted.
        needLineChart.setMarkerView(monthElecticityMarkerView);

        needLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // All three boxes share this one listener, so onCheckedChanged must switch on the view id
        // to know which box changed.
        saveTheWay.setOnCheckedChangeListener(this);
        needCheckBox.setOnCheckedChangeListener(this);
        xuliangCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.saveTheWay:
                if (isChecked){
                    buyEleLayout.setVisibility(View.VISIBLE);
                    // The scroll is posted rather than called directly so that it runs on a later
                    // pass of the message loop, after the newly visible layout has had a chance to
                    // be measured; called at once, fullScroll could see the old content height.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }else {
                    buyEleLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.needCheckBox:
                if (isChecked){
                    // If xuliangCheckBox was checked, unchecking it calls this listener again,
                    // which takes its else branch and hides xuliangLayout; the next lines set both
                    // layouts explicitly anyway. If it was already unchecked, no extra callback
                    // happens.
                    xuliangCheckBox.setChecked(false);
                    needLayout.setVisibility(View.VISIBLE);
                    xuliangLayout.setVisibility(View.GONE);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }else {
                    // Unchecking hides only this box's own section and leaves xuliangLayout as it
                    // was.
                    needLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.xuliangCheckBox:
                if (isChecked){
                    // This mirrors the needCheckBox case: unchecking the partner box re-enters
                    // this listener, which hides needLayout.
                    needCheckBox.setChecked(false);
                    needLayout.setVisibility(View.GONE);
                    xuliangLayout.setVisibility(View.VISIBLE);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }else {
                    xuliangLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
