package com.norvelio.eeim.util;

/**
 * 常量设置（里面可能包括按钮状态常量以及app应用的app_id等）
 */
public class ConstantsUtil {
    /**
     * APP_ID
     */
   public static final String APP_ID = "";

    /**非试用用户*/
    public static final int NON_TRIAL_USER = 4;
    /**试用用户*/
    public static final int TRIAL_USER = 3;
    /**个人用户*/
    public static final int PERSON_USER = 2;
    /**企业用户*/
    public static final int COMPANY_ACCOUNT = 1;

    /**待申请用户*/
    public static final int COMPANY_ACCOUNT_APPLICATION = 5;
    /**个人待申请用户*/
    public static final int PERSON_USER_APPLICATION = 6;
    /**试用待申请用户*/
    public static final int TRIAL_USER_APPLICATION = 7;
    /**试用用户的到期信息*/
    public static final int TRIAL_USER_END = 8;


    /**企业认证失败*/
    public static final int COMPANY_ACCOUNT_FAIL = 9;
    /**个人认证失败*/
    public static final int PERSON_USER_FAIL = 10;

}
