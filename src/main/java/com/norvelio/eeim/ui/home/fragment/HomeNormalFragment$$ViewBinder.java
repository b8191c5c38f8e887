/*
 * Binds the views of HomeNormalFragment's layout to its fields and wires its two click targets,
 * then releases them again. bind() creates an InnerUnbinder, and its constructor does all the
 * work. It first lets the base fragment binder bind its own views, then fills each field from the
 * inflated source by resource ID. The message and QR-code images also get debounced click
 * listeners that forward to the fragment's onClick. unbind() reverses this: it clears every field
 * and detaches both listeners, so the fragment keeps no references to a destroyed view tree.
 */
package com.norvelio.eeim.ui.home.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNormalFragment$$ViewBinder<T extends HomeNormalFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder holds the two clickable views, so the caller must keep it to release
    // the bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeNormalFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept only so unbind() can remove the click listener that the constructor attached.
     */
    private View messageImgView;

    private View qrCodeImgView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base binder runs first, so views declared on MyBaseFragment are bound before this
      // fragment's own fields.
      super(target, finder, source);

      // Each lookup requires the ID to exist in the source and the view to have the stated class;
      // otherwise Finder fails, and the quoted description names the field in the error.
      target.zrl = finder.findRequiredViewAsType(source, R.id.zrl, "field 'zrl'", LinearLayout.class);
      target.ts = finder.findRequiredViewAsType(source, R.id.ts, "field 'ts'", LinearLayout.class);
      target.dag_zts = finder.findRequiredViewAsType(source, R.id.dag_zts, "field 'dag_zts'", LinearLayout.class);
      target.dmu_zts = finder.findRequiredViewAsType(source, R.id.dmu_zts, "field 'dmu_zts'", LinearLayout.class);
      target.glysTv = finder.findRequiredViewAsType(source, R.id.glysTv, "field 'glysTv'", TextView.class);
      target.glysHintTv = finder.findRequiredViewAsType(source, R.id.glysHintTv, "field 'glysHintTv'", TextView.class);
      target.pieChart = finder.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
      target.username = finder.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
      target.dayTotal = finder.findRequiredViewAsType(source, R.id.dayTotal, "field 'dayTotal'", TextView.class);
      target.dayLineChart = finder.findRequiredViewAsType(source, R.id.dayLineChart, "field 'dayLineChart'", LineChart.class);
      target.monthTotal = finder.findRequiredViewAsType(source, R.id.monthTotal, "field 'monthTotal'", TextView.class);
      target.monthLineChart = finder.findRequiredViewAsType(source, R.id.monthLineChart, "field 'monthLineChart'", LineChart.class);
      target.yearTotal = finder.findRequiredViewAsType(source, R.id.yearTotal, "field 'yearTotal'", TextView.class);
      target.yearLineChart = finder.findRequiredViewAsType(source, R.id.yearLineChart, "field 'yearLineChart'", LineChart.class);
      target.notDataCardView = finder.findRequiredViewAsType(source, R.id.notDataCardView, "field 'notDataCardView'", CardView.class);
      target.dataLayout = finder.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", LinearLayout.class);
      target.notDataUserNamaTv = finder.findRequiredViewAsType(source, R.id.notDataUserNamaTv, "field 'notDataUserNamaTv'", TextView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      View view;
      // Fetched as a plain View because it serves both a field and a click handler; castView then
      // checks the type for the field alone.
      view = finder.findRequiredView(source, R.id.messageImg, "field 'messageImg' and method 'onClick'");
      target.messageImg = (ImageView) finder.castView(view, R.id.messageImg, "field 'messageImg'");
      messageImgView = view;
      // DebouncingOnClickListener filters out repeated clicks in quick succession, so a double tap
      // opens the message screen once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.qrCodeImg, "field 'qrCodeImg' and method 'onClick'");
      target.qrCodeImg = (ImageView) finder.castView(view, R.id.qrCodeImg, "field 'qrCodeImg'");
      qrCodeImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // Target is read into a local first, and the clearing below uses that local rather than
      // this.target after super.unbind().
      T target = this.target;

      super.unbind();

      target.zrl = null;
      target.ts = null;
      target.dag_zts = null;
      target.dmu_zts = null;
      target.glysTv = null;
      target.glysHintTv = null;
      target.pieChart = null;
      target.username = null;
      target.dayTotal = null;
      target.dayLineChart = null;
      target.monthTotal = null;
      target.monthLineChart = null;
      target.yearTotal = null;
      target.yearLineChart = null;
      target.notDataCardView = null;
      target.dataLayout = null;
      target.notDataUserNamaTv = null;
      target.refreshLayout = null;
      target.messageImg = null;
      target.qrCodeImg = null;

      // Assumes the constructor completed; a second unbind() call would find these references
      // already null and throw.
      messageImgView.setOnClickListener(null);
      messageImgView = null;
      qrCodeImgView.setOnClickListener(null);
      qrCodeImgView = null;
    }
  }
}
