/*
 * Adds nothing to MonthElecticityMarkerView; its constructor only passes its arguments up.
 */
package com.norvelio.eeim.view;

import android.content.Context;

/*
 * 日用电量曲线的MarkerView，与MonthElecticityMarkerView相同
 */
public class DayElectricityMarkView extends MonthElecticityMarkerView {

    public DayElectricityMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
