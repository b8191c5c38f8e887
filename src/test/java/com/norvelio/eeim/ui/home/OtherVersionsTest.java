/*
 * Drives screens that the normal navigation never reaches, plus the device mount, asset and
 * run-status screens, under Robolectric, and checks what they render against the stub backend's
 * canned data. Each test starts from a freshly reset backend and a logged-in home screen. That
 * screen supplies the stored user and a Context for intents. Activities are built directly with
 * Robolectric, and fragments are hosted through ToolScreensTest.open. Screens helpers click views,
 * wait on conditions and read text or toasts. The profile part saves edits and then reads the
 * stored user record back from the backend.
 */
package com.norvelio.eeim.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.norvelio.eeim.MainActivity;
import com.norvelio.eeim.R;
import com.norvelio.eeim.Screens;
import com.norvelio.eeim.model.DeviceWithDataModel;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.account.activity.UserInformationActivity2;
import com.norvelio.eeim.ui.home.activity.HomeActivity;
import com.norvelio.eeim.ui.home.activity.HomeWebActivity;
import com.norvelio.eeim.ui.home.activity.MessageActivity;
import com.norvelio.eeim.ui.home.fragment.DeviceMsgFragment;
import com.norvelio.eeim.ui.home.fragment.HomeNormalFragment2;
import com.norvelio.eeim.ui.home.fragment.SafetyMsgFragment;
import com.norvelio.eeim.ui.setcopy.activity.DeviceMountActivity;
import com.norvelio.eeim.ui.setcopy.fragment.AssetInfoFragment;
import com.norvelio.eeim.ui.setcopy.fragment.RunStatusFragment;
import com.norvelio.eeim.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.Backend;

import static com.norvelio.eeim.Screens.click;
import static com.norvelio.eeim.Screens.fragment;
import static com.norvelio.eeim.Screens.text;
import static com.norvelio.eeim.Screens.toast;
import static com.norvelio.eeim.ui.tool.ToolScreensTest.field;
import static com.norvelio.eeim.ui.tool.ToolScreensTest.open;
import static com.norvelio.eeim.ui.tool.ToolScreensTest.shown;
import static com.norvelio.eeim.ui.tool.ToolScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home and profile versions nothing routes to, and the device leftovers, opened as Android opens them. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionsTest {
    /**
     * Home screen of the logged-in user, rebuilt before every test; its Context and stored session
     * feed the intents built below.
     */
    private HomeActivity home;

    @Before
    public void reset() throws Exception {
        // Clears backend state so that writes from one test, such as the profile save, are not
        // seen by the next.
        Backend.reset();
        home = Screens.login("user2018", "user1234");
        // Waits until home has a fragment attached, so later steps do not race the home screen's
        // own setup.
        Screens.waitFor(() -> fragment(home) != null);
    }

    @Test
    public void otherHomeAndProfileVersions() throws Exception {
        // HomeWebActivity gets two extras: the page to load and the user bean stored at login,
        // which fills the drawer's user name checked below.
        Intent intent = new Intent(home, HomeWebActivity.class).putExtra("url", "about:blank")
                .putExtra("userBean", SharedPreferencesUtil.getInstance(home).getUserBean());
        HomeWebActivity web = Robolectric.buildActivity(HomeWebActivity.class, intent).setup().get();
        WebView page = (WebView) web.findViewById(R.id.web_container);
        // about:blank needs no network, and the shadow's last loaded URL confirms that the page
        // request was actually issued.
        Screens.waitFor(() -> "about:blank".equals(shadowOf(page).getLastLoadedUrl()));
        assertEquals("user2018", text(web.findViewById(R.id.navigation_main), R.id.userNameTv));
        // The message icon is expected to lead to MessageActivity.
        click(web.findViewById(R.id.messageImg));
        Screens.next(web, MessageActivity.class);

        // The fragment is hosted with null arguments, so it receives no Bundle.
        FragmentContainerActivity host = open(HomeNormalFragment2.class, null);
        View v = shown(host, HomeNormalFragment2.class).getView();
        // Advancing the main looper by one second runs tasks posted with a delay up to then,
        // before the text is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.waitFor(() -> text(v, R.id.electricityNameTv).length() > 0);
        // Tariff name and power factor come from this account's stub data, and the load list holds
        // exactly 2 entries.
        assertEquals("大工业（1-10kV）", text(v, R.id.electricityNameTv));
        assertEquals("0.85", text(v, R.id.gonglvyinshuTv));
        assertEquals(2, ((RecyclerView) v.findViewById(R.id.loadRv)).getAdapter().getItemCount());
        // centerTitle is read by reflection through field(...). It must look like one digit, a dot
        // and two digits, for example 0.85.
        assertTrue(String.valueOf(field(v.findViewById(R.id.waveLoadingView), "centerTitle")).matches("\\d\\.\\d\\d"));
        // The month chart starts hidden. The month radio button swaps it in for the day chart and
        // shows the month summary layout.
        assertEquals(View.GONE, v.findViewById(R.id.monthLineChart).getVisibility());
        click(v.findViewById(R.id.radioMonthBtn));
        assertEquals(View.VISIBLE, v.findViewById(R.id.monthLineChart).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.dayLineChart).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.monthShowLayout).getVisibility());
        // The power-factor setter opens a dialog rather than a new screen.
        click(v.findViewById(R.id.setGonglvyingshu));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        UserInformationActivity2 profile = Robolectric.buildActivity(UserInformationActivity2.class, new Intent()).setup().get();
        EditText nick = (EditText) profile.findViewById(R.id.nickNameEdTv);
        EditText email = (EditText) profile.findViewById(R.id.emailEdTv);
        // Fields are read-only until the edit button is pressed, and the phone number stays locked
        // even then.
        assertFalse(nick.isEnabled());
        click(profile.findViewById(R.id.update_tv));
        assertTrue(nick.isEnabled() && email.isEnabled());
        assertFalse(profile.findViewById(R.id.phoneNumEdTv).isEnabled());
        // Validation runs in this order: an empty nickname is rejected first, then an email with
        // nothing after the @ (boss@), each with its own toast.
        nick.setText("");
        click(profile.findViewById(R.id.svaeTv));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        nick.setText("车间主任");
        ((EditText) profile.findViewById(R.id.companyNameEdTv)).setText("样例制造公司");
        ((EditText) profile.findViewById(R.id.companyAddEdTv)).setText("样例市工业路8号");
        email.setText("boss@");
        click(profile.findViewById(R.id.svaeTv));
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        // With valid input the save succeeds, the fields lock again and the edit layout hides.
        email.setText("boss@example.com");
        click(profile.findViewById(R.id.svaeTv));
        toast("修改成功");
        assertFalse(nick.isEnabled());
        assertEquals(View.GONE, profile.findViewById(R.id.updateLayout).getVisibility());
        // Reads the stored record for account id 2 to confirm that the new nickname, company and
        // email reached the backend and not just the views.
        String user = Backend.user(2);
        assertTrue(user, user.contains("车间主任") && user.contains("样例制造公司") && user.contains("boss@example.com"));

        // Both message fragments only need to render their titles.
        assertTrue(texts(open(DeviceMsgFragment.class, null)).contains("设备消息"));
        assertTrue(texts(open(SafetyMsgFragment.class, null)).contains("安全监测"));
        // MainActivity must stay open after setup, even when built with an empty Intent.
        assertFalse(Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get().isFinishing());
    }

    @Test
    public void deviceMountAssetInfoAndRunStatus() throws Exception {
        DeviceMountActivity mount = Robolectric.buildActivity(DeviceMountActivity.class,
                new Intent(home, DeviceMountActivity.class)).setup().get();
        // The mount screen only has to show its title.
        assertTrue(texts(mount).contains("设备挂载"));

        Bundle args = new Bundle();
        // deviceId is passed as a string. Id 5 exists in the stub data, while id 2 yields the
        // 设备不存在 toast.
        args.putString("deviceId", "5");
        View a = shown(open(AssetInfoFragment.class, args), AssetInfoFragment.class).getView();
        Screens.waitFor(() -> "一车间变压器".equals(text(a, R.id.deviceName)));
        assertEquals("智能电表", text(a, R.id.deviceType));
        assertEquals("500 kVA", text(a, R.id.specifications));
        assertEquals("无", text(a, R.id.electricMeterRate));
        assertEquals("一车间", text(a, R.id.mountModel));
        // The same Bundle is reused with deviceId changed, which opens a second fragment instance
        // for the missing device.
        args.putString("deviceId", "2");
        open(AssetInfoFragment.class, args);
        toast("设备不存在");

        // Single quotes parse because Gson.fromJson reads leniently.
        String json = "{'deviceId':'5','设备名称':'一车间变压器','设备类型':'54','实时数据':[{'A相电压':231.5,'B相电压':229.8,"
                + "'C相电压':230.2,'A相电流':81.2,'B相电流':80.6,'C相电流':79.9,'日末总电能':1520.5,'月末总电能':40210.8,"
                + "'空调主机A相电压UA':380,'空调主机A相电流IA':12}]}";
        // The device reaches the fragment as a Serializable model in its arguments, with no lookup
        // by id.
        args.putSerializable("deviceWithDataModel", new Gson().fromJson(json, DeviceWithDataModel.class));
        View r = shown(open(RunStatusFragment.class, args), RunStatusFragment.class).getView();
        // Each phase value is printed as given in the JSON, so 231.5 becomes 231.5 V, with two
        // spaces between phases.
        assertEquals("A相: 231.5 V  B相: 229.8 V  C相: 230.2 V", text(r, R.id.dianyaTv));
        assertEquals("A相: 81.2 A  B相: 80.6 A  C相: 79.9 A", text(r, R.id.dianliuTv));
        // Day-end and month-end energy lines put a colon padded by spaces before the value and kWh
        // after it.
        assertEquals("日末冻结 :  1520.5 kWh", text(r, R.id.rimoDianliangTv));
        assertEquals("月末冻结 :  40210.8 kWh", text(r, R.id.yuemoDianliangTv));
        // Only the device type changes, from '54' to '51'. With it, the voltage line takes the
        // 空调主机 value 380 and the energy layout hides.
        args.putSerializable("deviceWithDataModel", new Gson().fromJson(json.replace("'54'", "'51'"), DeviceWithDataModel.class));
        View air = shown(open(RunStatusFragment.class, args), RunStatusFragment.class).getView();
        assertTrue(text(air, R.id.dianyaTv).startsWith("A相: 380 V"));
        assertEquals(View.GONE, air.findViewById(R.id.dianliangLayout).getVisibility());
    }
}
