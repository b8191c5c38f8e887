/*
 * Walks the monthly report flow under Robolectric. It covers opening the flow from the home
 * drawer, the year-grouped month list, the five-page report for one month, the no-data state, line
 * toggles on the basic page, the administrator's customer list and the person page entry. Helpers
 * flatten the expandable list into header and month strings, map a month string to its row, find a
 * report page among the report's child fragments, and read chart and marker contents. The row
 * arithmetic in open relies on the order shown by reportListGroupsMonthsByYear: newest year first,
 * then months from December down. Every test resets the stub backend and then logs in.
 */
package com.norvelio.eeim.ui.monthreport;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.norvelio.eeim.R;
import com.norvelio.eeim.Screens;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.home.activity.HomeActivity;
import com.norvelio.eeim.ui.monthreport.fragment.BasicElectricityFragment;
import com.norvelio.eeim.ui.monthreport.fragment.ElectricityQualityFragment2;
import com.norvelio.eeim.ui.monthreport.fragment.ElectricityReasonableFragment2;
import com.norvelio.eeim.ui.monthreport.fragment.ElectricitySafeFragment2;
import com.norvelio.eeim.ui.monthreport.fragment.MonthReportDtRevisionFragment;
import com.norvelio.eeim.ui.monthreport.fragment.MonthReportYearListFragment;
import com.norvelio.eeim.ui.monthreport.fragment.OnlineServiceFragment;
import com.norvelio.eeim.ui.monthreport.fragment.PersonMonthReportFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Backend;

import static com.norvelio.eeim.Screens.click;
import static com.norvelio.eeim.Screens.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MonthReportTest {

    @Before
    public void reset() {
        // Restores the backend's initial users and reports, so an account added by one test does
        // not carry into another.
        Backend.reset();
    }

    /** Picks 月报表 in the home screen's drawer and returns the screen it opens. */
    private static FragmentContainerActivity openReports(HomeActivity home) {
        ((NavigationView) home.findViewById(R.id.navigation_main)).getMenu().performIdentifierAction(R.id.monthReportItem, 0);
        // The drawer action starts a FragmentContainerActivity whose hosted fragment depends on
        // the account: the year list for a customer, the account list for an administrator.
        return Screens.next(home, FragmentContainerActivity.class);
    }

    /** Waits for the year list and returns each group's title followed by its months. */
    private static List<String> groups(FragmentContainerActivity a) throws Exception {
        // Fails at once if the screen hosts anything other than the year list.
        assertTrue(fragment(a) instanceof MonthReportYearListFragment);
        ExpandableListView list = a.findViewById(R.id.expandableListView);
        // The adapter is set only once the report list has loaded.
        Screens.waitFor(() -> list.getExpandableListAdapter() != null);
        List<String> out = new ArrayList<>();
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            // Views are created fresh with a null convertView. The ':' suffix marks group titles,
            // so headers and months can be told apart in the flat list.
            out.add(((TextView) list.getExpandableListAdapter().getGroupView(g, false, null, list)).getText() + ":");
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++)
                out.add(((TextView) list.getExpandableListAdapter().getChildView(g, c, false, null, list)).getText().toString());
        }
        return out;
    }

    /** Clicks the month's row in the year list and waits for the report it opens. */
    private static MonthReportDtRevisionFragment open(FragmentContainerActivity a, String month) throws Exception {
        ExpandableListView list = a.findViewById(R.id.expandableListView);
        // The group index counts back from 2018 and the child index counts back from December. For
        // example, 2017-12 gives group 1, child 0, and 2016-10 gives group 2, child 2.
        int group = 2018 - Integer.parseInt(month.substring(0, 4)), child = 12 - Integer.parseInt(month.substring(5));
        list.getExpandableListAdapter().getChildView(group, child, false, null, list).performClick();
        Screens.waitFor(() -> fragment(a) instanceof MonthReportDtRevisionFragment
                && ((XTabLayout) a.findViewById(R.id.tabLayout)).getTabCount() == 5);
        return (MonthReportDtRevisionFragment) fragment(a);
    }

    private static <T extends Fragment> T page(MonthReportDtRevisionFragment report, Class<T> type) {
        // Pages live in the report's child fragment manager, not the activity's. The first
        // fragment of the requested class is returned.
        for (Fragment f : report.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        // Fails the test with the missing page's class name.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static Chart<?> chart(Fragment page, int id) {
        // Needs the page's view to exist already, because getView() is dereferenced directly.
        return (Chart<?>) page.getView().findViewById(id);
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** Taps the chart at its centre and draws it, so the marker of the nearest value is filled in. */
    private static void tapAndDraw(Chart<?> chart) {
        // Views that have not been laid out can report zero size, and Bitmap.createBitmap rejects
        // zero width or height, so each side is at least 1 pixel.
        Canvas c = new Canvas(Bitmap.createBitmap(Math.max(1, chart.getWidth()), Math.max(1, chart.getHeight()), Bitmap.Config.ARGB_8888));
        // The first draw renders the chart before any touch. The second, after the tap, draws the
        // highlight and its marker.
        chart.draw(c);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same time and point form a tap at the chart's centre.
        chart.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, chart.getWidth() / 2f, chart.getHeight() / 2f, 0));
        chart.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, chart.getWidth() / 2f, chart.getHeight() / 2f, 0));
        chart.draw(c);
    }

    @Test
    public void reportListGroupsMonthsByYear() throws Exception {
        List<String> g = groups(openReports(Screens.login("user2018", "user1234")));
        // The count is 3 headers plus 12 + 12 + 3 months, which makes 30. The 2017 header sits at
        // 13, and the 2016 header sits at 26, followed by its three months.
        assertEquals(30, g.size());
        assertEquals(Arrays.asList("2018年月报:", "2018-12", "2018-11"), g.subList(0, 3));
        assertEquals(Arrays.asList("2017年月报:", "2017-12"), g.subList(13, 15));
        assertEquals(Arrays.asList("2016年月报:", "2016-12", "2016-11", "2016-10"), g.subList(26, 30));
    }

    @Test
    public void accountWithoutReportsShowsHint() throws Exception {
        // A newly added account has no reports.
        Backend.addUser("user3033", "pass3033");
        FragmentContainerActivity a = openReports(Screens.login("user3033", "pass3033"));
        // The hint replaces the list rather than showing above an empty one.
        Screens.waitFor(() -> a.findViewById(R.id.notDataHint).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.expandableListView).getVisibility());
        assertTrue(Screens.texts(a.findViewById(R.id.notDataHint)).contains("暂无月报"));
    }

    @Test
    public void readReportWithItsFivePages() throws Exception {
        FragmentContainerActivity a = openReports(Screens.login("user2018", "user1234"));
        groups(a);
        // 2018-12 maps to group 0, child 0, the first row.
        MonthReportDtRevisionFragment report = open(a, "2018-12");
        assertEquals("样例机械制造厂用电服务报告", ((TextView) a.findViewById(R.id.room_name)).getText().toString());
        assertEquals("上次报告时间:2018-11", ((TextView) a.findViewById(R.id.last_report)).getText().toString());
        assertEquals("本次报告时间:2018-12", ((TextView) a.findViewById(R.id.this_report)).getText().toString());
        // Tab titles are checked in order, but pages below are located by class, not by tab
        // position.
        assertEquals(Arrays.asList("基本用电", "电能质量", "合理用电", "安全用电", "平台服务"), Screens.texts(a.findViewById(R.id.tabLayout)));

        BasicElectricityFragment basic = page(report, BasicElectricityFragment.class);
        assertEquals("样例机械制造厂", text(basic, R.id.clienName));
        assertEquals("示范能源服务有限公司", text(basic, R.id.serviceComp));
        assertEquals("2台", text(basic, R.id.transformer_count));
        assertTrue(text(basic, R.id.advice).startsWith("本月用电量"));
        // The yySave view is hidden in this report.
        assertEquals(View.GONE, basic.getView().findViewById(R.id.yySave).getVisibility());
        assertEquals(View.VISIBLE, chart(basic, R.id.pie_chart).getVisibility());
        // The daily line chart of this report holds 31 x values.
        assertEquals(31, ((LineChart) chart(basic, R.id.monthMaxelectri)).getLineData().getXVals().size());
        for (int id : new int[]{R.id.barsCharts, R.id.bar_chart_year_last, R.id.pie_chart})
            assertNotNull(chart(basic, id).getData());

        ElectricityQualityFragment2 quality = page(report, ElectricityQualityFragment2.class);
        for (int id : new int[]{R.id.horizontalBarChart, R.id.bar_chart_harmonic, R.id.radachart1})
            assertNotNull(chart(quality, id).getData());
        assertTrue(text(quality, R.id.advice).contains("电压合格率最低"));

        ElectricityReasonableFragment2 reasonable = page(report, ElectricityReasonableFragment2.class);
        Chart<?> periods = chart(reasonable, R.id.timePeriodtBarChart), runTime = chart(reasonable, R.id.run_time_chart);
        // Both charts are tapped and drawn before their markers are read.
        tapAndDraw(periods);
        tapAndDraw(runTime);
        // The first marker text uses a full-width colon and the second an ASCII one, and the
        // checks depend on those exact characters.
        assertTrue(markerText(reasonable, "multiLineMarkerView").startsWith("尖："));
        assertTrue(markerText(reasonable, "multiRowMarkerView").startsWith("轻载:"));

        ElectricitySafeFragment2 safe = page(report, ElectricitySafeFragment2.class);
        for (int id : new int[]{R.id.powerBarChart, R.id.threeLowestBarchart, R.id.threeLimitedBarchart})
            assertNotNull(chart(safe, id).getData());

        OnlineServiceFragment online = page(report, OnlineServiceFragment.class);
        assertEquals(View.VISIBLE, chart(online, R.id.eventPieChart).getVisibility());
        assertEquals(View.GONE, online.getView().findViewById(R.id.event_nodata).getVisibility());
        assertEquals(View.VISIBLE, chart(online, R.id.deviceEventPieChart).getVisibility());
        // The event pie has 4 slices and the device-event pie has 3 in this month's stub data.
        assertEquals(4, chart(online, R.id.eventPieChart).getData().getSet(0).getYVals().size());
        assertEquals(3, chart(online, R.id.deviceEventPieChart).getData().getSet(0).getYVals().size());

        TextView tag = a.findViewById(R.id.status_tag);
        Spanned s = (Spanned) tag.getText();
        // The status tag's text is a Spanned whose first ClickableSpan covers the 了解更多>>> link.
        ClickableSpan[] more = s.getSpans(0, s.length(), ClickableSpan.class);
        assertEquals("了解更多>>>", s.subSequence(s.getSpanStart(more[0]), s.getSpanEnd(more[0])).toString());
        // Calling onClick with the tag view must open a dialog whose text mentions 计量级CT/PT.
        more[0].onClick(tag);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).toString().contains("计量级CT/PT"));
    }

    /** The first line of the page's marker held in the named field. */
    private static String markerText(Fragment page, String field) throws Exception {
        // The marker view is held in a field of the page, so it is read by reflection.
        // getDeclaredField only finds fields declared on the page's own class, not inherited ones.
        java.lang.reflect.Field f = page.getClass().getDeclaredField(field);
        f.setAccessible(true);
        // tvValue1 is the marker's first line of text.
        return ((TextView) ((View) f.get(page)).findViewById(R.id.tvValue1)).getText().toString();
    }

    @Test
    public void monthWithoutDataShowsNoDataViews() throws Exception {
        FragmentContainerActivity a = openReports(Screens.login("user2018", "user1234"));
        groups(a);
        // 2016-10 is the oldest month in the list (group 2, child 2), so there is no previous
        // report.
        MonthReportDtRevisionFragment report = open(a, "2016-10");
        assertEquals("上次报告时间:无", ((TextView) a.findViewById(R.id.last_report)).getText().toString());
        BasicElectricityFragment basic = page(report, BasicElectricityFragment.class);
        // No-data placeholders take the place of the charts.
        assertEquals(View.VISIBLE, basic.getView().findViewById(R.id.pie_nodata).getVisibility());
        assertEquals(View.GONE, chart(basic, R.id.pie_chart).getVisibility());
        assertEquals("本月暂无用电数据。", text(basic, R.id.advice));
        OnlineServiceFragment online = page(report, OnlineServiceFragment.class);
        assertEquals(View.VISIBLE, online.getView().findViewById(R.id.event_nodata).getVisibility());
        assertEquals(View.VISIBLE, online.getView().findViewById(R.id.device_nodata).getVisibility());
        assertEquals(View.GONE, chart(online, R.id.eventPieChart).getVisibility());
        // back leaves the report for the month list, in the same screen
        a.onBackPressed();
        // The year list returns and the activity stays open.
        Screens.waitFor(() -> fragment(a) instanceof MonthReportYearListFragment);
        assertFalse(a.isFinishing());
    }

    @Test
    public void basicPageTogglesItsTwoLines() throws Exception {
        FragmentContainerActivity a = openReports(Screens.login("user2018", "user1234"));
        groups(a);
        BasicElectricityFragment basic = page(open(a, "2018-11"), BasicElectricityFragment.class);
        LineChart chart = (LineChart) chart(basic, R.id.monthMaxelectri);
        View monthDian = basic.getView().findViewById(R.id.monthDian), dayXulian = basic.getView().findViewById(R.id.dayXulian);
        // Toggle trace: both lines start shown. Selecting monthDian leaves only 日有功最大需量, then
        // dayXulian hides that too, leaving 0. Deselecting monthDian brings back 日用电量, and
        // dayXulian restores both lines.
        assertEquals(2, chart.getLineData().getDataSetCount());
        click(monthDian);
        assertTrue(monthDian.isSelected());
        assertEquals(1, chart.getLineData().getDataSetCount());
        assertEquals("日有功最大需量", chart.getLineData().getSet(0).getLabel());
        click(dayXulian);
        assertEquals(0, chart.getLineData().getDataSetCount());
        click(monthDian);
        assertFalse(monthDian.isSelected());
        assertEquals("日用电量", chart.getLineData().getSet(0).getLabel());
        click(dayXulian);
        assertEquals(2, chart.getLineData().getDataSetCount());
    }

    @Test
    public void administratorPicksACustomer() throws Exception {
        // For an administrator, the drawer entry opens the account list instead of the year list.
        FragmentContainerActivity accounts = openReports(Screens.login("admin888", "admin123"));
        RecyclerView rv = accounts.findViewById(R.id.accountRv);
        // Waits for at least one bound row before reading and clicking it.
        Screens.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        // The window shows only the list title and the single customer.
        assertEquals(Arrays.asList("用户列表", "user2018"), Screens.texts(accounts.getWindow().getDecorView()));
        rv.getChildAt(0).performClick();
        // Picking a customer opens a new container whose intent carries that customer's account
        // id.
        FragmentContainerActivity list = Screens.next(accounts, FragmentContainerActivity.class);
        assertEquals("2", list.getIntent().getStringExtra("accountId"));
        List<String> g = groups(list);
        // The customer's list ends with the same 2016 group as user2018's own list.
        assertEquals(Arrays.asList("2016年月报:", "2016-12", "2016-11", "2016-10"), g.subList(26, 30));
        // Months open from this list the same way as from a customer's own list.
        assertEquals("本次报告时间:2018-12", ((TextView) open(list, "2018-12").getView().findViewById(R.id.this_report)).getText().toString());
    }

    @Test
    public void personPageLeadsToTheList() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        // fragment_name_tag names the fragment class that the container should host.
        Intent intent = new Intent(home, FragmentContainerActivity.class).putExtra("fragment_name_tag", PersonMonthReportFragment.class.getName());
        FragmentContainerActivity person = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        assertTrue(fragment(person) instanceof PersonMonthReportFragment);
        // The person page shows the logged-in user's name.
        assertEquals("user2018", ((TextView) person.findViewById(R.id.parentGroupTV)).getText().toString());
        click(person.findViewById(R.id.layout));
        // Its row leads to the same 30-entry year list.
        assertEquals(30, groups(Screens.next(person, FragmentContainerActivity.class)).size());
    }
}
