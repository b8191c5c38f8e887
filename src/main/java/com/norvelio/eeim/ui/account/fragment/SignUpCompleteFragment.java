/*
 * Shows the last screen of sign-up. It sets up a step indicator and, when the complete button is
 * tapped, opens the home screen with the new user and closes the hosting activity. The user
 * arrives in the fragment arguments under "userBean" and is passed on under the same key.
 */
package com.norvelio.eeim.ui.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.githang.stepview.StepView;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment;
import com.norvelio.eeim.bean.UserBean;
import com.norvelio.eeim.ui.home.activity.HomeActivity;
import com.norvelio.eeim.util.NoDoubleClickListener;
import com.norvelio.eeim.util.StepViewUtil;

import java.util.Arrays;

public class SignUpCompleteFragment extends MyBaseFragment {
    @BindView(R.id.step_view)
    StepView step_view;
    @BindView(R.id.complete)
    TextView complete;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_sign_complete;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        initStepView();
    }

    private void initStepView() {
        StepViewUtil.initStepView(step_view, Arrays.asList("填写信息", "完成"));
        step_view.selectedStep(3);
        // Read once during view setup and captured by the listener. The arguments must already
        // hold a serializable UserBean here, since getArguments() returns null when none were set.
        final UserBean userBean = (UserBean) getArguments().getSerializable("userBean");
        complete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(activity, HomeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userBean", userBean);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing the hosting activity takes the sign-up screens off the back stack, so
                // Back from home does not return here.
                getActivity().finish();
            }
        });
    }
}
