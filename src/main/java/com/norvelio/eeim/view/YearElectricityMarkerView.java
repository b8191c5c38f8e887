/*
 * Adds nothing to MonthElecticityMarkerView; its one constructor passes context and layout
 * straight up.
 */
package com.norvelio.eeim.view;

import android.content.Context;

/*
 * 年用电量曲线的MarkerView，与MonthElecticityMarkerView相同
 */
public class YearElectricityMarkerView extends MonthElecticityMarkerView {

    public YearElectricityMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
