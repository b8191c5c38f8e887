/*
 * Dialog-styled activity where the user picks which measurements to show as tags, and the checked
 * labels are returned to the caller. onCreate reads the extras and the last saved selection, then
 * runs initView, initList and setDefaulCheck in that order, because tags must exist before they
 * can be checked. Confirm returns the labels with result code VALUE_CODE and saves them under
 * "valueArr" as the next default. Cancel finishes without setting a result.
 */
package com.norvelio.eeim.ui.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.norvelio.eeim.R;
import com.norvelio.eeim.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class SwitchValueDialogActivity extends Activity {
    private static final String TAG = "ValueDialogActivity";
    private TagLayout tagLayout;
    private Button cancel;
    private TextView confirm;
    /**
     * Sent as the resultCode, not as a request code, so callers compare resultCode against it.
     */
    public static final int VALUE_CODE = 20;
    private List<String> tagList = new ArrayList<>();
    /**
     * A value of 1 picks the line-voltage label set; any other value picks the per-phase set.
     */
    private int deviceType;
    /**
     * When true, an hourly-consumption tag is appended to the meter label sets.
     */
    private boolean isHour;
    private SharedPreferencesUtil sp;
    /**
     * The saved labels from the last confirm; setDefaulCheck treats null as meaning no saved
     * choice.
     */
    private String[] valueArrs;
    /**
     * When true and nothing is saved, no tag is pre-checked.
     */
    private boolean isClear;
    /**
     * Filled from the "isNiBian" extra; when true, the inverter label set is used instead of the
     * meter sets.
     */
    private boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_value);
        deviceType = getIntent().getIntExtra("deviceType", 0);
        isHour = getIntent().getBooleanExtra("isHour",false);
        flag = getIntent().getBooleanExtra("isNiBian", false);
        sp = SharedPreferencesUtil.getInstance(this);
        valueArrs = sp.getSharedPreference("valueArr");
        isClear = getIntent().getBooleanExtra("isClear",false);
        initView();
        initList();
        setDefaulCheck();
    }

    private void setDefaulCheck() {
        if (!flag) {
            //默认标签进行check
            if (deviceType == 1){
                // Without a saved choice, children 1, 5 and 9 are checked. In this list they are
                // Ia, Ib and Ic, so the defaults depend on the order in initList.
                if (valueArrs == null && !isClear) {
                    TagView tag1 = (TagView) tagLayout.getChildAt(1);
                    TagView tag5 = (TagView) tagLayout.getChildAt(5);
                    TagView tag9 = (TagView) tagLayout.getChildAt(9);
                    tag1.setChecked(true);
                    tag5.setChecked(true);
                    tag9.setChecked(true);
                }else if (valueArrs != null && valueArrs.length>0){
                    //根据用户上次选择，回显
                    int childCount = tagLayout.getChildCount();
                    // Each tag is compared with every saved label. Saved labels that are missing
                    // from the current list are ignored, for example "每小时用电量" when isHour is
                    // false.
                    for (int i = 0; i< childCount; i++){
                        TagView tag = (TagView) tagLayout.getChildAt(i);
                        String text = tag.getText();
                        for (int j = 0; j< valueArrs.length; j++) {
                            String valueArr = valueArrs[j];
                            if (text.equals(valueArr)){
                                tag.setChecked(true);
                            }
                        }
                    }
                }
            } else {
                // In the per-phase list, indices 1, 5 and 9 are A相电流, B相电流 and C相电流, which are
                // again the three currents.
                if (valueArrs == null && !isClear) {
                    TagView tag1 = (TagView) tagLayout.getChildAt(1);
                    TagView tag5 = (TagView) tagLayout.getChildAt(5);
                    TagView tag9 = (TagView) tagLayout.getChildAt(9);
                    tag1.setChecked(true);
                    tag5.setChecked(true);
                    tag9.setChecked(true);
                }else if (valueArrs !=null && valueArrs.length>0){
                    //根据用户上次选择，回显
                    int childCount = tagLayout.getChildCount();
                    for (int i = 0; i< childCount; i++){
                        TagView tag = (TagView) tagLayout.getChildAt(i);
                        String text = tag.getText();
                        for (int j = 0; j< valueArrs.length; j++) {
                            String valueArr = valueArrs[j];
                            if (text.equals(valueArr)){
                                tag.setChecked(true);
                            }
                        }
                    }
                }
            }
        } else {
            //逆变
            if (valueArrs == null && !isClear){
                // Index 7 in the inverter list is "日发电量", the only default for that set.
                TagView tag = (TagView) tagLayout.getChildAt(7);
                tag.setChecked(true);
            } else if (valueArrs != null && valueArrs.length>0) {
                int childCount = tagLayout.getChildCount();
                for (int i = 0; i< childCount; i++){
                    TagView tag = (TagView) tagLayout.getChildAt(i);
                    String text = tag.getText();
                    for (int j = 0; j< valueArrs.length; j++) {
                        String valueArr = valueArrs[j];
                        if (text.equals(valueArr)){
                            tag.setChecked(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Tags are added in rows of four, and setDefaulCheck relies on these positions. The line set
     * has 13 tags, the per-phase set 15 and the inverter set 12, with one more meter tag when
     * isHour is set.
     */
    private void initList() {
        if (!flag){
            if (deviceType == 1) {
                tagList.add("Uab");
                tagList.add("Ia");
                tagList.add("A相电压谐波");
                tagList.add("A相电流谐波");

                tagList.add("Ubc");
                tagList.add("Ib");
                tagList.add("总有功功率");
                tagList.add("总无功功率");

                tagList.add("Uca");
                tagList.add("Ic");
                tagList.add("C相电压谐波");
                tagList.add("C相电流谐波");

                tagList.add("总功率因数");
                // Appended last so that the default indices of the other tags do not shift.
                if (isHour) {
                    tagList.add("每小时用电量");
                }
            } else {

                tagList.add("A相电压");
                tagList.add("A相电流");
                tagList.add("A相电压谐波");
                tagList.add("A相电流谐波");

                tagList.add("B相电压");
                tagList.add("B相电流");
                tagList.add("B相电压谐波");
                tagList.add("B相电流谐波");

                tagList.add("C相电压");
                tagList.add("C相电流");
                tagList.add("C相电压谐波");
                tagList.add("C相电流谐波");

                tagList.add("总有功功率");
                tagList.add("总无功功率");
                tagList.add("总功率因数");
                if (isHour) {
                    tagList.add("每小时用电量");
                }
            }
        } else {
            tagList.add("U相电压");
            tagList.add("U相电流");
            tagList.add("输入电压");
            tagList.add("电网频率");

            tagList.add("V相电压");
            tagList.add("V相电流");
            tagList.add("输入电流");
            tagList.add("日发电量");

            tagList.add("W相电压");
            tagList.add("W相电流");
            tagList.add("输入功率");
            tagList.add("累计发电量");
        }
        // addTags creates child views in list order, so child i matches tagList.get(i).
        tagLayout.addTags(tagList);

    }

    private void initView() {
        tagLayout = (TagLayout) findViewById(R.id.tag_layout);
        cancel = (Button) findViewById(R.id.cancel);
        confirm = (TextView) findViewById(R.id.confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // putStringArrayListExtra requires an ArrayList, so the checked labels are copied
                // into one.
                ArrayList<String> list = new ArrayList<>();
                List<String> checkedTags = tagLayout.getCheckedTags();
                for (String checkedTag : checkedTags) {
                    list.add(checkedTag);
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("value",list);
                setResult(VALUE_CODE, intent);
                // Saving the selection lets the next opening restore it through the matching
                // branch in setDefaulCheck.
                sp.setSharedPreference("valueArr",list.toArray());
                finish();
            }
        });
    }
}
