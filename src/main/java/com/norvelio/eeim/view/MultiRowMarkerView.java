/*
 * Chart marker popup that, whenever the chart highlights an entry, hands that entry's x index,
 * value and attached data to a registered CallBack instead of filling its own text rows. The four
 * TextView fields are looked up from the inflated marker layout during construction. They are
 * exposed through getters so the callback's owner can write into them. The marker is positioned
 * centred horizontally above the highlighted point.
 */
package com.norvelio.eeim.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.norvelio.eeim.R;

/*
 * 自定义多行的MarkerView
 */

public class MultiRowMarkerView extends MarkerView {
    /**
     * Field initializers run after the MarkerView constructor has inflated layoutResource, so
     * these lookups find views in that layout; an id missing from it leaves the field null.
     */
    private TextView tvValue1=(TextView)findViewById(R.id.tvValue1);
    private TextView tvValue2=(TextView)findViewById(R.id.tvValue2);
    private TextView tvValue3=(TextView)findViewById(R.id.tvValue3);
    private TextView tvValue4=(TextView)findViewById(R.id.tvValue4);
    private CallBack myCallBack;

    /**
     * Getters hand out the views inside the marker layout so text written through them appears in
     * the popup; setters only replace the reference kept here.
     */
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

    public  CallBack getMyCallBack() {
        return myCallBack;
    }

    public void setMyCallBack(CallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    public MultiRowMarkerView(Context context, int layoutResource) {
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
       // Without a registered callback nothing writes to the views. The value is truncated toward
       // zero (3.7 becomes 3), and the data object is cast to String, so an entry carrying
       // non-String data throws ClassCastException here.
       if(myCallBack!=null)
       myCallBack.MyRowCallBack(e.getXIndex(),(int)e.getVal(), (String) e.getData());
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
     * Paired with getXOffset, this puts the marker's bottom centre on the point: a 200×80 marker
     * is drawn 100 px left and 80 px up from it.
     */
    @Override
    public int getYOffset(float ypos) {
        //返回-getHeight()还是显示在柱子的顶端，getYOffset是修正marker显示的位置
        return -getHeight();
    }


    /**
     * 自定义接口
     */

    public interface CallBack
    {
        /**
         * x is the entry's x index widened to float.
         */
        void MyRowCallBack(float x, int value, String datastr);

    }
}
