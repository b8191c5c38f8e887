/*
 * Static pass-throughs sending messages to the Logger library at debug, error, info and verbose
 * levels, plus JSON formatting.
 */
package com.norvelio.eeim.util;

import com.orhanobut.logger.Logger;

public class LogUtil {

    static boolean isDebug = false;

    public static void logD(String message) {
        Logger.d(message);
    }

    public static void logE(String message) {
        Logger.e(message);
    }

    public static void logI(String message) {
        Logger.i(message);
    }

    public static void logV(String message) {
        Logger.v(message);
    }

    public static void logJson(String message) {
        Logger.json(message);
    }
}
