/*
 * Tests the home screen after login: the dashboard's figures, charts and power-factor hint,
 * refresh with a good session and with a revoked one, the no-data card, the drawer's entries, the
 * message list, pushed notifications and the double-back exit. Each test resets Backend first and
 * disconnects the application's socket afterwards. Most wait through dashboard before touching the
 * screen. Touches and key presses are built by hand and dispatched to the views.
 */
package com.norvelio.eeim.ui.home;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.Screens;
import com.norvelio.eeim.service.MessagePushService;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.account.activity.UserInformationActivity;
import com.norvelio.eeim.ui.home.activity.HomeActivity;
import com.norvelio.eeim.ui.home.activity.MessageActivity;
import com.norvelio.eeim.ui.home.fragment.EventMsgFragment;
import com.norvelio.eeim.ui.home.fragment.HomeNormalFragment;
import com.norvelio.eeim.ui.monthreport.fragment.MonthReportAccountListFragment;
import com.norvelio.eeim.ui.setcopy.fragment.AccountListFragment;
import com.norvelio.eeim.ui.setting.activity.SettingActivity;
import com.norvelio.eeim.util.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.List;

import stubserver.Backend;

import static com.norvelio.eeim.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void reset() {
        Backend.reset();
    }

    @After
    public void closeSocket() {
        // After each test, disconnects the socket reached through a new JXTApplication, so a
        // connection opened in one test is not left for the next.
        new JXTApplication().getSocket().disconnect();
    }

    @Test
    public void dashboardShowsTheUsersFiguresAndRefreshes() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        View dataLayout = dashboard(home);
        TextView name = home.findViewById(R.id.userNameTv);
        assertEquals("user2018", name.getText().toString());
        // The large numbers are digit images, which digits turns back into text.
        assertEquals("900", digits(home, R.id.zrl));
        assertEquals("2", digits(home, R.id.ts));
        assertEquals("1", digits(home, R.id.dag_zts));
        assertEquals("2", digits(home, R.id.dmu_zts));
        assertEquals("0.85", text(home, R.id.glysTv));
        assertEquals("功率因数还有进步空间", text(home, R.id.glysHintTv));
        PieChart pie = home.findViewById(R.id.pie_chart);
        assertEquals("[网关离线, 三相过压告警, 三相欠压告警, 三相过载告警, 三相功率因数过低, 三相电流谐波告警]", pie.getData().getXVals().toString());
        Calendar now = Calendar.getInstance();
        // Each chart counts one point per period up to the current one, counted from zero: hour 14
        // gives 15 day points, day 10 gives 10 month points, and Calendar month 2 gives 3 year
        // points.
        assertEquals(now.get(Calendar.HOUR_OF_DAY) + 1, points(home, R.id.dayLineChart));
        assertEquals(now.get(Calendar.DAY_OF_MONTH), points(home, R.id.monthLineChart));
        assertEquals(now.get(Calendar.MONTH) + 1, points(home, R.id.yearLineChart));
        // Both totals show exactly two decimals.
        assertTrue(text(home, R.id.dayTotal).matches("\\d+\\.\\d\\d") && text(home, R.id.yearTotal).matches("\\d+\\.\\d\\d"));
        assertTrue(dataLayout.getVisibility() == View.VISIBLE);

        String[][] bands = {{"0.95", "表现不错，继续保持!"}, {"0.70", "您的功率因数已经导致罚款"}, {"0.50", "你的功率因数已经导致巨额罚款"}};
        for (String[] band : bands) {
            // Devices 5 and 6 get the same power factor so the shown figure becomes that value,
            // and each band's figure brings its own hint.
            Backend.setDeviceProp(5, "功率因数", Double.parseDouble(band[0]));
            Backend.setDeviceProp(6, "功率因数", Double.parseDouble(band[0]));
            pull(home);
            // The refresh answers later, so the figure is polled until it shows the new value.
            Screens.waitFor(() -> band[0].equals(text(home, R.id.glysTv)));
            assertEquals(band[1], text(home, R.id.glysHintTv));
        }
    }

    @Test
    public void failedRefreshKeepsTheDashboard() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        dashboard(home);
        // With the tokens revoked the refresh fails: the header says so, a toast asks for a new
        // login, and the figure stays 0.85 although Backend now holds 0.5.
        Backend.revokeTokens(2);
        Backend.setDeviceProp(5, "功率因数", 0.5);
        pull(home);
        Screens.waitFor(() -> Screens.texts(home.findViewById(R.id.refreshLayout)).contains("刷新失败"));
        assertEquals("登录已失效,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("0.85", text(home, R.id.glysTv));
    }

    @Test
    public void userWithoutGatewaySeesTheNoDataCard() throws Exception {
        // The new user is made over HTTP, with the SMS code read back from Backend, so register
        // has to follow sendSms.
        post("api/sendSms", "phone", "13700000003");
        post("api/register", "username", "newuser1", "password", "pwd12345", "phone", "13700000003",
                "email", "n@example.com", "verifyCode", Backend.smsCode("13700000003"));
        HomeActivity home = Screens.login("newuser1", "pwd12345");
        Screens.waitFor(() -> visible(home, R.id.notDataCardView));
        assertEquals("newuser1", text(home, R.id.notDataUserNamaTv));
        // With no devices the data layout stays gone and only the card with the user name shows.
        assertEquals(View.GONE, home.findViewById(R.id.dataLayout).getVisibility());
    }

    @Test
    public void drawerOpensEachScreen() throws Exception {
        HomeActivity home = Screens.login("admin888", "admin123");
        dashboard(home);
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout_main);
        View nav = home.findViewById(R.id.navigation_main);
        home.findViewById(R.id.toolbar_left).performClick();
        // The drawer slides open over time, so computeScroll is called on each poll to move the
        // slide on until isDrawerOpen reports it open.
        Screens.waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        Screens.clickText(nav, "首页");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeNormalFragment);
        dashboard(home);
        Screens.clickText(nav, "抄表设置");
        // Each entry starts its own container screen, whose first fragment shows which list it
        // holds.
        assertTrue(Screens.next(home, FragmentContainerActivity.class).getSupportFragmentManager().getFragments().get(0) instanceof AccountListFragment);
        Screens.clickText(nav, "月报表");
        assertTrue(Screens.next(home, FragmentContainerActivity.class).getSupportFragmentManager().getFragments().get(0) instanceof MonthReportAccountListFragment);
        Screens.clickText(nav, "设置");
        Screens.next(home, SettingActivity.class);
        ((ViewGroup) nav).findViewById(R.id.userImg).performClick();
        // The profile screen must show the name, phone and email that Backend holds for this user.
        UserInformationActivity info = Screens.next(home, UserInformationActivity.class);
        List<String> shown = Screens.texts(info.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("admin888") && shown.contains("13800000001") && shown.contains("admin@example.com"));
    }

    @Test
    public void messageIconListsTheLiveDeviceEvents() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        dashboard(home);
        home.findViewById(R.id.messageImg).performClick();
        MessageActivity messages = Screens.next(home, MessageActivity.class);
        EventMsgFragment events = (EventMsgFragment) messages.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = events.getView().findViewById(R.id.eventMsgRv);
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 1);
        int before = list.getAdapter().getItemCount();
        // The first event is opened before a new one arrives, to see what its details do when it
        // moves down.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Backend.addEvent(5, "A相过载告警", "880.5", "700.0");
        Screens.waitFor(() -> Screens.texts(list).contains("A相过载告警") && Screens.texts(list).indexOf("A相过载告警") == 0);
        // the opened event keeps its details as it moves down; the new one at the top shows closed
        assertEquals(View.GONE, details(list, 0));
        assertEquals(View.VISIBLE, details(list, 1));
        // The list holds at most 10 events: from 10 it stays at 10, and from 4 it grows to 5.
        assertEquals(Math.min(10, before + 1), list.getAdapter().getItemCount());
        assertTrue(Screens.texts(list).contains("一车间变压器"));
    }

    private static int details(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.eventDetailLayout).getVisibility();
    }

    @Test
    public void pushedMessageBecomesANotification() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        // Login starts the push service, and the test takes that intent and runs the service
        // itself, because Robolectric does not run started services.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MessagePushService.class.getName(), started.getComponent().getClassName());
        ServiceController<MessagePushService> service = Robolectric.buildService(MessagePushService.class, started).create().startCommand(0, 1);
        // Waits until Backend counts a socket for 2 before pushing.
        Screens.waitFor(() -> Backend.sockets(2) > 0);
        // Backend reports 1 for this push, and the message becomes a notification whose text is
        // the message and whose tap opens MessageActivity.
        assertEquals(1, Backend.pushMessage(2, "配电房巡检提醒"));
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Screens.waitFor(() -> shadowOf(nm).size() > 0);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("配电房巡检提醒", shadowOf(n).getContentText().toString());
        assertEquals(MessageActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // The service is destroyed so it does not outlive the test.
        service.destroy();
    }

    @Test
    public void backTwiceClearsTheUserAndExits() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        dashboard(home);
        back(home);
        // The first back press only shows this toast, and the second exits.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        SecurityManager old = System.getSecurityManager();
        // System.exit cannot run inside the test, so the exit check throws an exception carrying
        // the status; every other permission check passes, which also lets the old manager be put
        // back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            back(home);
            // Reached only if the second back press did not try to exit.
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // Exiting also clears the stored user and the login flag.
        assertNull(SharedPreferencesUtil.getInstance(home).getUserBean());
        assertTrue(!JXTApplication.isLogin);
    }

    private static View dashboard(HomeActivity home) throws Exception {
        // The dashboard counts as loaded once its data layout is visible and the power-factor
        // figure has text.
        Screens.waitFor(() -> visible(home, R.id.dataLayout) && text(home, R.id.glysTv).length() > 0);
        return home.findViewById(R.id.dataLayout);
    }

    private static boolean visible(HomeActivity home, int id) {
        View v = home.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private static String digits(HomeActivity home, int id) {
        ViewGroup g = home.findViewById(id);
        StringBuilder s = new StringBuilder();
        // Each digit is the image's resource id minus num_0, so num_0 to num_9 need consecutive
        // ids; num_9 gives 9.
        for (int i = 0; i < g.getChildCount(); i++)
            s.append(shadowOf(((ImageView) g.getChildAt(i)).getDrawable()).getCreatedFromResId() - R.drawable.num_0);
        return s.toString();
    }

    private static int points(HomeActivity home, int id) {
        // Counts the values in the chart's first series.
        return ((LineChart) home.findViewById(id)).getData().getSet(0).getYVals().size();
    }

    private static void pull(HomeActivity home) {
        SmartRefreshLayout layout = home.findViewById(R.id.refreshLayout);
        // A pull at the layout's horizontal middle, from y 100 down to 900 in three moves 20 ms
        // apart, long enough that the tests see the layout refresh.
        float x = layout.getWidth() / 2f, y = 100;
        int[] moves = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y + 40, y + 300, y + 800, y + 800};
        for (int i = 0; i < moves.length; i++) {
            MotionEvent e = MotionEvent.obtain(0, i * 20, moves[i], x, ys[i], 0);
            // Each event is recycled after dispatch, since obtained MotionEvents come from a pool.
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static void back(HomeActivity home) {
        // A key down and a key up together make one back press.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        // Pairs are joined as key=value with &, and only the values are URL-encoded: ("username",
        // "newuser1") gives username=newuser1. An odd count of arguments fails on the missing
        // value.
        for (int i = 0; i < kv.length; i += 2)
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("http://test.example/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        // The request must answer 200, and its response stream is closed once checked.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
