/*
 * Supplies the main activity layout to the base activity and does no extra view setup.
 */
package com.norvelio.eeim;

import com.norvelio.eeim.base.MyBaseActivity;

public class MainActivity extends MyBaseActivity {

    @Override
    protected int inFlateView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onInitView() {

    }


}
