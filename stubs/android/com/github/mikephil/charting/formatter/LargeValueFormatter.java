// Stand-in for com.github.mikephil.charting.formatter.LargeValueFormatter (chart library 2.x): 1500 -> "1.5k", with k, m, b, t.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LargeValueFormatter implements YAxisValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        double a = Math.abs(value);
        int e = 0;
        while (a >= 999.95 && e < SUFFIX.length - 1) {
            a /= 1000;
            e++;
        }
        // Always uses a US decimal point; the library's formatter follows the default locale.
        String s = new DecimalFormat(a >= 99.95 ? "0" : "0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(a);
        return (value < 0 ? "-" : "") + s + SUFFIX[e];
    }
}
