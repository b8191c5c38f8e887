/*
 * Checks the app's entry path under Robolectric: the launch intent the package manager reports for
 * the app is resolved to its activity class by reflection and built, and it must be the start
 * page. Each of the page's two buttons must then start its own screen, identified by the first
 * text in that screen's toolbar, while the start page stays open.
 */
package com.norvelio.eeim.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norvelio.eeim.R;
import com.norvelio.eeim.Screens;
import com.norvelio.eeim.ui.account.activity.LoginActivity;
import com.norvelio.eeim.ui.account.activity.SignUpActivity;
import com.norvelio.eeim.ui.account.activity.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts from the manifest's launcher, and the start page's controls open sign-up and login. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensStartPageWithSignUpAndLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(start instanceof StartPageActivity);
        // Runs the work posted to the main looper so the page's texts are in place before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(start.getWindow().getDecorView()).containsAll(Arrays.asList("注册", "登录")));
        start.findViewById(R.id.signUp).performClick();
        assertEquals("注册账号", Screens.texts(Screens.next(start, SignUpActivity.class).findViewById(R.id.toolbar_left)).get(0));
        // Drained again so anything the first click posted has run before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        start.findViewById(R.id.login).performClick();
        assertEquals("登录", Screens.texts(Screens.next(start, LoginActivity.class).findViewById(R.id.toolbar_left)).get(0));
        assertFalse(start.isFinishing());
    }
}
