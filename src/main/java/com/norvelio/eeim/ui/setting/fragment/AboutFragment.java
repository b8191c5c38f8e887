/*
 * Fills the about screen: it sets the title text, puts the app's version name from
 * APKVersionCodeUtils in versionTv and a fixed address in indexTv.
 */
package com.norvelio.eeim.ui.setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseFragment;
import com.norvelio.eeim.util.APKVersionCodeUtils;

public class AboutFragment extends MySwipeBackBaseFragment {


    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.indexTv)
    TextView indexTv;
    @Override
    protected int inFlateView() {
        return R.layout.fragment_about;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("关于");
        String versionName = APKVersionCodeUtils.getVerName(activity);
        // Concatenating with "" makes a null version name show as the text "null" instead of
        // passing null to setText.
        versionTv.setText(""+versionName);
        indexTv.setText("http://portal.example/");
    }
}
