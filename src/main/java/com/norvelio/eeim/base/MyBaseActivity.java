/*
 * Base class for activities that share a portrait-locked screen, an optional toolbar with left,
 * center and right views, and a fragment_container for fragments. onCreate runs in a fixed order:
 * it locks orientation, sets the subclass layout from inFlateView, binds the toolbar fields, then
 * calls onInitView. Toolbar clicks reach onClickToolBar and are passed to the onClickLeft,
 * onClickCenter and onClickRight hooks. By default only the left hook acts: it pops the fragment
 * back stack, or finishes the activity when the stack is empty.
 */
package com.norvelio.eeim.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norvelio.eeim.R;

public abstract class MyBaseActivity extends AppCompatActivity {

    /**
     * Holds this same instance, set in onCreate. It serves as the Context for Fragment.instantiate
     * and as the receiver for finish.
     */
    protected MyBaseActivity activity;

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar; // 通用Toolbar

    @Nullable
    @BindView(R.id.toolbar_left)
    protected View leftView;

    @Nullable
    @BindView(R.id.toolbar_center)
    protected View centerView;

    @Nullable
    @BindView(R.id.toolbar_right)
    protected View rightView;






    /**
     * 返回布局Id
     *
     * @return
     */
    protected abstract int inFlateView();

    /**
     * 初始化视图
     */
    protected abstract void onInitView();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Portrait is locked here and again in onResume.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(inFlateView());
        // Must run after setContentView, because binding finds the toolbar views in the content
        // just set. Fields whose ids the layout lacks stay null because they are marked Nullable.
        ButterKnife.bind(activity);
        if (null != toolbar) {
        }
        // Called last, so subclasses see both the inflated layout and the bound toolbar views.
        onInitView();
    }

    /**
     * Expects the layout to contain R.id.toolbar; without it the field stays null.
     */
    public void hindToolbar(){
        toolbar.setVisibility(View.GONE);
    }

    public void hindRightIcon()
    {
        // Expects the layout to contain R.id.toolbar_right; rightView is null otherwise.
        rightView.setVisibility(View.GONE);
    }

    public void showRightIcon()
    {
        rightView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onResume();
    }

    /**
     * 所有点击Toolbar的统一处理
     */
    @Optional
    @OnClick({R.id.toolbar_left,
            R.id.toolbar_center,
            R.id.toolbar_right,
    })
    protected void onClickToolBar(View v) {
        // Ids other than the three toolbar ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.toolbar_center:
                onClickCenter(v);
                break;
            case R.id.toolbar_left:
                onClickLeft(v);
                break;
            case R.id.toolbar_right:
                onClickRight(v);
                break;
        }
    }

    /**
     * 子类需要
     *
     * @param v
     */
    @Optional
    protected void onClickView(View v) {

    }

    /**
     * 点击中心按钮
     */
    protected void onClickCenter(View view) {

    }

    /**
     * 点击左侧按钮按钮
     */
    protected void onClickLeft(View view) {
        stackBack();
    }

    /**
     * Pops one back-stack entry if there is any, otherwise finishes the activity. After two
     * addFragmentToStack calls, two presses pop both fragments and a third press closes the
     * screen.
     */
    protected void stackBack() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * 点击右侧按钮
     */
    protected void onClickRight(View view) {
    }

    /**
     * The cast requires centerView to be a TextView in the layout; any other view type throws
     * ClassCastException.
     */
    protected void setCenterViewText(String title) {
        ((TextView) centerView).setText(title);
    }

    protected void setRightViewText(String title){
        ((TextView) rightView).setText(title);
    }


    protected void setLeftViewText(String title){
        ((TextView) leftView).setText(title);
    }

    /**
     * Puts the drawable to the right of the text at its intrinsic size. The 0 ids clear the other
     * three sides.
     */
    protected void setRightViewIcon(int resId) {
        ((TextView) rightView).setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }


    protected void setLeftViewIcon(int resId){
        // Unlike setRightViewIcon, this loads the Drawable first and then sets 20 pixels of
        // padding between the icon and the text.
        Drawable drawable = getResources().getDrawable(resId);
        ((TextView) leftView).setCompoundDrawablesWithIntrinsicBounds(drawable, null,null,null);
        ((TextView) leftView).setCompoundDrawablePadding(20);
    }

    /**
     * 添加Fragment
     * @param fragment
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Not put on the back stack, so stackBack will not remove it. The fragment's current tag
        // is reused as its tag here.
        ft.add(R.id.fragment_container, fragment, fragment.getTag());
        ft.commit();
    }

    /**
     * 添加Fragment到栈
     * @param fragment
     */
    public void addFragmentToStack(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, fragment);
        // The back-stack entry is named with the fragment's tag, but the fragment itself is added
        // with no tag.
        ft.addToBackStack(fragment.getTag());
        ft.commit();
    }

    /**
     * 替换 Fragment
     * @param fragment
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes every fragment now in fragment_container before adding this one, and the
        // change is not put on the back stack.
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }


    /**
     * 实例化 fragment
     * @param fragmentName
     * @param bundle
     * @return
     */
    public Fragment newInstance(String fragmentName, Bundle bundle) {
        // Fragment.instantiate builds the class named by fragmentName through its no-argument
        // constructor and sets bundle as its arguments.
        Fragment fragment = Fragment.instantiate(activity, fragmentName, bundle);
        return fragment;
    }


    protected void startTransitionActivity(Activity src, Intent intent,String extraTransition) {
        ActivityOptions transitionActivity = ActivityOptions.makeSceneTransitionAnimation(src);
        // The EXTRA_TRANSITION extra passes extraTransition to the started activity, alongside the
        // scene-transition options bundle.
        intent.putExtra("EXTRA_TRANSITION",extraTransition);
        startActivity(intent,transitionActivity.toBundle());
    }


}
