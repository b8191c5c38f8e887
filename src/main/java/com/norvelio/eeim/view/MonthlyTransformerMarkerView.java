/*
 * Fills the marker's own title and value views instead of calling the callback. The entry's data
 * becomes the title, and the value is shown with grouping and up to two decimals.
 */
package com.norvelio.eeim.view;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

/*
 * 月报图表的MarkerView：标题是数据点带的文字（如"A相"），下面是数值
 */
public class MonthlyTransformerMarkerView extends MonthElecticityMarkerView {

    private final DecimalFormat format = new DecimalFormat("#,##0.##");

    public MonthlyTransformerMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object data = e.getData();
        getTvTitle().setText(data == null ? "" : data.toString());
        // E.g. 12345.678 shows as 12,345.68 in an English locale.
        getTvValue().setText(format.format(e.getVal()));
    }
}
