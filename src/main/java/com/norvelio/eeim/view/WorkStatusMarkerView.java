/*
 * Chart marker popup for a detailed status readout: it looks up a fixed set of row layouts, name
 * labels, value labels and a time label from the inflated marker layout. On each highlight it
 * hands the entry's x index, value and String data to a registered WorkStatusCallBack.
 * refreshContent writes nothing to the views itself, so the callback's owner fills or changes rows
 * through the getters. Setters only swap the references held here, not the views in the layout.
 * The marker is drawn centred horizontally above the highlighted point.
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

/*
 * 自定义多行的MarkerView
 */

public class WorkStatusMarkerView extends MarkerView {

    /**
     *获取layout中的内容
     */

    private LinearLayout aDianyaLayout=(LinearLayout)findViewById(R.id.aDianyaLayout);
    /**
     * Each lookup runs as a field initializer, after the superclass constructor has inflated
     * layoutResource; a layout that lacks one of these ids leaves that field null and later calls
     * through it fail.
     */
    private LinearLayout bDianyaLayout=(LinearLayout)findViewById(R.id.bDianyaLayout);
    private LinearLayout cDianyaLayout=(LinearLayout)findViewById(R.id.cDianyaLayout);
    private LinearLayout aDianliuLayout=(LinearLayout)findViewById(R.id.aDianliuLayout);
    private LinearLayout bDianliuLayout=(LinearLayout)findViewById(R.id.bDianliuLayout);
    private LinearLayout cDianliuLayout=(LinearLayout)findViewById(R.id.cDianliuLayout);

    /**
     * Row containers for the Xiebo entries, in the same a, b, c order as the rows above; the
     * LinearLayout cast throws ClassCastException if the view with that id is another type.
     */
    private LinearLayout aDianyaXieboLayout=(LinearLayout)findViewById(R.id.aDianyaXieboLayout);
    private LinearLayout bDianyaXieboLayout=(LinearLayout)findViewById(R.id.bDianyaXieboLayout);
    private LinearLayout cDianyaXieboLayout=(LinearLayout)findViewById(R.id.cDianyaXieboLayout);
    private LinearLayout aDianliuXieboLayout=(LinearLayout)findViewById(R.id.aDianliuXieboLayout);
    private LinearLayout bDianliuXieboLayout=(LinearLayout)findViewById(R.id.bDianliuXieboLayout);
    private LinearLayout cDianliuXieboLayout=(LinearLayout)findViewById(R.id.cDianliuXieboLayout);

    /**
     * Rows with no a, b, c split; together with the two groups above they make eighteen row
     * containers.
     */
    private LinearLayout gonglvYingshuLayout=(LinearLayout)findViewById(R.id.gonglvYingshuLayout);
    private LinearLayout yougongGonglvLayout=(LinearLayout)findViewById(R.id.yougongGonglvLayout);
    private LinearLayout wugongGonglvLayout=(LinearLayout)findViewById(R.id.wugongGonglvLayout);
    private LinearLayout yougongDiannengLayout=(LinearLayout)findViewById(R.id.yougongDiannengLayout);
    private LinearLayout wugongDiannengLayout=(LinearLayout)findViewById(R.id.wugongDiannengLayout);
    private LinearLayout xiaoshiDianliangLayout=(LinearLayout)findViewById(R.id.xiaoshiDianliangLayout);

    /**
     * 按照layout中的的内容设置textview
     */


    private TextView adianyaName=(TextView)findViewById(R.id.adianyaName);
    /**
     * Name labels exist only for the six rows of the first group; the other rows have value labels
     * but no name field here.
     */
    private TextView bdianyaName=(TextView)findViewById(R.id.bdianyaName);
    private TextView cdianyaName=(TextView)findViewById(R.id.cdianyaName);
    private TextView adianliuName=(TextView)findViewById(R.id.adianliuName);
    private TextView bdianliuName=(TextView)findViewById(R.id.bdianliuName);
    private TextView cdianliuName=(TextView)findViewById(R.id.cdianliuName);

    /**
     * Value labels for the first group, matched to the name labels above by letter and prefix.
     */
    private TextView adianyaValue=(TextView)findViewById(R.id.adianyaValue);
    private TextView bdianyaValue=(TextView)findViewById(R.id.bdianyaValue);
    private TextView cdianyaValue=(TextView)findViewById(R.id.cdianyaValue);
    private TextView adianliuValue=(TextView)findViewById(R.id.adianliuValue);
    private TextView bdianliuValue=(TextView)findViewById(R.id.bdianliuValue);
    private TextView cdianliuValue=(TextView)findViewById(R.id.cdianliuValue);

    /**
     * Xiebo value labels, one per Xiebo row container.
     */
    private TextView aDianyaXieboValue=(TextView)findViewById(R.id.aDianyaXieboValue);
    private TextView bDianyaXieboValue=(TextView)findViewById(R.id.bDianyaXieboValue);
    private TextView cDianyaXieboValue=(TextView)findViewById(R.id.cDianyaXieboValue);
    private TextView aDianliuXieboValue=(TextView)findViewById(R.id.aDianliuXieboValue);
    private TextView bDianliuXieboValue=(TextView)findViewById(R.id.bDianliuXieboValue);
    private TextView cDianliuXieboValue=(TextView)findViewById(R.id.cDianliuXieboValue);

    /**
     * Value labels for the six rows that have no a, b, c split.
     */
    private TextView gonglvYingshuValue=(TextView)findViewById(R.id.gonglvYingshuValue);
    private TextView yougongGonglvValue=(TextView)findViewById(R.id.yougongGonglvValue);
    private TextView wugongGonglvValue=(TextView)findViewById(R.id.wugongGonglvValue);
    private TextView yougongDiannengValue=(TextView)findViewById(R.id.yougongDiannengValue);
    private TextView wugongDiannengValue=(TextView)findViewById(R.id.wugongDiannengValue);
    private TextView xiaoshiDianliangValue=(TextView)findViewById(R.id.xiaoshiDianliangValue);

    /**
     * Time label, looked up like the others but with no matching row container.
     */
    private TextView timeTv=(TextView)findViewById(R.id.timeTv);

    /**
     * Null until setWorkStatusCallBack is called; while null, refreshContent forwards nothing.
     */
    private WorkStatusCallBack workStatusCallBack;

    /**
     * getLayout and setLayout share the aDianyaLayout field with getaDianyaLayout and
     * setaDianyaLayout, so a set through either pair is seen by both.
     */
    public LinearLayout getLayout() {
        return aDianyaLayout;
    }

    public void setLayout(LinearLayout layout) {
        this.aDianyaLayout = layout;
    }

    /**
     * Returns the view found at construction unless a setter has since replaced it.
     */
    public LinearLayout getXiaoshiDianliangLayout() {
        return xiaoshiDianliangLayout;
    }

    /**
     * Replacing a reference does not add the given view to the marker; the marker still draws the
     * layout inflated at construction.
     */
    public void setXiaoshiDianliangLayout(LinearLayout xiaoshiDianliangLayout) {
        this.xiaoshiDianliangLayout = xiaoshiDianliangLayout;
    }

    public TextView getXiaoshiDianliangValue() {
        return xiaoshiDianliangValue;
    }

    public void setXiaoshiDianliangValue(TextView xiaoshiDianliangValue) {
        this.xiaoshiDianliangValue = xiaoshiDianliangValue;
    }

    /**
     * Nothing in this class sets this label's text; whoever holds the marker sets it through this
     * reference.
     */
    public TextView getTimeTv() {
        return timeTv;
    }

    public void setTimeTv(TextView timeTv) {
        this.timeTv = timeTv;
    }

    public LinearLayout getaDianyaLayout() {
        return aDianyaLayout;
    }

    public void setaDianyaLayout(LinearLayout aDianyaLayout) {
        this.aDianyaLayout = aDianyaLayout;
    }

    /**
     * The b and c row accessors follow the same pattern: each reads the construction-time lookup
     * or whatever its matching setter last stored.
     */
    public LinearLayout getbDianyaLayout() {
        return bDianyaLayout;
    }

    public void setbDianyaLayout(LinearLayout bDianyaLayout) {
        this.bDianyaLayout = bDianyaLayout;
    }

    public LinearLayout getcDianyaLayout() {
        return cDianyaLayout;
    }

    public void setcDianyaLayout(LinearLayout cDianyaLayout) {
        this.cDianyaLayout = cDianyaLayout;
    }

    public LinearLayout getaDianliuLayout() {
        return aDianliuLayout;
    }

    public void setaDianliuLayout(LinearLayout aDianliuLayout) {
        this.aDianliuLayout = aDianliuLayout;
    }

    public LinearLayout getbDianliuLayout() {
        return bDianliuLayout;
    }

    public void setbDianliuLayout(LinearLayout bDianliuLayout) {
        this.bDianliuLayout = bDianliuLayout;
    }

    public LinearLayout getcDianliuLayout() {
        return cDianliuLayout;
    }

    public void setcDianliuLayout(LinearLayout cDianliuLayout) {
        this.cDianliuLayout = cDianliuLayout;
    }

    /**
     * The Xiebo row accessors appear in the order a, b, a, c, b, c; each pair still reads and
     * writes only its own field.
     */
    public LinearLayout getaDianyaXieboLayout() {
        return aDianyaXieboLayout;
    }

    public void setaDianyaXieboLayout(LinearLayout aDianyaXieboLayout) {
        this.aDianyaXieboLayout = aDianyaXieboLayout;
    }

    public LinearLayout getbDianyaXieboLayout() {
        return bDianyaXieboLayout;
    }

    public void setbDianyaXieboLayout(LinearLayout bDianyaXieboLayout) {
        this.bDianyaXieboLayout = bDianyaXieboLayout;
    }

    public LinearLayout getaDianliuXieboLayout() {
        return aDianliuXieboLayout;
    }

    public void setaDianliuXieboLayout(LinearLayout aDianliuXieboLayout) {
        this.aDianliuXieboLayout = aDianliuXieboLayout;
    }

    public LinearLayout getcDianyaXieboLayout() {
        return cDianyaXieboLayout;
    }

    public void setcDianyaXieboLayout(LinearLayout cDianyaXieboLayout) {
        this.cDianyaXieboLayout = cDianyaXieboLayout;
    }

    public LinearLayout getbDianliuXieboLayout() {
        return bDianliuXieboLayout;
    }

    public void setbDianliuXieboLayout(LinearLayout bDianliuXieboLayout) {
        this.bDianliuXieboLayout = bDianliuXieboLayout;
    }

    public LinearLayout getcDianliuXieboLayout() {
        return cDianliuXieboLayout;
    }

    public void setcDianliuXieboLayout(LinearLayout cDianliuXieboLayout) {
        this.cDianliuXieboLayout = cDianliuXieboLayout;
    }

    /**
     * The returned LinearLayout is the live view in the marker, so visibility or child changes
     * made through it show on the next draw.
     */
    public LinearLayout getGonglvYingshuLayout() {
        return gonglvYingshuLayout;
    }

    public void setGonglvYingshuLayout(LinearLayout gonglvYingshuLayout) {
        this.gonglvYingshuLayout = gonglvYingshuLayout;
    }

    public LinearLayout getYougongGonglvLayout() {
        return yougongGonglvLayout;
    }

    public void setYougongGonglvLayout(LinearLayout yougongGonglvLayout) {
        this.yougongGonglvLayout = yougongGonglvLayout;
    }

    public LinearLayout getWugongGonglvLayout() {
        return wugongGonglvLayout;
    }

    public void setWugongGonglvLayout(LinearLayout wugongGonglvLayout) {
        this.wugongGonglvLayout = wugongGonglvLayout;
    }

    public LinearLayout getYougongDiannengLayout() {
        return yougongDiannengLayout;
    }

    public void setYougongDiannengLayout(LinearLayout yougongDiannengLayout) {
        this.yougongDiannengLayout = yougongDiannengLayout;
    }

    public LinearLayout getWugongDiannengLayout() {
        return wugongDiannengLayout;
    }

    public void setWugongDiannengLayout(LinearLayout wugongDiannengLayout) {
        this.wugongDiannengLayout = wugongDiannengLayout;
    }

    /**
     * Name label accessors cover only the six first-group rows, matching the name fields declared
     * above.
     */
    public TextView getAdianyaName() {
        return adianyaName;
    }

    public void setAdianyaName(TextView adianyaName) {
        this.adianyaName = adianyaName;
    }

    public TextView getBdianyaName() {
        return bdianyaName;
    }

    public void setBdianyaName(TextView bdianyaName) {
        this.bdianyaName = bdianyaName;
    }

    public TextView getCdianyaName() {
        return cdianyaName;
    }

    public void setCdianyaName(TextView cdianyaName) {
        this.cdianyaName = cdianyaName;
    }

    public TextView getAdianliuName() {
        return adianliuName;
    }

    public void setAdianliuName(TextView adianliuName) {
        this.adianliuName = adianliuName;
    }

    public TextView getBdianliuName() {
        return bdianliuName;
    }

    public void setBdianliuName(TextView bdianliuName) {
        this.bdianliuName = bdianliuName;
    }

    public TextView getCdianliuName() {
        return cdianliuName;
    }

    public void setCdianliuName(TextView cdianliuName) {
        this.cdianliuName = cdianliuName;
    }

    /**
     * The value label accessors list b before a; the order has no effect, since each pair touches
     * one field.
     */
    public TextView getBdianyaValue() {
        return bdianyaValue;
    }

    public void setBdianyaValue(TextView bdianyaValue) {
        this.bdianyaValue = bdianyaValue;
    }

    public TextView getAdianyaValue() {
        return adianyaValue;
    }

    public void setAdianyaValue(TextView adianyaValue) {
        this.adianyaValue = adianyaValue;
    }

    public TextView getCdianyaValue() {
        return cdianyaValue;
    }

    public void setCdianyaValue(TextView cdianyaValue) {
        this.cdianyaValue = cdianyaValue;
    }

    public TextView getAdianliuValue() {
        return adianliuValue;
    }

    public void setAdianliuValue(TextView adianliuValue) {
        this.adianliuValue = adianliuValue;
    }

    public TextView getBdianliuValue() {
        return bdianliuValue;
    }

    public void setBdianliuValue(TextView bdianliuValue) {
        this.bdianliuValue = bdianliuValue;
    }

    public TextView getCdianliuValue() {
        return cdianliuValue;
    }

    public void setCdianliuValue(TextView cdianliuValue) {
        this.cdianliuValue = cdianliuValue;
    }

    /**
     * Text set on these returned TextViews changes what the marker shows, as long as no setter has
     * swapped in a view from outside the layout.
     */
    public TextView getaDianyaXieboValue() {
        return aDianyaXieboValue;
    }

    public void setaDianyaXieboValue(TextView aDianyaXieboValue) {
        this.aDianyaXieboValue = aDianyaXieboValue;
    }

    public TextView getbDianyaXieboValue() {
        return bDianyaXieboValue;
    }

    public void setbDianyaXieboValue(TextView bDianyaXieboValue) {
        this.bDianyaXieboValue = bDianyaXieboValue;
    }

    public TextView getcDianyaXieboValue() {
        return cDianyaXieboValue;
    }

    public void setcDianyaXieboValue(TextView cDianyaXieboValue) {
        this.cDianyaXieboValue = cDianyaXieboValue;
    }

    public TextView getaDianliuXieboValue() {
        return aDianliuXieboValue;
    }

    public void setaDianliuXieboValue(TextView aDianliuXieboValue) {
        this.aDianliuXieboValue = aDianliuXieboValue;
    }

    public TextView getbDianliuXieboValue() {
        return bDianliuXieboValue;
    }

    public void setbDianliuXieboValue(TextView bDianliuXieboValue) {
        this.bDianliuXieboValue = bDianliuXieboValue;
    }

    public TextView getcDianliuXieboValue() {
        return cDianliuXieboValue;
    }

    public void setcDianliuXieboValue(TextView cDianliuXieboValue) {
        this.cDianliuXieboValue = cDianliuXieboValue;
    }

    /**
     * Accessors for the value labels of the rows with no a, b, c split; each returns null if its
     * id was absent from the layout.
     */
    public TextView getGonglvYingshuValue() {
        return gonglvYingshuValue;
    }

    public void setGonglvYingshuValue(TextView gonglvYingshuValue) {
        this.gonglvYingshuValue = gonglvYingshuValue;
    }

    public TextView getYougongGonglvValue() {
        return yougongGonglvValue;
    }

    public void setYougongGonglvValue(TextView yougongGonglvValue) {
        this.yougongGonglvValue = yougongGonglvValue;
    }

    public TextView getWugongGonglvValue() {
        return wugongGonglvValue;
    }

    public void setWugongGonglvValue(TextView wugongGonglvValue) {
        this.wugongGonglvValue = wugongGonglvValue;
    }

    public TextView getYougongDiannengValue() {
        return yougongDiannengValue;
    }

    public void setYougongDiannengValue(TextView yougongDiannengValue) {
        this.yougongDiannengValue = yougongDiannengValue;
    }

    public TextView getWugongDiannengValue() {
        return wugongDiannengValue;
    }

    public void setWugongDiannengValue(TextView wugongDiannengValue) {
        this.wugongDiannengValue = wugongDiannengValue;
    }

    /**
     * Returns null when no callback has been registered.
     */
    public  WorkStatusCallBack getWorkStatusCallBack() {
        return workStatusCallBack;
    }

    /**
     * Only one callback is held; a second call replaces the first, and passing null stops
     * refreshContent from forwarding highlights.
     */
    public void setWorkStatusCallBack(WorkStatusCallBack workStatusCallBack) {
        this.workStatusCallBack = workStatusCallBack;
    }

    /**
     * Field initializers run right after this super call, so every view field is assigned before
     * the empty constructor body finishes.
     */
    public WorkStatusMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

    }


    /**
     * 每个实体设置回调,实现点击maker时出现自定义的信息
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
       if(e instanceof CandleEntry)
       {
           CandleEntry ce = (CandleEntry) e;
       }
       // The callback receives getXIndex as a float, the value truncated toward zero (12.9 becomes
       // 12) and the data cast to String; entries with non-String data throw ClassCastException,
       // and null data passes through as null.
       if(workStatusCallBack!=null)
       workStatusCallBack.MyWorkStatusCallBack(e.getXIndex(),(int)e.getVal(), (String) e.getData());
    }

    /**
     *修正marker显示的位置
     */

    @Override
    public int getXOffset(float xpos) {
        //此为显示在数据点的正中上方
        return -(getWidth()/2);
    }

    /**
     * With getXOffset returning minus half the width, a 240×160 marker is drawn 120 px left and
     * 160 px up, its bottom centre on the point.
     */
    @Override
    public int getYOffset(float ypos) {
        //返回-getHeight()还是显示在柱子的顶端，getYOffset是修正marker显示的位置
        return -getHeight();
    }


    /**
     * 自定义接口
     */

    public interface WorkStatusCallBack
    {
        /**
         * spoint carries the entry's x index widened to float, and datastr is the entry's data
         * object or null if none was attached.
         */
        void MyWorkStatusCallBack(float spoint, int value, String datastr);

    }
}
