/*
 * Final step of password recovery: it shows a completion label whose click opens LoginActivity and
 * finishes the host activity.
 */
package com.norvelio.eeim.ui.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.ui.account.activity.LoginActivity;
import com.norvelio.eeim.util.NoDoubleClickListener;

public class ResetPwdCompleteFragment extends MyBaseFragment {

    @BindView(R.id.complete)
    TextView completeTv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_reset_pwd_complete;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Finishing the host after starting LoginActivity removes the recovery screens from the
        // task, so Back from the login screen cannot return to them.
        completeTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //跳转到登录页面
                Intent intent = new Intent(activity,LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

    }
}
