/*
 * Shows the power factor assessment screen from fragment_power_assess. onInitView sets its title
 * and registers the fragment as the check-change listener of saveCheckBox, which is bound before
 * onInitView uses it.
 */
package com.norvelio.eeim.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment;

public class PowerAssessFragment extends MySwipeBackBaseFragment implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.saveCheckBox)
    CheckBox saveCheckBox;
    @Override
    protected int inFlateView() {
        return R.layout.fragment_power_assess;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("功率因数考核");
        saveCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
