package com.norvelio.eeim.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 描述：读取本应用的版本名
 */
public class APKVersionCodeUtils {

    /** null when the package info cannot be read */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
