/*
 * Chart marker that holds the title and value TextViews from its layout but leaves filling them to
 * a CallBack set by the caller. getXOffset and getYOffset place it centred above the highlighted
 * point. The day and year markers reuse it unchanged, while MonthlyTransformerMarkerView overrides
 * refreshContent and fills the views itself.
 */
package com.norvelio.eeim.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.norvelio.eeim.R;

/*
 * 用电量曲线的MarkerView：标题和数值由回调填写（日、月、年三种共用）
 */
public class MonthElecticityMarkerView extends MarkerView {

    /**
     * Field initialisers run after the superclass constructor has inflated the layout, so the
     * layout must contain tvTitle and tvValue.
     */
    private TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
    private TextView tvValue = (TextView) findViewById(R.id.tvValue);
    private CallBack myCallBack;

    public MonthElecticityMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvValue() {
        return tvValue;
    }

    public void setMyCallBack(CallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    /**
     * x is the entry's 0-based index, y its value; the data must be a String or null.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (myCallBack != null) {
            // Without a callback the views keep whatever text they last had.
            myCallBack.MyCallBack(e.getXIndex(), e.getVal(), (String) e.getData());
        }
    }

    @Override
    public int getXOffset(float xpos) {
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }

    public interface CallBack {
        void MyCallBack(float x, float y, String data);
    }
}
