/*
 * Checks the first-start terms on the splash screen, with one backend on port 18480 shared by the
 * whole class. The single test builds the splash through a Robolectric controller and drains the
 * main looper. It then checks that the terms text carries two clickable spans, refuses the terms
 * to bring up the retain view, and exits from there.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import backend.BackendStandIn;
import com.bralevex.action.databinding.ActivitySplashBinding;
import com.bralevex.action.entrance.activity.SplashActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** First start: the terms are shown until the user answers them. */
@RunWith(RobolectricTestRunner.class)
public class SplashAgreementTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void refusingTheTermsShowsTheRetainViewAndExitEndsTheApp() {
        // The controller is closed by the try block, which tears the activity down even if an
        // assertion fails.
        try (ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup()) {
            // Work the splash posted while starting must run before its views are read.
            shadowOf(Looper.getMainLooper()).idle();
            SplashActivity splash = c.get();
            ActivitySplashBinding binding = splash.getBinding();
            assertEquals(View.VISIBLE, binding.layoutAgreement.userAgree.getVisibility());
            assertEquals(View.GONE, binding.layoutRetain.exitApp.getVisibility());
            Spanned content = (Spanned) binding.layoutAgreement.agreementContent.getText();
            // The terms text must carry exactly two tappable links.
            assertEquals(2, content.getSpans(0, content.length(), ClickableSpan.class).length);

            binding.layoutAgreement.userDisagree.performClick();
            // Refusing swaps the views: the retain view with its exit button appears and the agree
            // button is hidden.
            assertEquals(View.VISIBLE, binding.layoutRetain.exitApp.getVisibility());
            assertEquals(View.GONE, binding.layoutAgreement.userAgree.getVisibility());

            binding.layoutRetain.exitApp.performClick();
            // Exit finishes the splash, which is the app's only screen here.
            assertTrue(splash.isFinishing());
        }
    }
}
