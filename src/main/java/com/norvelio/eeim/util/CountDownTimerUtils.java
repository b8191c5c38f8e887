/*
 * Drives a countdown shown on a TextView: once start() is called, the CountDownTimer base calls
 * onTick once per interval and onFinish when the total time runs out.
 */
package com.norvelio.eeim.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.norvelio.eeim.R;

/**
 * 倒计时工具类
 */
public class CountDownTimerUtils extends CountDownTimer {

    //TextView -- 将要显示的控件
    private TextView mTextView;

    /**
     *
     * @param textView 将要显示的控件
     * @param millisInFuture 倒数的总时间数
     * @param countDownInterval 每次变化的时间间隔
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Clicks stay disabled for the whole countdown; only onFinish turns them back on.
        mTextView.setClickable(false);
        // Integer division shows whole seconds, e.g. 59800 ms left gives 59.
        mTextView.setText(millisUntilFinished / 1000 + " 秒后重新获取");
        mTextView.setTextColor(Color.GRAY);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.GRAY);
        // Grays the first two characters; the built text is always longer than two characters, so
        // the span range always fits.
        spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setTextColor(Color.GRAY);
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.cirle_line_frame_shape);
    }

}
