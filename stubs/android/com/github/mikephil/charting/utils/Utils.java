// Stand-in for com.github.mikephil.charting.utils.Utils (chart library 2.x): number formatting.
package com.github.mikephil.charting.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Utils {
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder p = new StringBuilder("#,##0");
        for (int i = 0; i < digitCount; i++) p.append(i == 0 ? ".0" : "0");
        DecimalFormat f = new DecimalFormat(p.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        f.setGroupingUsed(separateThousands);
        return f.format(number);
    }
}
