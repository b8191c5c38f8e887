/*
 * Stores app settings and user data in one private SharedPreferences file. getInstance must be
 * called before any instance method, because it is what opens the store those methods read and
 * write. User objects are saved as Gson JSON strings under fixed keys and rebuilt from them on
 * read. String arrays are saved as a single '#'-joined string and split apart again on read.
 */
package com.norvelio.eeim.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.model.UserInfoModel;

public class SharedPreferencesUtil {


    private static SharedPreferencesUtil minisiteDataHelper = null;
    private static SharedPreferences mSharedpreferences = null;

    private static final String JXT = "JXTSHAREDPREFERENCES";

    private static final String JXT_AGREE_PROTOCAL = "JXT_AGREE_PROTOCAL";

    private static final String JXT_DONT_SHOW_PROTOCAL = "JXT_DONT_SHOW_PROTOCAL";
    private static final String JXT_AUTO_LOGIN = "JXT_AUTO_LOGIN";

    private static final String JXT_USER = "JXT_USER";
    private static final String PMS_USER = "PMS_USER";
    private static final String PMS_KEY="PMS_KEY";

    static Context mContext;

    /**
     * mContext is replaced on every call, but the preferences file is opened only on the first
     * call, so later contexts never change which store is used.
     */
    public static SharedPreferencesUtil getInstance(Context context) {
        mContext = context;

        if (minisiteDataHelper == null) {
            minisiteDataHelper = new SharedPreferencesUtil();
        }
        if (mSharedpreferences == null) {
            mSharedpreferences = context.getSharedPreferences(JXT,
                    Context.MODE_PRIVATE);
        }
        return minisiteDataHelper;
    }

    public void saveKey(String key){
        SharedPreferences.Editor editor=mSharedpreferences.edit();
        editor.putString(PMS_KEY,key);
        editor.apply();
    }

    public void saveUserBean(UserBean userBean){
        String user = new Gson().toJson(userBean);

        SharedPreferences.Editor editor=mSharedpreferences.edit();
        editor.putString(JXT_USER,user);
        editor.apply();
    }

    /**

     * 获取用户信息
     */

    public UserBean getUserBean(){
        String user=mSharedpreferences.getString(JXT_USER,null);

        // Gson returns null for a null string, so this yields null when no user has been saved
        // yet.
        UserBean userBean=new Gson().fromJson(mSharedpreferences.getString(JXT_USER,null),UserBean.class);
        return userBean;
    }


    public String getKey(){
        return mSharedpreferences.getString(PMS_KEY,null);
    }


    /**
     * The stored string ends with a trailing '#', which split drops, so "a#b#" gives ["a","b"]. An
     * element that itself contains '#' comes back as several entries. A missing key returns null.
     */
    public String[] getSharedPreference(String key) {
        String strArray[] = null;
        String regularEx = "#";
        String str = mSharedpreferences.getString(key, null);
        if (str != null) {
            strArray = str.split(regularEx);
        }
        return strArray;
    }

    /**
     * A null or empty array stores null, which removes the key. This method commits synchronously,
     * while the other save methods use apply.
     */
    public void setSharedPreference(String key, Object[] array) {
        String regularEx = "#";
        String str = "";
        if (array != null && array.length > 0) {
            for (Object s : array) {
                str += s;
                str += regularEx;
            }
            SharedPreferences.Editor et = mSharedpreferences.edit();
            et.putString(key, str);
            et.commit();
        } else {
            SharedPreferences.Editor et = mSharedpreferences.edit();
            et.putString(key, null);
            et.commit();
        }
    }

    public void saveUser(UserInfoModel user){

        String str = new Gson().toJson(user);
        SharedPreferences.Editor editor=mSharedpreferences.edit();
        editor.putString(PMS_USER,str);
        editor.apply();
        }

        /**
         * Returns null if saveUser has never run.
         */
        public UserInfoModel getUser(){
            String str =mSharedpreferences.getString(PMS_USER,null);
            UserInfoModel bean =new Gson().fromJson(str,UserInfoModel.class);
            return bean;

        }


}
