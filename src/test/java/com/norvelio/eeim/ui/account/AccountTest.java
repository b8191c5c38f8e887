package com.norvelio.eeim.ui.account;

import com.norvelio.eeim.R;
import com.norvelio.eeim.Screens;
import com.norvelio.eeim.ui.home.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Backend;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void reset() {
        Backend.reset();
    }

    @Test
    public void logInOpensHome() throws Exception {
        HomeActivity home = Screens.login("user2018", "user1234");
        Screens.waitFor(() -> Screens.texts(home.getWindow().getDecorView()).contains("首页"));
        assertTrue(Screens.texts(home.getWindow().getDecorView()).toString(), home.findViewById(R.id.toolbar) != null);
    }
}
