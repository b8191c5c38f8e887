/*
 * Drives the account screens under Robolectric against Backend, which is reset before every test.
 * Each test opens StartPageActivity, reaches each following screen with Screens.next, types into
 * fields and taps through the local click helper. That helper first advances the looper clock a
 * second so that debounced buttons accept the tap. Results are checked three ways: toasts shown at
 * once with assertToast, toasts that follow a server reply with awaitToast, and Backend's stored
 * users and SMS codes.
 */
package com.norvelio.eeim.ui.account;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.norvelio.eeim.R;
import com.norvelio.eeim.Screens;
import com.norvelio.eeim.ui.account.activity.GetBackPwdActivity;
import com.norvelio.eeim.ui.account.activity.LoginActivity;
import com.norvelio.eeim.ui.account.activity.SignUpActivity;
import com.norvelio.eeim.ui.account.activity.StartPageActivity;
import com.norvelio.eeim.ui.account.fragment.FillInformationFragment;
import com.norvelio.eeim.ui.account.fragment.GetBackPwdInformationFragment;
import com.norvelio.eeim.ui.account.fragment.ResetPwdCompleteFragment;
import com.norvelio.eeim.ui.account.fragment.ResetPwdFragment;
import com.norvelio.eeim.ui.account.fragment.SignUpCompleteFragment;
import com.norvelio.eeim.ui.home.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.Backend;

import static com.norvelio.eeim.Screens.fragment;
import static com.norvelio.eeim.Screens.text;
import static com.norvelio.eeim.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Accounts from the start page: sign up, log in, recover the password; the screens' checks and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * This phone belongs to user2018, so sign-up with it is refused and password recovery resets
     * that account.
     */
    private static final String PHONE = "13900000002"; // user2018's phone

    @Before
    public void reset() {
        // Each test starts from Backend's initial data, so the sign-up test's new account is user
        // 3 and a reset password does not carry into other tests.
        Backend.reset();
    }

    @Test
    public void signUpOpensHomeForNewUser() throws Exception {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        click(start, R.id.signUp);
        SignUpActivity signUp = Screens.next(start, SignUpActivity.class);
        assertTrue(fragment(signUp, R.id.signUpContainer) instanceof FillInformationFragment);
        fillSignUp(signUp, "13700000003", "newuser01", "pass1234", "pass1234");
        // The code is read from Backend's SMS record after the form is filled and before Next is
        // tapped.
        type(signUp, R.id.verifiCodeEdTv, requestCode(signUp, "13700000003"));
        click(signUp, R.id.informationNext);
        // The step changes only after the server replies, so this waits instead of checking at
        // once.
        Screens.waitFor(() -> fragment(signUp, R.id.signUpContainer) instanceof SignUpCompleteFragment);
        click(signUp, R.id.complete);
        // Completing finishes sign-up and starts HomeActivity, whose user name appears only once
        // its data has loaded.
        assertTrue(signUp.isFinishing());
        HomeActivity home = Screens.next(signUp, HomeActivity.class);
        TextView name = home.findViewById(R.id.userNameTv);
        Screens.waitFor(() -> "newuser01".equals(name.getText().toString()));
        // Backend stored the new account as user 3 with the password that was typed.
        assertTrue(Backend.user(3).contains("\"password\":\"pass1234\""));
    }

    @Test
    public void signUpChecksFormAndShowsServerRefusal() throws Exception {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        click(start, R.id.signUp);
        SignUpActivity signUp = Screens.next(start, SignUpActivity.class);
        // The form's checks run in a fixed order, and each tap fixes one field to reach the next
        // check.
        click(signUp, R.id.getCode);
        assertToast("请输入手机号码");
        type(signUp, R.id.phoneNumEdTv, "12345");
        click(signUp, R.id.getCode);
        assertToast("请输入正确格式的手机号码");
        // A malformed phone gets no SMS at all.
        assertNull(Backend.smsCode("12345"));

        fillSignUp(signUp, "12345", "newuser01", "pass1234", "pass9999");
        click(signUp, R.id.informationNext);
        // The password mismatch is caught before the invalid phone, and the second password field
        // is cleared.
        assertToast("两次密码输入不一致！请重新输入");
        assertEquals("", text(signUp, R.id.pwdTwoEdTv));
        type(signUp, R.id.pwdTwoEdTv, "pass1234");
        click(signUp, R.id.informationNext);
        assertToast("请输入正确的手机号码");
        type(signUp, R.id.phoneNumEdTv, PHONE);
        click(signUp, R.id.informationNext);
        assertToast("请输入验证码");
        type(signUp, R.id.accountEdTv, "abc");
        type(signUp, R.id.verifiCodeEdTv, "000000");
        click(signUp, R.id.informationNext);
        // With a code present, the account rule is checked next, and "abc" fails it.
        assertToast("请正确输入账号！6~16个字符，需含字母、数字，不含符号。");

        type(signUp, R.id.accountEdTv, "newuser01");
        click(signUp, R.id.informationNext);
        // Every local check now passes, so this refusal comes from the server because PHONE is
        // already registered. The form stays in place and no user 3 is created.
        awaitToast("该手机号已被注册");
        assertTrue(fragment(signUp, R.id.signUpContainer) instanceof FillInformationFragment);
        assertNull(Backend.user(3));
    }

    @Test
    public void logInOpensHomeAndFinishesStartPage() throws Exception {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        click(start, R.id.login);
        LoginActivity login = Screens.next(start, LoginActivity.class);
        HomeActivity home = logIn(login, "user2018", "user1234");
        // A successful login finishes both the start page and the login screen.
        assertTrue(start.isFinishing() && login.isFinishing());
        TextView name = home.findViewById(R.id.userNameTv);
        Screens.waitFor(() -> "user2018".equals(name.getText().toString()));
    }

    @Test
    public void logInChecksFieldsAndShowsServerMessage() throws Exception {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        click(start, R.id.login);
        LoginActivity login = Screens.next(start, LoginActivity.class);
        // Empty fields are refused locally with toasts shown at once; only the wrong password
        // reaches the server.
        click(login, R.id.loginBtn);
        assertToast("请输入你的账号");
        type(login, R.id.userNameEditTv, "user2018");
        click(login, R.id.loginBtn);
        assertToast("请输入你的账号密码");
        type(login, R.id.pwdEditTv, "wrong999");
        click(login, R.id.loginBtn);
        awaitToast("用户名或密码错误");
        // A refused login starts nothing and finishes neither screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing() || start.isFinishing());
    }

    @Test
    public void recoverPasswordThenLogInWithTheNewOne() throws Exception {
        GetBackPwdActivity getBack = openRecovery();
        type(getBack, R.id.phoneNumEdTv, PHONE);
        type(getBack, R.id.verificaCodeEdTv, requestCode(getBack, PHONE));
        click(getBack, R.id.getBackInforMTNext);
        // Moving to the reset step needs no server reply, so this check runs straight away.
        assertTrue(fragment(getBack, R.id.fragment_container) instanceof ResetPwdFragment);
        type(getBack, R.id.newPwdOneEdTv, "newpwd88");
        type(getBack, R.id.newPwdTwoEdTv, "newpwd88");
        click(getBack, R.id.resetPwdNext);
        // The new password is saved only after the server answers.
        Screens.waitFor(() -> fragment(getBack, R.id.fragment_container) instanceof ResetPwdCompleteFragment);
        click(getBack, R.id.complete);
        assertTrue(getBack.isFinishing());
        LoginActivity login = Screens.next(getBack, LoginActivity.class);
        type(login, R.id.userNameEditTv, "user2018");
        type(login, R.id.pwdEditTv, "user1234");
        // The old password must now fail before the new one logs in.
        click(login, R.id.loginBtn);
        awaitToast("用户名或密码错误");
        logIn(login, "user2018", "newpwd88");
    }

    @Test
    public void recoveryChecksInputAndClearsRefusedCode() throws Exception {
        GetBackPwdActivity getBack = openRecovery();
        // Each tap on Next fixes one more field: empty phone, then a ten-digit number, then a
        // missing code.
        click(getBack, R.id.getBackInforMTNext);
        assertToast("请输入手机号码");
        type(getBack, R.id.phoneNumEdTv, "2390000000");
        click(getBack, R.id.getBackInforMTNext);
        assertToast("请输入正确的手机号码");
        type(getBack, R.id.phoneNumEdTv, PHONE);
        click(getBack, R.id.getBackInforMTNext);
        assertToast("请输入手机收到的验证码");

        String code = requestCode(getBack, PHONE);
        // Picks a six-digit code that always differs from the one that was sent.
        String wrong = code.equals("000000") ? "111111" : "000000";
        type(getBack, R.id.verificaCodeEdTv, wrong);
        // The information step moves on without asking the server, so the wrong code is only
        // refused at the reset step.
        click(getBack, R.id.getBackInforMTNext);
        type(getBack, R.id.newPwdOneEdTv, "newpwd88");
        type(getBack, R.id.newPwdTwoEdTv, "other888");
        click(getBack, R.id.resetPwdNext);
        assertToast("两次密码输入不一致！请重新输入");
        assertEquals("", text(getBack, R.id.newPwdTwoEdTv));
        type(getBack, R.id.newPwdTwoEdTv, "newpwd88");
        click(getBack, R.id.resetPwdNext);
        // The server refuses the wrong code, and the screen stays on the reset step.
        awaitToast("验证码错误!");
        // Going back returns to the information step, which has cleared the refused code but kept
        // the phone.
        getBack.onBackPressed();
        idle();
        assertTrue(fragment(getBack, R.id.fragment_container) instanceof GetBackPwdInformationFragment);
        assertEquals("", text(getBack, R.id.verificaCodeEdTv));
        assertEquals(PHONE, text(getBack, R.id.phoneNumEdTv));
        // The refused reset left user2018's password unchanged.
        assertTrue(Backend.user(2).contains("\"password\":\"user1234\""));
    }

    /**
     * Recovery is reached through the login screen's forgot-password link, which finishes the
     * login screen. Idling lets the first recovery fragment attach.
     */
    private static GetBackPwdActivity openRecovery() throws Exception {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        click(start, R.id.login);
        LoginActivity login = Screens.next(start, LoginActivity.class);
        click(login, R.id.forgetPwdTv);
        assertTrue(login.isFinishing());
        GetBackPwdActivity getBack = Screens.next(login, GetBackPwdActivity.class);
        idle();
        return getBack;
    }

    private static HomeActivity logIn(LoginActivity login, String user, String pwd) throws Exception {
        type(login, R.id.userNameEditTv, user);
        type(login, R.id.pwdEditTv, pwd);
        click(login, R.id.loginBtn);
        // peek leaves the started intent in place so that Screens.next can consume and check it.
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Screens.next(login, HomeActivity.class);
    }

    private static void fillSignUp(Activity a, String phone, String account, String pwd, String pwd2) {
        type(a, R.id.emailEdTv, account + "@example.com");
        type(a, R.id.pwdOneEdTv, pwd);
        type(a, R.id.pwdTwoEdTv, pwd2);
        type(a, R.id.phoneNumEdTv, phone);
        type(a, R.id.accountEdTv, account);
        type(a, R.id.nickNameEdTv, "新用户");
    }

    /** Taps 获取验证码 and reads the SMS the stand-in sends to the phone. */
    private static String requestCode(Activity a, String phone) throws Exception {
        click(a, R.id.getCode);
        awaitToast("验证码已发送");
        String code = Backend.smsCode(phone);
        // Each code sent must be six characters long.
        assertEquals(6, code.length());
        return code;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap as a person makes it: a second apart from the last one, so the screens' debouncing lets it through. */
    private static void click(Activity a, int id) {
        // Advancing the main looper's clock a second first lets debounce listeners that measure
        // elapsed realtime, such as NoDoubleClickListener, accept the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.click(a, id);
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // Clearing after each check makes the next assertion fail if its toast never appears,
        // instead of matching an older one.
        ShadowToast.reset();
    }

    private static void awaitToast(String text) throws Exception {
        // Waits for a toast that follows a server reply, then clears it the same way assertToast
        // does.
        Screens.toast(text);
        ShadowToast.reset();
    }
}
