/*
 * Normalizes date strings by parsing with one SimpleDateFormat pattern and formatting the result
 * with another, building fresh formatters on every call so none is shared. A parse failure is
 * swallowed, leaving date null, and the following format call then throws.
 */
package com.norvelio.eeim.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Desc 格式化时间显示工具类
 *
 */

public class FormatDateUtil {
    public static String getData(String time) {
        // Parses and formats with the same pattern, so a one-digit month or day comes back
        // zero-padded to two digits.
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = myFmt.parse(time);
        } catch (ParseException e) {
        }
        String TForadate = myFmt.format(date);

        return TForadate;
    }

    /**
     * 取月份（MM）
     *
     * @param time yyyy-MM 格式的时间
     * @return 月份
     */
    public static String getMonth(String time) {
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM");
        Date date = null;
        try {
            date = myFmt.parse(time);
        } catch (ParseException e) {
        }

        SimpleDateFormat myFmt1 = new SimpleDateFormat("MM");
        String TForadate = myFmt1.format(date);

        return TForadate;
    }

    /**
     * 取日（dd）
     *
     * @param time yyyyMMdd 格式的时间
     * @return 日
     */
    public static String getDay(String time) {
        // Expects eight digits with no separators; only the two-digit day part is returned.
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = myFmt.parse(time);
        } catch (ParseException e) {
        }

        SimpleDateFormat myFmt1 = new SimpleDateFormat("dd");
        String TForadate = myFmt1.format(date);

        return TForadate;
    }

}
