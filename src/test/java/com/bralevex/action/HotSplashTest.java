/*
 * Runs the app under Robolectric against one local backend whose data sets the ad_config flags
 * advert and hotstart to 1, and checks the warm-start splash screen. The single test starts the
 * app to its main screen and sends that screen to the background twice through awayAndBack, which
 * moves the main-looper clock forward while the screen is stopped. A splash intent is expected
 * only after the longer absence. That splash is then started, and it must finish by itself.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import backend.BackendStandIn;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Ads on with the warm-start splash after 5 s away; the ad stand-in has no fill. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HotSplashTest {
    /**
     * Static so that one backend serves the whole class: startBackend creates it once and
     * stopBackend stops it after the last test.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The lambda edits the JSON data handed to it, and both flags are written as numbers; the
        // chained getAsJsonObject calls need app_config and its ad_config to exist in that data.
        backend = AppDriver.backendWith(data -> {
            com.google.gson.JsonObject ads = data.getAsJsonObject("app_config").getAsJsonObject("ad_config");
            ads.addProperty("advert", 1);
            ads.addProperty("hotstart", 1);
        });
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Sends the main screen to the background for the given time and brings it back. */
    private static Intent awayAndBack(AppDriver app, ActivityController<? extends Activity> main, Duration away) {
        // Pause then stop follows the order of leaving the app, and idleFor moves the Robolectric
        // main-looper clock by the whole absence and runs what falls due, so the app sees that
        // much time pass while in the background.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(away);
        main.restart().resume();
        // The test treats null as no new screen within 1000 ms of driver time, which is what the
        // short-absence assertion relies on.
        return app.nextScreen(1_000);
    }

    @Test
    public void comingBackAfterTheWarmStartTimeShowsTheSplashAdWhichClosesOnNoFill() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // The last controller in screens is taken as the main screen that firstStartToMainScreen
        // ended on, and both absences reuse it.
        ActivityController<? extends Activity> main = app.screens.get(app.screens.size() - 1);

        // The 2 s and 6 s absences fall on either side of the 5 s warm-start time, so only the
        // second one may start a splash.
        assertNull("a short absence shows no splash", awayAndBack(app, main, Duration.ofSeconds(2)));
        Intent hot = awayAndBack(app, main, Duration.ofSeconds(6));
        assertNotNull("no warm-start splash", hot);
        assertEquals("com.bralevex.action.entrance.activity.HotSplashActivity", hot.getComponent().getClassName());
        Activity splash = app.start(hot);
        // Polled for up to 5000 ms: with no ad fill, the splash has to close itself rather than
        // wait.
        assertTrue("the splash stayed after the ad's no-fill", app.runUntil(splash::isFinishing, 5_000));
    }
}
