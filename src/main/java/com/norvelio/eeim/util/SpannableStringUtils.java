/*
 * Builds styled text fluently. append records where the new piece starts, and setBold or
 * setUnderline span from that start to the current end.
 */
package com.norvelio.eeim.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

/**
 * 描述：拼接文字，setBold/setUnderline作用于最后一次append的那段
 */
public class SpannableStringUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpannableStringUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpannableStringUtils setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    public SpannableStringUtils setUnderline() {
        return span(new UnderlineSpan());
    }

    private SpannableStringUtils span(Object what) {
        // EXCLUSIVE_EXCLUSIVE stops text appended later from taking on this style. Before any
        // append, start and length are both zero, so the span covers nothing.
        builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence create() {
        // Returns the builder itself, so later appends also change text already handed out.
        return builder;
    }
}
