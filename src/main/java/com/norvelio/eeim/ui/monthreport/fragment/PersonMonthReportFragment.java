/*
 * Shows the logged-in user's name from the stored user record. A tap on the layout row opens
 * FragmentContainerActivity and names MonthReportYearListFragment as the fragment it should host.
 * onInitView writes to parentGroupTV, so that view must already be bound when it runs.
 */
package com.norvelio.eeim.ui.monthreport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.util.SharedPreferencesUtil;

public class PersonMonthReportFragment extends MyBaseFragment {

    @BindView(R.id.parentGroupTV)
    TextView parentGroupTV;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_person_month_report;
    }

    @Override
    public void onInitView(View parentView, Bundle savedInstanceState) {
        setLeftViewText("月报");
        UserBean userBean= SharedPreferencesUtil.getInstance(activity).getUserBean();
        // getUserBean's result is used without a null check, so a user record must already be
        // stored.
        parentGroupTV.setText(userBean.getUsername());
    }

    @OnClick({R.id.layout})
    protected  void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.layout:
                Intent intent1=new Intent(activity, FragmentContainerActivity.class);
                Bundle bundle1=new Bundle();
                // The container activity gets the fragment's class name in its extras under the
                // key "fragment_name_tag".
                bundle1.putString("fragment_name_tag",MonthReportYearListFragment.class.getName());
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
        }
    }

}
