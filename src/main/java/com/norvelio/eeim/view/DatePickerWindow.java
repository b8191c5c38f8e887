/*
 * Wraps a year-month-day TimePickerView. The constructor sets the picker's range and its starting
 * date. It also forwards the picker's select and dismiss events to listeners, and those listeners
 * are only stored when showMenu runs. setTime can preset the date before showMenu opens the
 * picker.
 */
package com.norvelio.eeim.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerWindow {
    private TimePickerView pvTime;
    private OnDismissClickListener onDismissClickListener;
    private OnTimeClickListener onTimeClickListener;
    private Context mContext;

    public DatePickerWindow(final Context context) {

        mContext = context;

        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Allows the current year and the ten years before it, eleven years in all.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR));

        pvTime.setTime(new Date());

        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setTitle("选择时间");


        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            public void onTimeSelect(Date date) {
                // Null check: events can arrive even though no listener was passed.
                if (onTimeClickListener != null) {
                    onTimeClickListener.onDateSet(date);
                }
            }
        });
//监听dissmiss
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o){
                // The one-listener showMenu does not touch this field, so it keeps a listener set
                // by an earlier call, or null.
                if (onDismissClickListener != null) {
                    onDismissClickListener.onDismiss();

                }

            }
        });

    }

    /**
     * Expects the "yyyyMMdd" format. If parsing fails, the stack trace is printed and the picker
     * keeps its current date. Returns this for chaining.
     */
    public DatePickerWindow setTime(String time){
        try {
            Date date = new SimpleDateFormat("yyyyMMdd").parse(time);
            pvTime.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public TimePickerView getTimePickerView(){
        return pvTime;
    }

    /**
     * Replaces only the time listener. The dismiss listener from any earlier call stays in place.
     */
    public DatePickerWindow showMenu(View anchorView, OnTimeClickListener listener) {

        onTimeClickListener = listener;

        pvTime.show();
        return this;
    }

    public DatePickerWindow showMenu(View anchorView, OnTimeClickListener listener, OnDismissClickListener listener1) {

        onTimeClickListener = listener;
        onDismissClickListener = listener1;

        pvTime.show();
        return this;
    }


    public interface OnTimeClickListener {
        void onDateSet(Date time);
    }


    public interface OnDismissClickListener {
        void onDismiss();
    }

}
