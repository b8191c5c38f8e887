/*
 * Base for swipe-back screens. Subclasses supply a layout id and an init hook. onCreate locks
 * portrait, sets the layout, chooses an enter transition from the EXTRA_TRANSITION string, binds
 * the optional toolbar views and finally calls onInitView. Toolbar clicks arrive in
 * onClickToolBar, which dispatches by view id to overridable handlers; the left handler pops the
 * fragment back stack or finishes the activity. startTransitionActivity writes the same extra that
 * onCreate reads, so its flags must match the case labels there. The fragment helpers all use
 * R.id.fragment_container in the layout.
 */
package com.norvelio.eeim.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norvelio.eeim.R;

import me.yokeyword.swipebackfragment.SwipeBackActivity;

public abstract class MySwipeBackBaseActivity extends SwipeBackActivity {
    /**
     * Set to this in onCreate; stackBack and newInstance read it, so they must run after onCreate.
     */
    protected MySwipeBackBaseActivity activity;
    /**
     * Each toolbar field stays null when the layout lacks its id; the setters and hide or show
     * methods below need the matching view to exist.
     */
    @Nullable
    @BindView(R.id.toolbar_center)
    protected View centerView;
    @Nullable
    @BindView(R.id.toolbar_left)
    protected View leftView;
    @Nullable
    @BindView(R.id.toolbar_right)
    protected View rightView;
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Nullable
    @BindView(R.id.toolbar_right_icon)
    protected ImageView rightIconView;

    //加载布局文件
    protected abstract
    @LayoutRes
    int inFlateView();

    //初始化布局
    protected abstract void onInitView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        // Portrait is requested here and again in onResume.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before binding, because the views are looked up in the content
        // view.
        setContentView(inFlateView());
        // A missing extra or any string other than the five labels leaves the window's default
        // enter transition.
        final String transition = getIntent().getStringExtra("EXTRA_TRANSITION");
        if (transition != null) {
            switch (transition) {
                case "SLIDE_BOTTOM": {
                    Transition transitionSlide = TransitionInflater.from(this).inflateTransition(R.transition.slide_bottom);
                    getWindow().setEnterTransition(transitionSlide);
                }
                break;
                case "SLIDE_RIGHT": {
                    Transition transitionSlide = TransitionInflater.from(this).inflateTransition(R.transition.slide_right);
                    getWindow().setEnterTransition(transitionSlide);
                }
                break;
                case "EXPLODE": {
                    Transition transitionExplode = TransitionInflater.from(this).inflateTransition(R.transition.explode);
                    getWindow().setEnterTransition(transitionExplode);
                }
                break;
                case "EXPLODE_BOUNCE": {
                    Transition transitionExplode = TransitionInflater.from(this).inflateTransition(R.transition.explode_bounce);
                    getWindow().setEnterTransition(transitionExplode);
                }
                break;
                case "FADE_SLOW": {
                    Transition transitionFade = TransitionInflater.from(this).inflateTransition(R.transition.fade_slow);
                    getWindow().setEnterTransition(transitionFade);
                }
                break;
            }
        }
        //绑定注入
        ButterKnife.bind(activity);
        if (null != toolbar) {
        }
        // onInitView comes last, so subclasses can use the layout, the transition and the bound
        // toolbar fields.
        onInitView();
    }

    /**
     * Needs R.id.toolbar in the layout, or toolbar is null here.
     */
    public void hindToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    /**
     * Needs R.id.toolbar_right_icon in the layout; showRightIcon below has the same requirement.
     */
    public void hindRightIcon() {
        rightIconView.setVisibility(View.GONE);
    }

    public void showRightIcon() {
        rightIconView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onResume();
    }


    /**
     * Every toolbar listener lands here, and the view id picks the handler; an id outside the four
     * cases does nothing.
     */
    @Optional
    @OnClick({R.id.toolbar_center, R.id.toolbar_left, R.id.toolbar_right, R.id.toolbar_right_icon})
    protected void onClickToolBar(View v) {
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
            case R.id.toolbar_right_icon:
                onClickRightIcon(v);
                break;
        }
    }

    @Optional
    protected void onClickView(View v) {

    }

    protected void onClickCenter(View view) {

    }


    protected void onClickRightIcon(View rightIconView) {

    }

    /**
     * Defaults to stepping back, so a subclass that overrides this without calling super loses
     * that behaviour.
     */
    protected void onClickLeft(View view) {
        stackBack();
    }

    /**
     * Stores flage under EXTRA_TRANSITION for the started activity. If that activity extends this
     * class, passing "SLIDE_RIGHT" makes its onCreate inflate R.transition.slide_right. The
     * scene-transition options are built from the given activity.
     */
    protected void startTransitionActivity(Activity activity, Intent intent, String flage) {
        ActivityOptions transitionActivity = ActivityOptions.makeSceneTransitionAnimation(activity);
        intent.putExtra("EXTRA_TRANSITION", flage);
        startActivity(intent, transitionActivity.toBundle());
    }

    /**
     * With 2 back stack entries, one is popped and the activity stays; with 0, the activity
     * finishes.
     */
    protected void stackBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected void onClickRight(View view) {

    }

    /**
     * The view is cast to TextView, so toolbar_center must be a TextView; the left and right text
     * setters below have the same requirement.
     */
    protected void setCenterViewText(String title) {
        ((TextView) centerView).setText(title);
    }

    protected void setRightViewText(String title) {
        ((TextView) rightView).setText(title);
    }

    protected void setLeftViewText(String title) {
        ((TextView) leftView).setText(title);
    }

    /**
     * Needs the right icon view to exist, since the drawable is set on it directly.
     */
    protected void setRightViewIcon(int resId) {
        rightIconView.setImageDrawable(getResources().getDrawable(resId));
    }

    /**
     * No back stack entry is added, so neither stackBack nor the back key removes this fragment.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment, fragment.getTag());
        fragmentTransaction.commit();
    }

    /**
     * The back stack entry is what lets stackBack or the back key pop this fragment later.
     */
    public void addFragmentToStack(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack(fragment.getTag());
        fragmentTransaction.commit();
    }

    /**
     * Replaces whatever sits in fragment_container, without a back stack entry.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Creates the fragment from its class name, with bundle as its arguments.
     */
    public Fragment newInstance(String fragmentName, Bundle bundle) {
        Fragment fragment = Fragment.instantiate(activity, fragmentName, bundle);
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // The count is read before super runs, because super may pop an entry. With 1 entry the
        // pop leaves the activity open; with 0, finish is called after super.
        boolean hadEntries = getSupportFragmentManager().getBackStackEntryCount() > 0;
        super.onBackPressed();
        if (!hadEntries) {
            finish();
        }
    }
}
