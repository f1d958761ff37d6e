/*
 * Starts the backend with app_config.user_config.tourist_bind_method set to 3, accepts the splash
 * agreement, and checks that the screen opened next is the login activity while the user stays
 * logged out. The config change is made in startBackend, before any test runs, so the splash sees
 * it on its first requests.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.elvivan.module.common.util.AppConfigStore;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The server asks for login (tourist bind method 3); the operator login is unavailable. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneKeyLoginFallbackTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The lambda edits the JSON the backend serves, adding one property under
        // app_config.user_config before the backend starts.
        backend = AppDriver.backendWith(data -> data.getAsJsonObject("app_config")
                .getAsJsonObject("user_config").addProperty("tourist_bind_method", 3));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void theSplashFallsBackToTheCodeLogin() throws Exception {
        AppDriver app = new AppDriver();
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        // Waits up to 20,000 ms for the splash to start another screen; null means it started none
        // in that time.
        Intent next = app.nextScreen(20_000);
        assertNotNull("the splash opened no screen", next);
        assertEquals("com.bralevex.action.entrance.activity.LoginActivity", next.getComponent().getClassName());
        // Falling back to the login screen must not leave the user logged in.
        assertFalse(AppConfigStore.INSTANCE.isLogin());
    }
}
