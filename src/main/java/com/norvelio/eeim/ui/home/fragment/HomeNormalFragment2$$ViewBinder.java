/*
 * Connects HomeNormalFragment2's layout to its fields. bind passes the finder, the fragment and
 * the view source to InnerUnbinder. Its constructor looks up each required view by resource id,
 * casts it to the field's type and stores it on the fragment. Three of these views also get
 * debounced click listeners that forward to the fragment's onClick. The parent constructor runs
 * first through super. unbind undoes the work in order: the parent first, then every field set
 * here is nulled, then the three listeners are detached.
 */
package com.norvelio.eeim.ui.home.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norvelio.eeim.R;
import com.norvelio.eeim.base.MyBaseFragment$$ViewBinder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.itangqi.waveloadingview.WaveLoadingView;

public class HomeNormalFragment2$$ViewBinder<T extends HomeNormalFragment2>
        extends MyBaseFragment$$ViewBinder<T> {
    /**
     * Each call builds a new InnerUnbinder, and the returned Unbinder is the only handle for later
     * releasing these bindings.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new HomeNormalFragment2$$ViewBinder.InnerUnbinder<>(
                target, finder, source);
    }

    /**
     * Keeps its own references to the three clickable views because unbind has to clear their
     * listeners after it has already nulled the fragment's fields that point at them.
     */
    protected static class InnerUnbinder<T extends HomeNormalFragment2>
            extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        private View messageImgView;

        private View qrCodeImgView;

        private View setGonglvyingshuView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            // The parent binding runs before any lookup here, so its views are in place (or have
            // failed) first.
            super(target, finder, source);

            // findRequiredViewAsType throws if the id is absent from source or the view is of
            // another type, and the quoted field text goes into the message. The layout must
            // therefore contain every id listed below.
            target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
            target.notDataCardView = finder.findRequiredViewAsType(source, R.id.notDataCardView, "field 'notDataCardView'", CardView.class);
            target.notDataUserNamaTv = finder.findRequiredViewAsType(source, R.id.notDataUserNamaTv, "field 'notDataUserNamaTv'", TextView.class);
            target.dataLayout = finder.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", LinearLayout.class);
            // For clickable views, lookup and cast are separate steps so the same View object can
            // also be kept in messageImgView and given a listener. The description names both the
            // field and onClick for error messages.
            View view = finder.findRequiredView(source, R.id.messageImg, "field 'messageImg' and method 'onClick'");
            target.messageImg = (ImageView) finder.castView(view, R.id.messageImg, "field 'messageImg'");
            messageImgView = view;
            // DebouncingOnClickListener drops rapid repeat clicks. doClick passes the clicked view
            // on so the fragment's onClick can switch on its id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // Same pattern as messageImg. All three listeners share the fragment's single onClick.
            view = finder.findRequiredView(source, R.id.qrCodeImg, "field 'qrCodeImg' and method 'onClick'");
            target.qrCodeImg = (ImageView) finder.castView(view, R.id.qrCodeImg, "field 'qrCodeImg'");
            qrCodeImgView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.companyNameTv = finder.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
            target.companyAddressTv = finder.findRequiredViewAsType(source, R.id.companyAddressTv, "field 'companyAddressTv'", TextView.class);
            target.electricityNameTv = finder.findRequiredViewAsType(source, R.id.electricityNameTv, "field 'electricityNameTv'", TextView.class);
            target.onlineTimeTv = finder.findRequiredViewAsType(source, R.id.onlineTimeTv, "field 'onlineTimeTv'", TextView.class);
            target.zrl = finder.findRequiredViewAsType(source, R.id.zrl, "field 'zrl'", LinearLayout.class);
            target.ts = finder.findRequiredViewAsType(source, R.id.ts, "field 'ts'", LinearLayout.class);
            target.loadRv = finder.findRequiredViewAsType(source, R.id.loadRv, "field 'loadRv'", RecyclerView.class);
            target.pieChart = finder.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
            target.waveLoadingView = finder.findRequiredViewAsType(source, R.id.waveLoadingView, "field 'waveLoadingView'", WaveLoadingView.class);
            target.gonglvyinshuTv = finder.findRequiredViewAsType(source, R.id.gonglvyinshuTv, "field 'gonglvyinshuTv'", TextView.class);
            // The third clickable view is bound as a TextView but is wired the same way as the two
            // images.
            view = finder.findRequiredView(source, R.id.setGonglvyingshu, "field 'setGonglvyingshu' and method 'onClick'");
            target.setGonglvyingshu = (TextView) finder.castView(view, R.id.setGonglvyingshu, "field 'setGonglvyingshu'");
            setGonglvyingshuView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
            target.radioDayBtn = finder.findRequiredViewAsType(source, R.id.radioDayBtn, "field 'radioDayBtn'", RadioButton.class);
            target.radioMonthBtn = finder.findRequiredViewAsType(source, R.id.radioMonthBtn, "field 'radioMonthBtn'", RadioButton.class);
            target.dayLineChart = finder.findRequiredViewAsType(source, R.id.dayLineChart, "field 'dayLineChart'", LineChart.class);
            target.monthLineChart = finder.findRequiredViewAsType(source, R.id.monthLineChart, "field 'monthLineChart'", LineChart.class);
            target.dayShowLayout = finder.findRequiredViewAsType(source, R.id.dayShowLayout, "field 'dayShowLayout'", RelativeLayout.class);
            target.monthShowLayout = finder.findRequiredViewAsType(source, R.id.monthShowLayout, "field 'monthShowLayout'", RelativeLayout.class);
            target.curDayElectriTv = finder.findRequiredViewAsType(source, R.id.curDayElectriTv, "field 'curDayElectriTv'", TextView.class);
            target.compDayElectriTv = finder.findRequiredViewAsType(source, R.id.compDayElectriTv, "field 'compDayElectriTv'", TextView.class);
            target.trendDayTv = finder.findRequiredViewAsType(source, R.id.trendDayTv, "field 'trendDayTv'", TextView.class);
            target.curMonthElectriTv = finder.findRequiredViewAsType(source, R.id.curMonthElectriTv, "field 'curMonthElectriTv'", TextView.class);
            target.compMonthElectriTv = finder.findRequiredViewAsType(source, R.id.compMonthElectriTv, "field 'compMonthElectriTv'", TextView.class);
            target.trendMonthTv = finder.findRequiredViewAsType(source, R.id.trendMonthTv, "field 'trendMonthTv'", TextView.class);
            target.riXuliangLineChart = finder.findRequiredViewAsType(source, R.id.riXuliangLineChart, "field 'riXuliangLineChart'", LineChart.class);
        }

        /**
         * The parent unbind runs first. Then each field this class assigned is set back to null,
         * so the fragment keeps no references to these views after unbinding.
         */
        @Override public void unbind() {
            // Unchecked cast of the inherited target field back to the concrete fragment type so
            // its package-visible view fields can be cleared.
            T target = (T) this.target;

            super.unbind();

            target.refreshLayout = null;
            target.notDataCardView = null;
            target.notDataUserNamaTv = null;
            target.dataLayout = null;
            target.messageImg = null;
            target.qrCodeImg = null;
            target.companyNameTv = null;
            target.companyAddressTv = null;
            target.electricityNameTv = null;
            target.onlineTimeTv = null;
            target.zrl = null;
            target.ts = null;
            target.loadRv = null;
            target.pieChart = null;
            target.waveLoadingView = null;
            target.gonglvyinshuTv = null;
            target.setGonglvyingshu = null;
            target.radioGroup = null;
            target.radioDayBtn = null;
            target.radioMonthBtn = null;
            target.dayLineChart = null;
            target.monthLineChart = null;
            target.dayShowLayout = null;
            target.monthShowLayout = null;
            target.curDayElectriTv = null;
            target.compDayElectriTv = null;
            target.trendDayTv = null;
            target.curMonthElectriTv = null;
            target.compMonthElectriTv = null;
            target.trendMonthTv = null;
            target.riXuliangLineChart = null;

            // Listeners are removed through the stored View references, since the fragment fields
            // pointing at the same views were already nulled above.
            messageImgView.setOnClickListener(null);
            messageImgView = null;
            qrCodeImgView.setOnClickListener(null);
            qrCodeImgView = null;
            setGonglvyingshuView.setOnClickListener(null);
            setGonglvyingshuView = null;
        }
    }
}
