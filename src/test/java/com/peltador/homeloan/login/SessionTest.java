package com.peltador.homeloan.login;

import com.peltador.homeloan.Phone;
import com.peltador.homeloan.PostLoginDevelop.PostLoginMainActivity;

import org.junit.Test;

import unnamed.PrefsHelper;

/** A saved login survives a restart of the app. */
public class SessionTest extends AppTest {

    @Test
    public void loggedInRestartGoesFromSplashStraightHome() throws Exception {
        PrefsHelper.putString("AUTH_TOKEN", "Bearer " + server.login(RAVI));
        PrefsHelper.putString("MOBILE_NUMBER", RAVI);
        PrefsHelper.putBoolean("IS_LOGGED_IN", true);
        Phone.launch();
        nextStarted(PostLoginMainActivity.class);
    }
}
