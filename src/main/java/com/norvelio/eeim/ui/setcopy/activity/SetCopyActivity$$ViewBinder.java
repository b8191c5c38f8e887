/*
 * Connects a SetCopyActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's matching field. For the two arrow images and the three floating
 * action buttons, it also installs a click listener that forwards to the activity's single onClick
 * method. The superclass binder runs first, so the base activity's views are bound before these.
 * unbind undoes the work: it clears the activity's fields and removes the five listeners, using
 * the view references the constructor kept.
 */
package com.norvelio.eeim.ui.setcopy.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder;

import net.i2p.android.ext.floatingactionbutton.FloatingActionButton;
import net.i2p.android.ext.floatingactionbutton.FloatingActionsMenu;

/**
 * All binding work is handed to a new InnerUnbinder, which the caller also keeps and later calls
 * to undo the binding.
 */
public class SetCopyActivity$$ViewBinder<T extends com.norvelio.eeim.ui.setcopy.activity.SetCopyActivity> extends com.norvelio.eeim.base.MySwipeBackBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.eeim.ui.setcopy.activity.SetCopyActivity> extends MySwipeBackBaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Each of these five fields keeps a view that received a click listener, so that unbind can
     * detach the listener again; the constructor sets one field per clickable id.
     */
    private View view2131689682;

    private View view2131689684;

    private View view2131689731;

    private View view2131689732;

    private View view2131689730;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // Binds the base activity's views first; the lookups below cover only this activity's own
      // fields.
      super(target, finder, source);

      View view;
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      // findRequiredView fails instead of returning null when the id is absent, so a layout
      // without beforeImg stops binding here. The message names both the field and onClick for
      // that error.
      view = finder.findRequiredView(source, R.id.beforeImg, "field 'beforeImg' and method 'onClick'");
      // castView converts the found view to the field's declared type, reporting against the same
      // id if the type does not match.
      target.beforeImg = (ImageView) finder.castView(view, R.id.beforeImg, "field 'beforeImg'");
      view2131689682 = view;
      // DebouncingOnClickListener ignores a click that follows another too closely, so a fast
      // double tap reaches onClick once. Every clickable view routes to the same onClick, which
      // tells them apart by view id.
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
      // Views with no click handler are found and cast in a single call.
      target.noModelHintTv = finder.findRequiredViewAsType(source, R.id.noModelHintTv, "field 'noModelHintTv'", TextView.class);
      target.multipleActions = finder.findRequiredViewAsType(source, R.id.multiple_actions, "field 'multipleActions'", FloatingActionsMenu.class);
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
      target.notModelHint = finder.findRequiredViewAsType(source, R.id.notModelHint, "field 'notModelHint'", LinearLayout.class);
      target.hintTvOne = finder.findRequiredViewAsType(source, R.id.hintTvOne, "field 'hintTvOne'", TextView.class);
      target.hintTvTwo = finder.findRequiredViewAsType(source, R.id.hintTvTwo, "field 'hintTvTwo'", TextView.class);
    }

    @Override
    public void unbind() {
      // The target is copied to a local before super.unbind() runs, so the fields below can still
      // be cleared through it.
      T target = this.target;
      super.unbind();

      // Nulling these fields lets the activity drop its references to the views once unbound.
      target.tabLayout = null;
      target.viewPager = null;
      target.beforeImg = null;
      target.afterImg = null;
      target.noModelHintTv = null;
      target.multipleActions = null;
      target.actionA = null;
      target.actionB = null;
      target.actionC = null;
      target.notModelHint = null;
      target.hintTvOne = null;
      target.hintTvTwo = null;

      // Removing each listener breaks the link from the view back to the activity. Each field is
      // dereferenced here and then set to null, so unbind expects a completed bind and a single
      // call.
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
