/*
 * Activity shown as a search dialog. onCreate fills the three text fields and the status group
 * from a passed MsgSearchBean, and onClick builds a new bean from the form. Confirm sets the
 * result before finishing. Cancel finishes with no result set, so the caller sees RESULT_CANCELED.
 */
package com.norvelio.eeim.ui.infocenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norvelio.eeim.R;
import com.norvelio.eeim.bean.MsgSearchBean;

/**
 * Event search form shown as a dialog. Prefilled from the "search" extra; confirming returns the
 * criteria as result 110 with a MsgSearchBean under "search".
 */
public class EventSearchDialog extends Activity implements View.OnClickListener {
    public static final int RESULT_SEARCH = 110;
    private EditText titleEd, deviceEd, timeEd;
    private RadioGroup statusGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_search);
        titleEd = (EditText) findViewById(R.id.searchTitleEd);
        deviceEd = (EditText) findViewById(R.id.searchDeviceEd);
        timeEd = (EditText) findViewById(R.id.searchTimeEd);
        statusGroup = (RadioGroup) findViewById(R.id.searchStatusGroup);
        findViewById(R.id.searchCancel).setOnClickListener(this);
        findViewById(R.id.searchConfirm).setOnClickListener(this);
        MsgSearchBean bean = (MsgSearchBean) getIntent().getSerializableExtra("search");
        if (bean != null) {
            titleEd.setText(bean.getMsgTitle());
            deviceEd.setText(bean.getDeviceName());
            timeEd.setText(bean.getHappenTime());
            // Status is kept as a button label, so the matching button is found by comparing each
            // child's text. Every child of the group must be a RadioButton or the cast fails. A
            // null status checks none.
            for (int i = 0; i < statusGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) statusGroup.getChildAt(i);
                if (rb.getText().toString().equals(bean.getMsgStatus())) rb.setChecked(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.searchConfirm) {
            MsgSearchBean bean = new MsgSearchBean();
            bean.setMsgTitle(text(titleEd));
            bean.setDeviceName(text(deviceEd));
            bean.setHappenTime(text(timeEd));
            int checked = statusGroup.getCheckedRadioButtonId();
            // If nothing is checked, or the "all" button is checked, msgStatus stays null, as in
            // an untouched bean.
            if (checked != -1 && checked != R.id.statusAll) {
                bean.setMsgStatus(((RadioButton) findViewById(checked)).getText().toString());
            }
            setResult(RESULT_SEARCH, new Intent().putExtra("search", bean));
        }
        finish();
    }

    /**
     * Blank input becomes null, so an empty field and an unset field look the same to the caller;
     * "  " gives null and " pump " gives "pump".
     */
    private static String text(EditText ed) {
        String s = ed.getText().toString().trim();
        return s.isEmpty() ? null : s;
    }
}
