/*
 * Butter Knife binder for ArticleDetailFragment. After the MyBaseFragment binder runs, it finds
 * each required view in the source and assigns it to the matching fragment field. For beforeImg,
 * afterImg and the three action buttons it also installs a DebouncingOnClickListener that forwards
 * to target.onClick, and keeps that view in its own private field. unbind calls the parent first,
 * nulls every bound field, then clears the listeners on the five kept views and drops them.
 */
package com.norvelio.eeim.ui.setcopy.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;

import net.i2p.android.ext.floatingactionbutton.FloatingActionButton;
import net.i2p.android.ext.floatingactionbutton.FloatingActionsMenu;

public class ArticleDetailFragment$$ViewBinder<T extends com.norvelio.eeim.ui.setcopy.fragment.ArticleDetailFragment> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder<T> {
  @Override
  @SuppressWarnings("ResourceType")
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.eeim.ui.setcopy.fragment.ArticleDetailFragment> extends com.norvelio.eeim.base.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * The five view fields keep the clickable views so unbind can still reach them after the
     * fragment's own fields have been nulled.
     */
    private View view2131689682;

    private View view2131689684;

    private View view2131689731;

    private View view2131689732;

    private View view2131689730;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Reused for each clickable id. findRequiredView fetches the plain View, castView converts
      // it to the field's type, and that same View then receives the listener.
      View view;
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.beforeImg, "field 'beforeImg' and method 'onClick'");
      target.beforeImg = (ImageView) finder.castView(view, R.id.beforeImg, "field 'beforeImg'");
      view2131689682 = view;
      // Butter Knife's debouncing listener collapses quick repeated taps into one onClick call.
      // target is final so this anonymous class can capture it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.afterImg, "field 'afterImg' and method 'onClick'");
      target.afterImg = (ImageView) finder.castView(view, R.id.afterImg, "field 'afterImg'");
      view2131689684 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // notDeviceHintTv and multipleActions get no listener, so no view field is kept for them.
      target.notDeviceHintTv = finder.findRequiredViewAsType(source, R.id.notDeviceHintTv, "field 'notDeviceHintTv'", TextView.class);
      target.multipleActions = finder.findRequiredViewAsType(source, R.id.multiple_actions, "field 'multipleActions'", FloatingActionsMenu.class);
      // All five clickable ids lead into the same onClick, which branches on v.getId().
      view = finder.findRequiredView(source, R.id.action_a, "field 'actionA' and method 'onClick'");
      target.actionA = (FloatingActionButton) finder.castView(view, R.id.action_a, "field 'actionA'");
      view2131689731 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.action_b, "field 'actionB' and method 'onClick'");
      target.actionB = (FloatingActionButton) finder.castView(view, R.id.action_b, "field 'actionB'");
      view2131689732 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.action_c, "field 'actionC' and method 'onClick'");
      target.actionC = (FloatingActionButton) finder.castView(view, R.id.action_c, "field 'actionC'");
      view2131689730 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.tabLayout = null;
      target.viewPager = null;
      target.beforeImg = null;
      target.afterImg = null;
      target.notDeviceHintTv = null;
      target.multipleActions = null;
      target.actionA = null;
      target.actionB = null;
      target.actionC = null;

      // Listeners are removed through the kept views, because the fragment fields were nulled
      // above. This stops the views from holding anonymous listeners that capture target.
      view2131689682.setOnClickListener(null);
      view2131689682 = null;
      view2131689684.setOnClickListener(null);
      view2131689684 = null;
      view2131689731.setOnClickListener(null);
      view2131689731 = null;
      view2131689732.setOnClickListener(null);
      view2131689732 = null;
      view2131689730.setOnClickListener(null);
      view2131689730 = null;
    }
  }
}
