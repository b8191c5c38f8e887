/*
 * Shows a marker popup over a highlighted chart value. The super constructor inflates the layout,
 * and the four TextViews are then looked up in it. refreshContent writes the formatted value into
 * the first view only. It also reports the x index, the value truncated to an int and the entry's
 * data to an optional callback. The offset methods place the popup centred above the point.
 */
package com.norvelio.eeim.view;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.norvelio.eeim.R;

public class MultiLineMarkerView extends MarkerView {
    private TextView tvValue1;
    private TextView tvValue2;
    private TextView tvValue3;
    private TextView tvValue4;
    private CallBack myCallBack;


    public MultiLineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // The layout must contain these ids. If tvValue1 is missing, refreshContent fails on
        // setText.
        tvValue1 = (TextView) findViewById(R.id.tvValue1);
        tvValue2 = (TextView) findViewById(R.id.tvValue2);
        tvValue3 = (TextView) findViewById(R.id.tvValue3);
        tvValue4 = (TextView) findViewById(R.id.tvValue4);


    }

    public TextView getTvValue1() {
        return tvValue1;
    }

    public void setTvValue1(TextView tvValue1) {
        this.tvValue1 = tvValue1;
    }

    public TextView getTvValue2() {
        return tvValue2;
    }

    public void setTvValue2(TextView tvValue2) {
        this.tvValue2 = tvValue2;
    }

    public TextView getTvValue3() {
        return tvValue3;
    }

    public void setTvValue3(TextView tvValue3) {
        this.tvValue3 = tvValue3;
    }

    public TextView getTvValue4() {
        return tvValue4;
    }

    public void setTvValue4(TextView tvValue4) {
        this.tvValue4 = tvValue4;
    }

    public CallBack getMyCallBack() {
        return myCallBack;
    }

    public void setMyCallBack(CallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            Log.e("测试", "xxxxx");
            // Candle entries show their high value, formatted with zero decimals and a thousands
            // separator.
            tvValue1.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));


        } else {
            Log.e("测试", "ggggg");
            tvValue1.setText("" + Utils.formatNumber(e.getVal(), 0, true));
        }

        if (myCallBack != null) {
            // Entry data must be a String or null, or the cast throws. The value is truncated, so
            // 12.9 is passed as 12, and the callback gets getVal even for candle entries.
            myCallBack.MyCallBack(e.getXIndex(), (int) e.getVal(), (String) e.getData());
        }
    }

    @Override
    public int getXOffset(float xpos) {
        // this will center the marker-view horizontally
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        // this will cause the marker-view to be above the selected value
        return -getHeight();
    }

    public interface CallBack {
        void MyCallBack(float xIndex, int value, String sitename);
    }

}
