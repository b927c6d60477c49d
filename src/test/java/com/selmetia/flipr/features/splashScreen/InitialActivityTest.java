package com.selmetia.flipr.features.splashScreen;

import static org.junit.Assert.assertNotNull;

import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.welcome.WelcomeActivity;

import com.selmetia.flipr.AppTestCase;

import org.junit.Test;

public class InitialActivityTest extends AppTestCase {

    @Test
    public void appStartsAndSplashRoutesANewUserToWelcome() {
        assertNotNull(App.getInstance());
        start(InitialActivity.class);
        advance(7000);
        next(WelcomeActivity.class);
    }
}
