/*
 * Chart marker that appears when a value is highlighted and sits centred above the selected point.
 * Once the layout has been inflated, it finds a set of row layouts and value text views and
 * exposes them through getters and setters. It writes no text or visibility into them itself. On
 * each refresh it hands the entry's x index, its value cut to an int, and its data cast to String
 * to a callback, if one is registered. Code outside this class fills the views through that
 * callback and the getters.
 */
package com.norvelio.eeim.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.norvelio.eeim.R;

public class WorkStatusMarkerView2 extends MarkerView {

    /**
     * Java runs these initializers after the MarkerView constructor has returned. That constructor
     * inflates the layout into this view, so findViewById can see its children here. An id that is
     * absent from the layout leaves its field null.
     */
    private LinearLayout uDianyaLayout = findViewById(R.id.uDianyaLayout);
    private LinearLayout vDianyaLayout = findViewById(R.id.vDianyaLayout);
    private LinearLayout wDianyaLayout = findViewById(R.id.wDianyaLayout);
    private LinearLayout uDianliuLayout = findViewById(R.id.uDianliuLayout);
    private LinearLayout vDianliuLayout = findViewById(R.id.vDianliuLayout);
    private LinearLayout wDianliuLayout = findViewById(R.id.wDianliuLayout);



    private LinearLayout shuruDianyaLayout = findViewById(R.id.shuruDianyaLayout);
    private LinearLayout shuruDianliuLayout = findViewById(R.id.shuruDianliuLayout);
    private LinearLayout shuruGonglvLayout = findViewById(R.id.shuruGonglvLayout);
    private LinearLayout dianwangPinlvLayout = findViewById(R.id.dianwangPinlvLayout);
    private LinearLayout riFadianLayout = findViewById(R.id.riFadianLayout);
    private LinearLayout leijiFadianLayout = findViewById(R.id.leijiFadianLayout);
    /**
     * Text view found by id like the others; nothing in this class sets its text.
     */
    private TextView timeTv = findViewById(R.id.timeTv);
    private TextView udianyaValue = findViewById(R.id.udianyaValue);
    private TextView vdianyaValue = findViewById(R.id.vdianyaValue);
    private TextView wdianyaValue = findViewById(R.id.wdianyaValue);
    private TextView udianliuValue = findViewById(R.id.udianliuValue);
    private TextView vdianliuValue = findViewById(R.id.vdianliuValue);
    private TextView wdianliuValue = findViewById(R.id.wdianliuValue);
    private TextView shuruDianyaValue = findViewById(R.id.shuruDianyaValue);
    private TextView shuruDianliuValue = findViewById(R.id.shuruDianliuValue);
    private TextView shuruGonglvValue = findViewById(R.id.shuruGonglvValue);
    private TextView dianwangPinlvValue = findViewById(R.id.dianwangPinlvValue);
    private TextView riFadianValue = findViewById(R.id.riFadianValue);
    private TextView leijiFadianValue = findViewById(R.id.leijiFadianValue);

    /**
     * Null until setWorkStatusCallBack is called; while it is null, highlights change nothing on
     * the marker.
     */
    private WorkStatusCallBack2 workStatusCallBack;
    /**
     * Receives what the highlighted entry holds: x index as a float, value truncated to an int,
     * and the entry's data object as a String.
     */
    public interface WorkStatusCallBack2 {
        void MyWorkStatusCallBack2(float time,int index,String des);
    }

    public WorkStatusCallBack2 getWorkStatusCallBack() {
        return workStatusCallBack;
    }

    public void setWorkStatusCallBack(WorkStatusCallBack2 workStatusCallBack) {
        this.workStatusCallBack = workStatusCallBack;
    }

    public LinearLayout getuDianyaLayout() {
        return uDianyaLayout;
    }

    /**
     * Setters swap only the stored reference; the new view is not added to this marker's layout,
     * and the old one stays where it is.
     */
    public void setuDianyaLayout(LinearLayout uDianyaLayout) {
        this.uDianyaLayout = uDianyaLayout;
    }

    public LinearLayout getvDianyaLayout() {
        return vDianyaLayout;
    }

    public void setvDianyaLayout(LinearLayout vDianyaLayout) {
        this.vDianyaLayout = vDianyaLayout;
    }

    public LinearLayout getwDianyaLayout() {
        return wDianyaLayout;
    }

    public void setwDianyaLayout(LinearLayout wDianyaLayout) {
        this.wDianyaLayout = wDianyaLayout;
    }

    public LinearLayout getuDianliuLayout() {
        return uDianliuLayout;
    }

    public void setuDianliuLayout(LinearLayout uDianliuLayout) {
        this.uDianliuLayout = uDianliuLayout;
    }

    public LinearLayout getvDianliuLayout() {
        return vDianliuLayout;
    }

    public void setvDianliuLayout(LinearLayout vDianliuLayout) {
        this.vDianliuLayout = vDianliuLayout;
    }

    public LinearLayout getwDianliuLayout() {
        return wDianliuLayout;
    }

    public void setwDianliuLayout(LinearLayout wDianliuLayout) {
        this.wDianliuLayout = wDianliuLayout;
    }

    public LinearLayout getShuruDianyaLayout() {
        return shuruDianyaLayout;
    }

    public void setShuruDianyaLayout(LinearLayout shuruDianyaLayout) {
        this.shuruDianyaLayout = shuruDianyaLayout;
    }

    public LinearLayout getShuruDianliuLayout() {
        return shuruDianliuLayout;
    }

    public void setShuruDianliuLayout(LinearLayout shuruDianliuLayout) {
        this.shuruDianliuLayout = shuruDianliuLayout;
    }

    public LinearLayout getShuruGonglvLayout() {
        return shuruGonglvLayout;
    }

    public void setShuruGonglvLayout(LinearLayout shuruGonglvLayout) {
        this.shuruGonglvLayout = shuruGonglvLayout;
    }

    public LinearLayout getDianwangPinlvLayout() {
        return dianwangPinlvLayout;
    }

    public void setDianwangPinlvLayout(LinearLayout dianwangPinlvLayout) {
        this.dianwangPinlvLayout = dianwangPinlvLayout;
    }

    public LinearLayout getRiFadianLayout() {
        return riFadianLayout;
    }

    public void setRiFadianLayout(LinearLayout riFadianLayout) {
        this.riFadianLayout = riFadianLayout;
    }

    public LinearLayout getLeijiFadianLayout() {
        return leijiFadianLayout;
    }

    public void setLeijiFadianLayout(LinearLayout leijiFadianLayout) {
        this.leijiFadianLayout = leijiFadianLayout;
    }

    public TextView getTimeTv() {
        return timeTv;
    }

    public void setTimeTv(TextView timeTv) {
        this.timeTv = timeTv;
    }

    public TextView getUdianyaValue() {
        return udianyaValue;
    }

    public void setUdianyaValue(TextView udianyaValue) {
        this.udianyaValue = udianyaValue;
    }

    public TextView getVdianyaValue() {
        return vdianyaValue;
    }

    public void setVdianyaValue(TextView vdianyaValue) {
        this.vdianyaValue = vdianyaValue;
    }

    public TextView getWdianyaValue() {
        return wdianyaValue;
    }

    public void setWdianyaValue(TextView wdianyaValue) {
        this.wdianyaValue = wdianyaValue;
    }

    public TextView getUdianliuValue() {
        return udianliuValue;
    }

    public void setUdianliuValue(TextView udianliuValue) {
        this.udianliuValue = udianliuValue;
    }

    public TextView getVdianliuValue() {
        return vdianliuValue;
    }

    public void setVdianliuValue(TextView vdianliuValue) {
        this.vdianliuValue = vdianliuValue;
    }

    public TextView getWdianliuValue() {
        return wdianliuValue;
    }

    public void setWdianliuValue(TextView wdianliuValue) {
        this.wdianliuValue = wdianliuValue;
    }

    public TextView getShuruDianyaValue() {
        return shuruDianyaValue;
    }

    public void setShuruDianyaValue(TextView shuruDianyaValue) {
        this.shuruDianyaValue = shuruDianyaValue;
    }

    public TextView getShuruDianliuValue() {
        return shuruDianliuValue;
    }

    public void setShuruDianliuValue(TextView shuruDianliuValue) {
        this.shuruDianliuValue = shuruDianliuValue;
    }

    public TextView getShuruGonglvValue() {
        return shuruGonglvValue;
    }

    public void setShuruGonglvValue(TextView shuruGonglvValue) {
        this.shuruGonglvValue = shuruGonglvValue;
    }

    public TextView getDianwangPinlvValue() {
        return dianwangPinlvValue;
    }

    public void setDianwangPinlvValue(TextView dianwangPinlvValue) {
        this.dianwangPinlvValue = dianwangPinlvValue;
    }

    public TextView getRiFadianValue() {
        return riFadianValue;
    }

    public void setRiFadianValue(TextView riFadianValue) {
        this.riFadianValue = riFadianValue;
    }

    public TextView getLeijiFadianValue() {
        return leijiFadianValue;
    }

    public void setLeijiFadianValue(TextView leijiFadianValue) {
        this.leijiFadianValue = leijiFadianValue;
    }

    /**
     * layoutResource must contain every id looked up by the field initializers, or those fields
     * stay null.
     */
    public WorkStatusMarkerView2(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
        }

        // Without a callback, a refresh leaves the marker's content as it was.
        if(workStatusCallBack != null){
            // The int x index is widened to float, and the value is cut toward zero, so 3.7
            // becomes 3 and -2.5 becomes -2. Entry data that is not a String throws
            // ClassCastException at the cast; null passes through.
            workStatusCallBack.MyWorkStatusCallBack2(e.getXIndex(),(int)e.getVal(),(String) e.getData());
        }
    }

    /**
     * For a marker 200 px wide this returns -100, so the point is at the marker's horizontal
     * centre.
     */
    @Override
    public int getXOffset(float xpos) {
        // this will center the marker-view horizontally
        return -(getWidth() / 2);
    }

    /**
     * For a marker 80 px tall this returns -80, so its bottom edge rests on the point.
     */
    @Override
    public int getYOffset(float ypos) {
        // this will cause the marker-view to be above the selected value
        return -getHeight();
    }
}
