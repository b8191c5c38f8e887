/*
 * Each validator matches the whole string, because String.matches anchors both ends.
 */
package com.norvelio.eeim.util;

/**
 * 描述：输入格式校验；null和空串都不通过
 */
public class CheckUtil {

    private static final String MOBILE = "1[3-9]\\d{9}";

    /** 11位大陆手机号 */
    public static boolean isMobile(String s) {
        return s != null && s.matches(MOBILE);
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+");
    }

    /** 座机（区号-号码-分机，区号和分机可省）或手机号 */
    public static boolean isCompanyPhone(String s) {
        // For example, "010-12345678-123", "12345678" and mobile numbers pass, while a number
        // starting with 0 that has no area code fails.
        return s != null && (s.matches("(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?") || s.matches(MOBILE));
    }

    /** 6-16位，只含字母和数字且两者都有 */
    public static boolean isUserName(String s) {
        return s != null && s.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}");
    }
}
