/*
 * Shows the tools menu and opens a tool screen for the row that was tapped. The view binder routes
 * taps on the three rows to onClick, which switches on the view id. Each case starts
 * FragmentContainerActivity with the FADE_SLOW transition. The only difference between the cases
 * is the class name put under fragment_name_tag: NeedChooseFragment, ElectricityTariffFragment or
 * PowerAssessFragment.
 */
package com.norvelio.eeim.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;

public class TotalToolFragment extends MySwipeBackBaseFragment {


    @Override
    protected int inFlateView() {
        return R.layout.fragment_total_tool;
    }

    @BindView(R.id.needChooseLayout)
    LinearLayout needChooseLayout;
    @BindView(R.id.electricityTariLayout)
    LinearLayout electricityTariLayout;
    @BindView(R.id.powerAssessLayout)
    LinearLayout powerAssessLayout;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("小工具");
    }

    /**
     * These three ids are the only views wired to this method; the switch has no default, so any
     * other id would start nothing.
     */
    @OnClick({R.id.needChooseLayout, R.id.electricityTariLayout,R.id.powerAssessLayout})
    protected void onClick(View v) {
        Intent mIntent;
        Bundle mBundle;
        switch (v.getId()) {
            case R.id.needChooseLayout:
                //容需计算
                mIntent = new Intent(activity,
                        FragmentContainerActivity.class);
                mBundle = new Bundle();
                // The extra holds the fully qualified class name from getName, under the same key
                // fragment_name_tag in every case.
                mBundle.putString("fragment_name_tag",NeedChooseFragment.class.getName());
                mIntent.putExtras(mBundle);
                // FADE_SLOW is passed to the base-class startTransitionActivity together with the
                // intent built above.
                startTransitionActivity(activity, mIntent, "FADE_SLOW");
                break;
            case R.id.electricityTariLayout:
                //电费查询
                mIntent = new Intent(activity,
                        FragmentContainerActivity.class);
                mBundle = new Bundle();
                mBundle.putString("fragment_name_tag",ElectricityTariffFragment.class.getName());
                mIntent.putExtras(mBundle);
                startTransitionActivity(activity, mIntent, "FADE_SLOW");
                break;
            case R.id.powerAssessLayout:
                //功率因数考核
                mIntent = new Intent(activity,
                        FragmentContainerActivity.class);
                mBundle = new Bundle();
                mBundle.putString("fragment_name_tag",PowerAssessFragment.class.getName());
                mIntent.putExtras(mBundle);
                startTransitionActivity(activity, mIntent, "FADE_SLOW");
                break;
        }
    }
}
