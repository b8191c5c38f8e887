/*
 * Base class for fragments that inflate a subclass layout, bind an optional toolbar (left, center,
 * right, and a right icon), and swap child fragments in a fragment_container. The lifecycle order
 * matters. onCreate caches the hosting activity. onCreateView inflates and binds. onViewCreated
 * makes the root view consume touches and then calls onInitView, so bound fields are ready there.
 * Toolbar clicks go through onClickToolBar to overridable hooks, and by default only the left hook
 * acts, by popping a back stack or finishing the activity. Visibility changes from
 * setMenuVisibility are copied onto the root view.
 */
package com.norvelio.eeim.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norvelio.eeim.R;

public abstract class MyBaseFragment extends Fragment implements View.OnTouchListener {

    // Fragment name 参数
    public static final String FRAGMENT_NAME_TAG = "fragment_name_tag";
    /**
     * Cached from getActivity once in onCreate. It is used for finish, for Fragment.instantiate
     * and, after a cast, for the host's FragmentManager.
     */
    protected Activity activity;
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar; // 通用Toolbar

    @Nullable
    @BindView(R.id.toolbar_left)
    View leftView;

    @Nullable
    @BindView(R.id.toolbar_center)
    View centerView;

    //标题栏右边的大布局
    @Nullable
    @BindView(R.id.toolbar_right)
    View rightView;

    //标题栏右边的ImageView
    @Nullable
    @BindView(R.id.toolbar_right_icon)
    ImageView rightIcon; // 公共处理icon,比如QRCode


    /**
     * 布局Id
     *
     * @return
     */
    protected abstract int inFlateView();

    /**
     * 初始化视图
     */
    public abstract void onInitView(View v, Bundle savedInstanceState);

    /**
     * onCreate
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled only while still null, so a value set earlier is kept.
        if (activity == null)
            activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View v = inflater.inflate(inFlateView(), container, false);
        // Binds against the inflated root instead of the activity, so only views inside this
        // fragment's layout are found.
        ButterKnife.bind(this, v);

        if (null != toolbar) {
        }

        return v;
    }


    @Override
    public void onViewCreated(View view, Bundle savedVIew) {
        super.onViewCreated(view, savedVIew);
        // With this fragment as the touch listener, onTouch consumes every touch that reaches the
        // root. Such touches do not pass on to views lying behind this fragment in the same
        // container.
        view.setOnTouchListener(this);
        onInitView(view, savedVIew);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 所有点击Toolbar的统一处理
     */
    @Optional
    @OnClick({R.id.toolbar_left,
            R.id.toolbar_center,
            R.id.toolbar_right,
            R.id.toolbar_right_icon

    })
    protected void onClickToolBar(View v) {
        // Unlike the activity version, this also handles toolbar_right_icon through
        // onClickRightIcon. Other ids do nothing.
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

    /**
     * 点击 toolbar override
     *
     * @param v
     */
    protected void onClickView(View v) {

    }

    /**
     * 点击 toolbar center
     */
    protected void onClickCenter(View view) {

    }

    /**
     * 点击 toolbar left
     */
    protected void onClickLeft(View view) {
        // Works on the hosting activity's FragmentManager, while stackBack uses
        // getFragmentManager. The cast requires the host to be a FragmentActivity.
        FragmentManager fm = ((FragmentActivity)activity).getSupportFragmentManager();
        int count =((FragmentActivity)activity).getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    protected void onClickRightIcon(View v) {
    }

    /**
     * 点击 toolbar right
     */
    protected void onClickRight(View view) {

    }

    /**
     * Returns the bound center view, which is null when the layout has no toolbar_center.
     */
    protected View getCenterView(){
        return centerView;
    }


    /**
     * The cast requires the bound view to be a TextView; otherwise it throws ClassCastException.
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

    protected void setLeftViewIcon(int resId){
        // Sets 20 pixels of padding between the loaded drawable and the left view's text.
        Drawable drawable = getResources().getDrawable(resId);
        ((TextView) leftView).setCompoundDrawablesWithIntrinsicBounds(drawable, null,null,null);
        ((TextView) leftView).setCompoundDrawablePadding(20);
    }

    protected void setRightViewIcon(int resId) {
        // Switches the right side to icon mode by hiding rightView and showing rightIcon, so both
        // must exist in the layout.
        rightView.setVisibility(View.GONE);
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(resId);
    }


    /**
     * 添加Fragment
     *
     * @param fragment
     */
    protected void addFragment(Fragment fragment) {
        // getFragmentManager is the manager that holds this fragment, so R.id.fragment_container
        // is looked up in that manager's host.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, fragment, fragment.getTag());
        ft.commit();
    }

    /**
     * 添加Fragment
     *
     * @param fragment
     */
    protected void addFragment(Fragment fragment, int id) {
        // Same as addFragment, but into the container id the caller chooses; it is not put on the
        // back stack either.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(id, fragment, fragment.getTag());
        ft.commit();
    }

    /**
     * Same rule as onClickLeft: pop one entry if any, else finish the activity. It uses the
     * manager that holds this fragment instead of the activity's manager.
     */
    protected void stackBack() {
        FragmentManager fm = getFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }


    protected Fragment newInstance(Class<?> clazz, Bundle bundle) {
        // Takes a Class instead of a name string and passes clazz.getName() to
        // Fragment.instantiate, with the cached activity as context.
        Fragment fragment = Fragment.instantiate(activity, clazz.getName(), bundle);
        return fragment;
    }

    /**
     * 添加Fragment到栈
     */
    protected void addFragmentToStack(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, fragment, fragment.getTag());
        // The fragment's current tag is used both as its tag in the container and as the
        // back-stack entry name.
        ft.addToBackStack(fragment.getTag());
        ft.commit();
    }

    /**
     * 替换 Fragment
     *
     * @param fragment
     */
    protected void replaceFragment(Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes the fragments in fragment_container and is not put on the back stack.
        ft.replace(R.id.fragment_container, fragment, fragment.getTag());
        ft.commit();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true marks every touch on the root view as consumed.
        return true;
    }

    /**
     * 通过show方式隐藏Fragment时，需要重写setMenuVisibility，并在这里处理控件事件
     *
     * @param menuVisibile
     */
    @Override
    public void setMenuVisibility(final boolean menuVisibile) {
        // Copies menu visibility onto the root view: false sets GONE and true sets VISIBLE. Before
        // onCreateView has run, getView is null and only the menu flag changes.
        super.setMenuVisibility(menuVisibile);
        if (getView() != null) {
            getView().setVisibility(menuVisibile ? View.VISIBLE : View.GONE);
        }
    }

    protected void startTransitionActivity(Activity src, Intent intent,String extraTransition) {
        ActivityOptions transitionActivity = ActivityOptions.makeSceneTransitionAnimation(src);
        intent.putExtra("EXTRA_TRANSITION",extraTransition);
        startActivity(intent,transitionActivity.toBundle());


    }

    /**
     * Expects R.id.toolbar in the layout; the field is null otherwise.
     */
    public void hindToolbar(){
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar(){
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * The cast requires leftView to be a TextView.
     */
    protected TextView getLeftView() {

        return (TextView) leftView;
    }

    /**
     * Returns the bound toolbar, or null when the layout lacks R.id.toolbar.
     */
    protected Toolbar getToolbar() {

        return toolbar;
    }
}
