package com.norvelio.eeim.ui.account.activity;

import android.os.Bundle;

import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity;

/**
 * Generic host: shows the fragment whose class name comes under "fragment_name_tag", with all the
 * intent extras as its arguments. The hosted fragments carry their own toolbars.
 */
public class FragmentContainerActivity extends MySwipeBackBaseActivity {

    @Override
    protected int inFlateView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        Bundle extras = getIntent().getExtras();
        addFragment(newInstance(fragmentName(extras), extras));
    }

    protected String fragmentName(Bundle extras) {
        return extras.getString("fragment_name_tag");
    }
}
