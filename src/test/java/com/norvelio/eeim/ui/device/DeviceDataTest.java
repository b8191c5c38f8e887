/*
 * Covers the device screens reached from a model's tabs and from the inverter and 10kV lists:
 * gateway and unit lists, a unit's editable settings, and run-status screens with a header pager,
 * line chart, date choices, a series dialog and a tap marker. Each screen here is a
 * FragmentContainerActivity built through open with the extras the app passes, and most steps tap
 * a row control and build the activity it started. Rows come from RecyclerViews that are measured
 * and laid out by hand, and chart taps need a draw first; the helpers below do both.
 */
package com.norvelio.eeim.ui.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.dl7.tag.TagLayout;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.norvelio.eeim.R;
import com.norvelio.eeim.Screens;
import com.norvelio.eeim.model.DMUDeviceModel;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.device.activity.SwitchValueDialogActivity;
import com.norvelio.eeim.ui.device.fragment.InverterListFragment;
import com.norvelio.eeim.ui.device.fragment.TenKvListFragment;
import com.norvelio.eeim.ui.device.fragment.WorkStatusDRevi380VFragment;
import com.norvelio.eeim.ui.home.activity.HomeActivity;
import com.norvelio.eeim.ui.setcopy.fragment.ArticleDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubserver.Backend;

import static com.norvelio.eeim.Screens.click;
import static com.norvelio.eeim.Screens.clickText;
import static com.norvelio.eeim.Screens.text;
import static com.norvelio.eeim.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device lists, unit settings and run-status charts, against the stand-in's stored devices and meters. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {

    @Before
    public void reset() {
        // Tests remove devices and change stored settings, so Backend is reset before each one.
        Backend.reset();
    }

    /** Opens a fragment the way the code does: FragmentContainerActivity with "fragment_name_tag" and its arguments. */
    private static FragmentContainerActivity open(Activity from, Class<?> fragment, Bundle args) {
        // The class name is put after the arguments, so an argument under "fragment_name_tag"
        // would be overwritten.
        Intent intent = new Intent(from, FragmentContainerActivity.class);
        intent.putExtras(args);
        intent.putExtra("fragment_name_tag", fragment.getName());
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    /** A model's device tabs, as a tap on the model in the set-copy pages opens them. */
    private static FragmentContainerActivity model(HomeActivity home, String modelId) {
        Bundle b = new Bundle();
        b.putString("modelId", modelId);
        b.putBoolean("isMount", false);
        return open(home, ArticleDetailFragment.class, b);
    }

    /** The view of the list's row at position, laid out. */
    private static View row(Activity a, int listId, int position, int viewId) throws Exception {
        // A one-element array carries the view out of the lambda, since the lambda cannot assign a
        // local variable.
        View[] found = new View[1];
        Screens.waitFor(() -> {
            RecyclerView rv = a.findViewById(listId);
            // Returns false to poll again until the adapter has more than position items; a
            // missing list or adapter also counts as not ready.
            if (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() <= position) return false;
            // Nothing lays the list out in the test, so it is measured and laid out at 1080 by
            // 1920 here; only then are holders bound and found by position.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
            // View.NO_ID asks for the whole row, any other id for that view inside it; a missing
            // holder or view means another poll.
            found[0] = holder == null ? null : viewId == View.NO_ID ? holder.itemView : holder.itemView.findViewById(viewId);
            return found[0] != null;
        });
        return found[0];
    }

    private static <T extends Activity> T tapAndNext(Activity a, View v, Class<T> type) {
        click(v);
        return Screens.next(a, type);
    }

    @Test
    public void modelTabsListGatewaysUnitsAndChildUnits() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        FragmentContainerActivity tabs = model(home, "1");
        // Model 1's first gateway row carries the icon that opens its child units, and its units
        // tab shows the empty text.
        View childIcon = row(tabs, R.id.dagListView, 0, R.id.childDMUImg);
        row(tabs, R.id.dmuListView, 0, View.NO_ID);
        assertTrue(texts(tabs).toString(), texts(tabs).containsAll(Arrays.asList("车间网关", "暂无配电监测单元")));
        FragmentContainerActivity children = tapAndNext(tabs, childIcon, FragmentContainerActivity.class);
        Screens.waitFor(() -> texts(children).contains("二车间变压器"));
        assertTrue(texts(children).containsAll(Arrays.asList("一车间变压器", "屋顶光伏逆变器", "10kV进线柜")));
        // With devices 5 to 8 removed the gateway has no children, so reopening from the same icon
        // shows the no-child layout.
        for (int id = 5; id <= 8; id++) Backend.removeDevice(id);
        FragmentContainerActivity none = tapAndNext(tabs, childIcon, FragmentContainerActivity.class);
        Screens.waitFor(() -> none.findViewById(R.id.notChildLayout).getVisibility() == View.VISIBLE);
        FragmentContainerActivity empty = model(home, "3");
        row(empty, R.id.dagListView, 0, View.NO_ID);
        row(empty, R.id.dmuListView, 0, View.NO_ID);
        assertTrue(texts(empty).toString(), texts(empty).containsAll(Arrays.asList("暂无数据访问网关", "暂无配电监测单元")));
    }

    /**
     * FIELDS and EMPTY pair by index: blanking FIELDS[i] and saving must show EMPTY[i].
     */
    private static final int[] FIELDS = {R.id.deviceName, R.id.dianyaShangxian, R.id.qingZai, R.id.edShidu};
    private static final String[] EMPTY = {"请输入设备名称！", "请输入电压越上限值！", "请输入轻载比率！", "请输入额定湿度！"};

    @Test
    public void unitSettingsAreEditedAndStored() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        FragmentContainerActivity tabs = model(home, "2");
        FragmentContainerActivity s = tapAndNext(tabs, row(tabs, R.id.dmuListView, 0, R.id.settingImg), FragmentContainerActivity.class);
        assertEquals("修改参数", text(s, R.id.toolbar_left));
        assertEquals("242.0", text(s, R.id.dianyaShangxian));
        // The settings open read-only; the right toolbar button switches them to editing and
        // becomes the save button.
        assertFalse(s.findViewById(R.id.dianyaShangxian).isEnabled());
        click(s.findViewById(R.id.toolbar_right));
        assertEquals("保存", text(s, R.id.toolbar_right));
        assertTrue(s.findViewById(R.id.dianyaShangxian).isEnabled());
        for (int i = 0; i < FIELDS.length; i++) {
            // Each field is blanked alone and then restored, so every save attempt fails on just
            // that field.
            String was = text(s, FIELDS[i]);
            ((EditText) s.findViewById(FIELDS[i])).setText("");
            click(s.findViewById(R.id.toolbar_right));
            assertEquals(EMPTY[i], ShadowToast.getTextOfLatestToast());
            ((EditText) s.findViewById(FIELDS[i])).setText(was);
        }
        ((EditText) s.findViewById(R.id.dianyaShangxian)).setText(".");
        // A lone dot passes the empty check but is refused as a number.
        click(s.findViewById(R.id.toolbar_right));
        assertEquals("请输入正确的数值！", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.dianyaShangxian)).setText("245.5");
        ((EditText) s.findViewById(R.id.edShidu)).setText("70");
        click(s.findViewById(R.id.toolbar_right));
        Screens.waitFor(() -> "更改成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After a save the fields are locked again and the button reads edit once more.
        assertEquals("修改", text(s, R.id.toolbar_right));
        assertFalse(s.findViewById(R.id.edShidu).isEnabled());
        String stored = Backend.device(5, null);
        // Stored unit 5 holds the new upper voltage and humidity, the whole number 70 kept as
        // 70.0.
        assertTrue(stored, stored.contains("\"电压越上限值\":245.5") && stored.contains("\"额定湿度\":70.0"));
    }

    @Test
    public void administratorSeesSettingsReadOnly() throws Exception {
        HomeActivity home = Screens.login("admin888", "admin123");
        FragmentContainerActivity tabs = model(home, "2");
        FragmentContainerActivity s = tapAndNext(tabs, row(tabs, R.id.dmuListView, 0, R.id.settingImg), FragmentContainerActivity.class);
        assertEquals("查看参数", text(s, R.id.toolbar_left));
        // An administrator gets a read-only title and a right button with no text, and clicking it
        // leaves the fields locked.
        assertEquals("", text(s, R.id.toolbar_right));
        click(s.findViewById(R.id.toolbar_right));
        assertFalse(s.findViewById(R.id.dianyaShangxian).isEnabled());
        assertEquals("242.0", text(s, R.id.dianyaShangxian));
    }

    /** Waits for the realtime header and the chart of a run-status screen; returns the chart. */
    private static LineChart runStatus(Activity a, int pages) throws Exception {
        // The header is ready once its status text starts with the report-time label, and the
        // pager's page count must equal the indicator's dots.
        Screens.waitFor(() -> text(a, R.id.status_tag).startsWith("设备上报时间 : "));
        ViewPager header = a.findViewById(R.id.header_viewPager);
        assertEquals(pages, header.getAdapter().getCount());
        assertEquals(pages, ((ViewGroup) a.findViewById(R.id.header_indicator)).getChildCount());
        LineChart chart = a.findViewById(R.id.line_chart_v);
        Screens.waitFor(() -> chart.getData() != null && chart.getData().getDataSetCount() > 0);
        return chart;
    }

    @Test
    public void runStatusChartsOfAUnit() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        FragmentContainerActivity tabs = model(home, "2");
        FragmentContainerActivity a = tapAndNext(tabs, row(tabs, R.id.dmuListView, 0, R.id.yongDianImg), FragmentContainerActivity.class);
        LineChart chart = runStatus(a, 3);
        assertTrue(Screens.texts(a.findViewById(R.id.header_viewPager)).size() > 6);
        assertEquals(3, chart.getData().getDataSetCount());
        // The first day button shows today's date formatted as MM-dd.
        assertEquals(new SimpleDateFormat("MM-dd").format(new java.util.Date()), text(a, R.id.button1));
        click(a.findViewById(R.id.button2));
        // The second day button reloads the chart with 24 values in its first series.
        Screens.waitFor(() -> chart.getData().getSet(0).getYVals().size() == 24);
        click(a.findViewById(R.id.min));
        // The minute view has 289 x labels and hides the date search; the hour view brings it back
        // to 25.
        Screens.waitFor(() -> chart.getData().getXVals().size() == 289);
        assertEquals(View.GONE, a.findViewById(R.id.dateSearch).getVisibility());
        click(a.findViewById(R.id.hour));
        Screens.waitFor(() -> chart.getData().getXVals().size() == 25);
        // A date picked in the picker: a future one is refused, a past one outside the seven days clears the day buttons.
        // (the picker offers this year at most, so on 31 December no future day can be picked)
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        // Tomorrow's day of year is 1 only when today is the year's last day, and then the
        // refused-date check is skipped.
        if (c.get(Calendar.DAY_OF_YEAR) > 1) {
            pick(a, c);
            assertEquals("请正确选择日期", ShadowToast.getTextOfLatestToast());
            assertTrue(((RadioButton) a.findViewById(R.id.button2)).isChecked());
        }
        // From tomorrow, minus 21 days lands 20 days before today, outside the day buttons, so the
        // second one is no longer checked.
        c.add(Calendar.DAY_OF_MONTH, -21);
        pick(a, c);
        assertFalse(((RadioButton) a.findViewById(R.id.button2)).isChecked());
        // The series picked in the dialog.
        click(a.findViewById(R.id.switchValue));
        // The series dialog is started for a result, so the test builds it from that intent and
        // hands its result back with receiveResult.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        SwitchValueDialogActivity dialog = Robolectric.buildActivity(SwitchValueDialogActivity.class, asked).setup().get();
        TagLayout tags = dialog.findViewById(R.id.tag_layout);
        // Tapping the first and the last of the 16 tags and confirming takes the chart from 3
        // series to 5.
        assertEquals(16, tags.getChildCount());
        tags.getChildAt(0).performClick();
        tags.getChildAt(15).performClick();
        dialog.findViewById(R.id.confirm).performClick();
        shadowOf(a).receiveResult(asked, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        Screens.waitFor(() -> chart.getData().getDataSetCount() == 5);
        // The marker on a tapped point.
        tapChart(chart);
        List<String> marker = Screens.texts(marker(chart));
        assertTrue(marker.toString(), marker.toString().contains("A相电压"));
    }

    private static void pick(Activity a, Calendar c) {
        click(a.findViewById(R.id.dateSearch));
        Dialog d = ShadowDialog.getLatestDialog();
        // The three wheels are the second child of the content's first child, in the order year,
        // month, day; the month wheel counts from 1, so Calendar's 0-based month gets +1.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(c.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(c.get(Calendar.MONTH) + 1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(c.get(Calendar.DAY_OF_MONTH));
        clickText(d.getWindow().getDecorView(), "确定");
    }

    private static void tapChart(Chart<?> chart) {
        // Measured and laid out by hand at 1000 by 600, as the test has no layout pass.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 600);
        // drawn first, as on screen: the points a tap is matched to are placed at drawing
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap at (300, 300), inside the
        // chart.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300, 300, 0));
        // Drawn again so the highlight and its marker are drawn for the tapped point.
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)));
    }

    private static View marker(Chart<?> chart) throws Exception {
        // The chart keeps its marker in a private field named marker, so this reflection depends
        // on that name in the charting library.
        Field f = Chart.class.getDeclaredField("marker");
        f.setAccessible(true);
        return (MarkerView) f.get(chart);
    }

    @Test
    public void inverterTenKvAnd380VVariants() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        FragmentContainerActivity inverters = open(home, InverterListFragment.class, new Bundle());
        FragmentContainerActivity inv = tapAndNext(inverters, row(inverters, R.id.inverterListView, 0, R.id.yongDianImg), FragmentContainerActivity.class);
        LineChart chart = runStatus(inv, 2);
        assertTrue(Screens.texts(inv.findViewById(R.id.header_viewPager)).size() > 4);
        tapChart(chart);
        // with no series picked the marker shows the tapped point's daily generation
        Field tapped = Chart.class.getDeclaredField("highlightEntry");
        tapped.setAccessible(true);
        float figure = Float.parseFloat(text(marker(chart), R.id.riFadianValue));
        assertEquals(((Entry) tapped.get(chart)).getVal(), figure, 0.001f);
        FragmentContainerActivity tenKvs = open(home, TenKvListFragment.class, new Bundle());
        FragmentContainerActivity tenKv = tapAndNext(tenKvs, row(tenKvs, R.id.tenKvListView, 0, R.id.yongDianImg), FragmentContainerActivity.class);
        // A 10kV unit's run status has three header pages, an inverter's two.
        runStatus(tenKv, 3);
        FragmentContainerActivity s = tapAndNext(tenKvs, row(tenKvs, R.id.tenKvListView, 0, R.id.settingImg), FragmentContainerActivity.class);
        assertEquals("10700.0", text(s, R.id.dianyaShangxian));
        FragmentContainerActivity invSettings = tapAndNext(inverters, row(inverters, R.id.inverterListView, 0, R.id.settingImg), FragmentContainerActivity.class);
        assertEquals("屋顶光伏逆变器", text(invSettings, R.id.deviceName));
        Bundle b = new Bundle();
        // The 380V fragment is opened directly, under "device_model_tag", with a device model
        // parsed from JSON that carries only id 6 and a name.
        b.putSerializable("device_model_tag", new Gson().fromJson("{\"deviceId\":\"6\",\"设备名称\":\"二车间变压器\"}", DMUDeviceModel.class));
        runStatus(open(home, WorkStatusDRevi380VFragment.class, b), 3);
    }
}
