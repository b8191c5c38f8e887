/*
 * Base for swipe-back fragments. Subclasses give a layout id and an onInitView hook. onCreate
 * caches the host activity, and onCreateView inflates the layout and binds the three optional
 * toolbar views. onViewCreated makes the root consume touches and then calls onInitView. Toolbar
 * clicks pass through onClickToolBar to overridable handlers; the left handler steps back through
 * the activity's back stack or finishes it. The fragment helpers use this fragment's own manager
 * and R.id.fragment_container. setMenuVisibility also hides or shows the root view.
 */
package com.norvelio.eeim.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norvelio.eeim.R;

import me.yokeyword.swipebackfragment.SwipeBackFragment;

public abstract class MySwipeBackBaseFragment extends SwipeBackFragment implements View.OnTouchListener {

    /**
     * These stay null when the layout lacks the id; the text setters cast them without checking.
     */
    @Nullable
    @BindView(R.id.toolbar_right)
    View rightView;
    @Nullable
    @BindView(R.id.toolbar_center)
    View centerView;
    @Nullable
    @BindView(R.id.toolbar_left)
    View leftView;
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //加载布局文件
    protected abstract
    @LayoutRes
    int inFlateView();

    //初始化布局
    public abstract void onInitView(View view, Bundle savedInstanceState);

    /**
     * Filled once in onCreate, and only while still null; onClickLeft, stackBack and newInstance
     * depend on it.
     */
    protected Activity activity;//子类可能用到
    public static final String FRAGMENT_NAME_TAG = "fragment_name_tag";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        // attachToRoot is false because the fragment manager attaches the returned view; container
        // only supplies layout parameters.
        root = inflater.inflate(inFlateView(), container, false);
        // Binding with root as the source limits the lookups to this fragment's own views.
        ButterKnife.bind(this, root);
        if (toolbar != null) {
        }
        return root;
    }


    /**
     * leftView must be a TextView; the drawable goes on its left with a padding of 20 pixels.
     */
    protected void setLeftViewIcon(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        ((TextView) leftView).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        ((TextView) leftView).setCompoundDrawablePadding(20);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root consumes every touch that its children leave unhandled, so those touches do not
        // reach views stacked beneath it.
        view.setOnTouchListener(this);
        onInitView(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The left, right and center listeners arrive here; other ids do nothing.
     */
    @Optional
    @OnClick({R.id.toolbar_center, R.id.toolbar_left, R.id.toolbar_right})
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
        }
    }

    protected void onClickView(View v) {

    }

    protected void onClickCenter(View view) {

    }

    /**
     * Uses the activity's support manager, so the host must be a FragmentActivity. stackBack uses
     * this fragment's manager instead.
     */
    protected void onClickLeft(View view) {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        int count = ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected void onClickRight(View view) {

    }

    protected View getCenterView() {
        return centerView;
    }

    protected void setCenterViewText(String toolbarTitle) {
        ((TextView) centerView).setText(toolbarTitle);
    }

    protected void setRightViewText(String toolbarRightTitle) {
        ((TextView) rightView).setText(toolbarRightTitle);
    }

    protected void setLeftViewText(String str) {
        ((TextView) leftView).setText(str);
    }

    /**
     * Sets the background rather than text, so any view type works here.
     */
    protected void setRightViewIcon(int res) {
        Drawable rightDraw = getResources().getDrawable(res);
        rightView.setBackgroundDrawable(rightDraw);
    }

    /**
     * Uses the manager that holds this fragment, so the new fragment becomes a sibling rather than
     * a child.
     */
    protected void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = this.getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment, fragment.getTag());
        fragmentTransaction.commit();
    }

    /**
     * Same as above, but into the container id the caller gives.
     */
    protected void addFragment(Fragment fragment, int container) {
        FragmentManager fragmentManager = this.getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(container, fragment, fragment.getTag());
        fragmentTransaction.commit();
    }

    /**
     * With 1 entry, one is popped and the activity stays; with 0, the activity finishes.
     */
    protected void stackBack() {
        FragmentManager fragmentManager = this.getFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }


    //new目标Fragment
    protected Fragment newInstance(Class<?> clazz, Bundle bundle) {
        // Creates the fragment by class name with bundle as its arguments; activity must already
        // be set.
        Fragment fragment = Fragment.instantiate(activity, clazz.getName(), bundle);
        return fragment;
    }

    /**
     * Adds a back stack entry so stackBack or the back key can pop it later.
     */
    protected void addFragmentToStack(Fragment fragment) {
        FragmentManager fragmentManager = this.getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment, fragment.getTag());
        fragmentTransaction.addToBackStack(fragment.getTag());
        fragmentTransaction.commit();
    }

    /**
     * 替换Fragment
     */
    protected void replaceFragment(Fragment fragment) {
        // Replaces what sits in fragment_container, with no back stack entry.
        FragmentManager fragmentManager = this.getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment, fragment.getTag());
        fragmentTransaction.commit();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event on this root view.
        return true;//拦截点击效果
    }


    @Override
    public void setMenuVisibility(boolean menuVisibile) {
        super.setMenuVisibility(menuVisibile);
        // Before onCreateView has run, getView is null and only the menu flag changes; otherwise
        // false gives GONE and true gives VISIBLE.
        if (getView() != null) {
            getView().setVisibility(menuVisibile ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Writes flage under EXTRA_TRANSITION, which the activity base class reads in onCreate to pick
     * its enter transition.
     */
    protected void startTransitionActivity(Activity activity, Intent intent, String flage) {
        ActivityOptions transitionActivity = ActivityOptions.makeSceneTransitionAnimation(activity);
        intent.putExtra("EXTRA_TRANSITION", flage);
        startActivity(intent, transitionActivity.toBundle());
    }

    /**
     * Needs R.id.toolbar in the layout; showToolbar below has the same requirement.
     */
    public void hindToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }
}
