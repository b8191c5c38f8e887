/*
 * Shows the entry screen. After the base activity inflates activity_start_page, onInitView
 * registers the activity in JXTApplication.activityList and starts the entry animations.
 * LoginActivity later looks for it in that list and finishes it. The signUp and login views open
 * SignUpActivity or LoginActivity through startTransitionActivity with the "FADE_SLOW" transition
 * name.
 */
package com.norvelio.eeim.ui.account.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseActivity;
import com.norvelio.eeim.util.AnimateUtil;

public class StartPageActivity extends MyBaseActivity {

    @BindView(R.id.signUp)
    TextView signUp;
    @BindView(R.id.login)
    Button loginBtn;
    @BindView(R.id.bgView)
    RelativeLayout bgView;
    @BindView(R.id.textLayout)
    LinearLayout textLayout;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;

    @Override
    protected int inFlateView() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        setAnimate();
    }

    /**
     * bgView and btnLayout go to AnimateUtil.viewSuccessivelyShow together, while textLayout gets
     * its own translate animation.
     */
    private void setAnimate() {
        AnimateUtil.viewSuccessivelyShow(bgView,btnLayout);
        AnimateUtil.ViewTranslateAnimation(textLayout);
    }

    /**
     * This activity does not finish when either screen opens. It stays behind them until
     * LoginActivity's destroyActivity finishes it after a successful login.
     */
    @OnClick({R.id.signUp, R.id.login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signUp://注册
                Intent signUpIntent = new Intent(StartPageActivity.this, SignUpActivity.class);
                startTransitionActivity(StartPageActivity.this, signUpIntent, "FADE_SLOW");
                break;
            case R.id.login://登陆
                Intent loginIntent = new Intent(StartPageActivity.this, LoginActivity.class);
                startTransitionActivity(StartPageActivity.this, loginIntent, "FADE_SLOW");
                break;
        }
    }
}
