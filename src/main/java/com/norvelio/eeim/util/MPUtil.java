/*
 * Turns lists of numeric strings from chart data into Float or Integer lists. Placeholder entries
 * ("-", or "" and "0" in the last two methods) become zero or are dropped, and several methods
 * round each value to two decimals by formatting and reparsing it.
 */
package com.norvelio.eeim.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Desc MP工具类
 */

public class MPUtil {

    /**
     * A "-" becomes 0f so positions stay aligned with the input; any other non-numeric string
     * throws NumberFormatException.
     */
    public static List<Float> getDateList(List<String> strList) {
        List<Float> floats = new ArrayList<>();
        for (String str : strList) {
            if ("-".equals(str)) {
                floats.add(0f);
            } else {
                floats.add(Float.parseFloat(str));
            }
        }
        return floats;
    }

    public static List<Float> getDateList(List<String> strList, boolean isformat) {
        List<Float> floats = new ArrayList<>();
        // Locale.ROOT keeps '.' as the decimal separator and the pattern has no grouping, so
        // Float.parseFloat can read the result back: "3.14159" formats to "3.14" and 1234.5 to
        // "1234.50".
        DecimalFormat fnum = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        for (String str : strList) {
            if ("-".equals(str)) {
                floats.add(0f);
            } else {
                float lun = Float.parseFloat(str);
                String s = fnum.format(lun);
                floats.add(Float.parseFloat(s));
            }
        }
        return floats;
    }

    public static List<Float> getIndexDateList(List<String> strList) {
        List<Float> floats = new ArrayList<>();
        DecimalFormat fnum = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        for (String str : strList) {
            // 跳过 "-"
            if (!"-".equals(str)) {
                float lun = Float.parseFloat(str);
                String s = fnum.format(lun);
                floats.add(Float.parseFloat(s));
            }
        }
        return floats;
    }
    /**
     * Same behavior as the two-argument getDateList.
     */
    public static List<Float> getIndexDateList2(List<String> strList) {
        List<Float> floats = new ArrayList<>();
        DecimalFormat fnum = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        for (String str : strList) {
            if ("-".equals(str)) {
                floats.add(0f);
            } else {
                float lun = Float.parseFloat(str);
                String s = fnum.format(lun);
                floats.add(Float.parseFloat(s));
            }
        }
        return floats;
    }

    public static List<Integer> getListForInt(List<String> list) {
        List<Integer> listInt = new ArrayList<>();
        // An empty input yields null rather than an empty list, so callers must check for it.
        if (list.size() == 0) {
            listInt = null;
        } else {
            for (int i = 0; i < list.size(); i++) {
                String s = list.get(i);
                if ("".equals(s) || s.equals("0")) {
                    listInt.add(0);
                } else {
                    // Only integer text parses here; "1.5" throws NumberFormatException.
                    listInt.add(Integer.parseInt(s));
                }
            }
        }

        return listInt;
    }

    public static List<Float> getListForFloat(List<String> list) {
        List<Float> listFloat = new ArrayList<>();
        // Empty input likewise returns null.
        if (list.size() == 0) {
            listFloat = null;
        } else {
            for (int i = 0; i < list.size(); i++) {
                String s = list.get(i);
                if ("".equals(s) || "0".equals(s)) {
                    listFloat.add(0f);
                } else {
                    listFloat.add(Float.parseFloat(s));
                }
            }
        }

        return listFloat;
    }
}
