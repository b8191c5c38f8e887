/*
 * Rebuilds the field's would-be text and keeps an edit only if the whole text still matches.
 */
package com.norvelio.eeim.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 描述：金额输入：数字和一个小数点，最多两位小数，整数部分不以多余的0开头
 */
public class CashierInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Returning "" drops the insertion; typing 3 after "1.25", or 0 after "0", is refused.
        return result.matches("(0|[1-9]\\d*)(\\.\\d{0,2})?") ? null : "";
    }
}
