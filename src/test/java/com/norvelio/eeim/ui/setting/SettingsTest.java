/*
 * Tests the settings area under Robolectric. It covers changing the password and logging in again,
 * changing the bound phone through SMS codes, and the input checks on both forms. open logs in,
 * goes through the drawer to SettingActivity and taps a row, keeping home and setting in fields so
 * a test can check that they finish. toast clicks a view and expects a toast, and code asks
 * Backend for the SMS code it holds for a phone.
 */
package com.norvelio.eeim.ui.setting;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;

import com.common.design.MaterialDialog;
import com.norvelio.eeim.JXTApplication;
import com.norvelio.eeim.R;
import com.norvelio.eeim.Screens;
import com.norvelio.eeim.ui.account.activity.FragmentContainerActivity;
import com.norvelio.eeim.ui.account.activity.LoginActivity;
import com.norvelio.eeim.ui.account.activity.StartPageActivity;
import com.norvelio.eeim.ui.home.activity.HomeActivity;
import com.norvelio.eeim.ui.setting.activity.SettingActivity;
import com.norvelio.eeim.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.Backend;

import static com.norvelio.eeim.Screens.click;
import static com.norvelio.eeim.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Both fields are set by open and read by changePasswordThenLogInAgain to check that the whole
     * stack finishes.
     */
    private HomeActivity home;
    private SettingActivity setting;

    @Before
    public void reset() {
        // The tests change the stored password and phone, so each test starts from Backend's reset
        // state.
        Backend.reset();
        // activityList is static, so it is cleared to keep activities from earlier tests out of
        // it.
        JXTApplication.activityList.clear();
    }

    /** Logs in, picks 设置 in the drawer menu and taps the given row of the settings page. */
    private FragmentContainerActivity open(String user, String pwd, int row) throws Exception {
        home = Screens.login(user, pwd);
        NavigationView nav = (NavigationView) home.findViewById(R.id.navigation_main);
        nav.getMenu().performIdentifierAction(R.id.setting, 0);
        setting = Screens.next(home, SettingActivity.class);
        click(setting, row);
        return Screens.next(setting, FragmentContainerActivity.class);
    }

    private static void toast(Activity a, int id, String expected) throws Exception {
        // Clearing toasts first means the check sees a toast from this click, not an identical one
        // left by an earlier step.
        ShadowToast.reset();
        click(a, id);
        Screens.toast(expected);
    }

    private static void fill(Activity a, String old, String one, String two) {
        // Every call types all three fields, so an empty string clears a field rather than leaving
        // its old text.
        type(a, R.id.oldPwdEdTv, old);
        type(a, R.id.newPwdOneEdTv, one);
        type(a, R.id.newPwdTwoEdTv, two);
    }

    /** The SMS code the stand-in sent to the phone after a tap on 获取验证码. */
    private static String code(Activity a, String phone) throws Exception {
        // The code exists only after the tap, so the toast is checked first and Backend is asked
        // afterwards.
        toast(a, R.id.getCode, "验证码已发送");
        return Backend.smsCode(phone);
    }

    @Test
    public void changePasswordThenLogInAgain() throws Exception {
        FragmentContainerActivity pwd = open("user2018", "user1234", R.id.acountSet);
        fill(pwd, "user1234", "newpass99", "newpass99");
        click(pwd, R.id.modifyBtn);
        // The success dialog comes after the server reply, so the test waits for a MaterialDialog
        // to be the latest one.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(root).contains("修改密码成功，请重新登录"));
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Pressing 确定 logs out: the start page is started, and home, settings and the password
        // screen all finish.
        found.get(0).performClick();
        assertEquals(StartPageActivity.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing() && setting.isFinishing() && pwd.isFinishing());
        Screens.waitFor(() -> true);
        // The queue of started activities is emptied here, so the leftover start-page intent can't
        // be the one taken at the login screen below.
        while (shadowOf(pwd).getNextStartedActivity() != null) {
            // the dialog's dismiss that follows the tap opens the start page too, as the code says
        }

        // The start page is built fresh, as on a new launch after logout.
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        click(start, R.id.login);
        LoginActivity login = Screens.next(start, LoginActivity.class);
        type(login, R.id.userNameEditTv, "user2018");
        type(login, R.id.pwdEditTv, "user1234");
        // The old password is now refused, and no screen is started.
        toast(login, R.id.loginBtn, "用户名或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        Screens.login("user2018", "newpass99");
    }

    @Test
    public void passwordChecks() throws Exception {
        FragmentContainerActivity pwd = open("user2018", "user1234", R.id.acountSet);
        // The checks run in this order: old password, new password, repeat, match, and only then
        // the server's check of the old password.
        toast(pwd, R.id.modifyBtn, "请输入你的旧密码");
        fill(pwd, "user1234", "", "");
        toast(pwd, R.id.modifyBtn, "请输入新的密码");
        fill(pwd, "user1234", "newpass99", "");
        toast(pwd, R.id.modifyBtn, "请再次输入新的密码");
        fill(pwd, "user1234", "newpass99", "newpass98");
        toast(pwd, R.id.modifyBtn, "两次密码输入不一致！请重新输入");
        // A mismatch clears the second new-password field.
        assertEquals("", ((EditText) pwd.findViewById(R.id.newPwdTwoEdTv)).getText().toString());
        fill(pwd, "wrong", "newpass99", "newpass99");
        toast(pwd, R.id.modifyBtn, "原密码错误");
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // The stored user still holds the quoted old password, so none of the failed attempts
        // changed it.
        assertTrue(Backend.user(2).contains("\"user1234\""));
    }

    @Test
    public void changePhone() throws Exception {
        FragmentContainerActivity one = open("user2018", "user1234", R.id.phoneSet);
        // The first step opens with the account's current phone filled in and verifies it with a
        // code.
        assertEquals("13900000002", ((EditText) one.findViewById(R.id.phoneNumEdTv)).getText().toString());
        type(one, R.id.verifiCodeEdTv, code(one, "13900000002"));
        click(one, R.id.nextBtn);
        // The next screen starts only after the code is checked, hence the wait.
        Screens.waitFor(() -> shadowOf(one).peekNextStartedActivity() != null);
        FragmentContainerActivity two = Screens.next(one, FragmentContainerActivity.class);
        assertTrue(one.isFinishing());
        type(two, R.id.phoneNumEdTv, "13700000007");
        type(two, R.id.verifiCodeEdTv, code(two, "13700000007"));
        // The second step saves the new number, which the server record and the SharedPreferences
        // user bean both hold afterwards.
        toast(two, R.id.nextBtn, "手机修改成功");
        assertTrue(two.isFinishing());
        assertTrue(Backend.user(2).contains("\"13700000007\""));
        assertEquals("13700000007", SharedPreferencesUtil.getInstance(two).getUserBean().getPhone());
    }

    @Test
    public void phoneChecks() throws Exception {
        FragmentContainerActivity one = open("user2018", "user1234", R.id.phoneSet);
        // An empty number is refused by both getCode and nextBtn.
        type(one, R.id.phoneNumEdTv, "");
        toast(one, R.id.getCode, "请输入手机号码");
        toast(one, R.id.nextBtn, "请输入手机号码");
        // A ten-digit number fails the format check, while the eleven-digit one below is accepted.
        type(one, R.id.phoneNumEdTv, "1390000000");
        toast(one, R.id.getCode, "请输入正确格式的手机号码");
        type(one, R.id.phoneNumEdTv, "13900000002");
        toast(one, R.id.nextBtn, "请输入验证码");
        String code = code(one, "13900000002");
        // Picks a code sure to differ from the real one, whatever that is.
        type(one, R.id.verifiCodeEdTv, code.equals("111111") ? "222222" : "111111");
        toast(one, R.id.nextBtn, "验证码错误!");
        // A wrong code starts nothing and keeps the screen open.
        assertNull(shadowOf(one).getNextStartedActivity());
        assertFalse(one.isFinishing());
    }
}
