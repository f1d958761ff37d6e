/*
 * Follows a start from the launcher through the splash screen, against one backend on port 18480
 * shared by the whole class. The first test accepts the terms, then expects the guide and the main
 * screen, a stored device number and token, and five working tabs. The second serves data with no
 * version entry and expects the main screen to stay up with no uncaught error. The third launches
 * a second time after acceptance and expects the terms to be skipped and a new token. Because the
 * backend is class-wide, a test that replaces it must put the standard one back before it ends.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.BackendStandIn;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.elvivan.module.common.util.AppConfigStore;
import config.AppConfig;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** From the launcher through the splash, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashStartTest {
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
    public void acceptingTheTermsLogsInAsTouristShowsTheGuideThenTheMainScreen() throws Exception {
        AppDriver app = new AppDriver();
        SplashActivity splash = (SplashActivity) app.launch();
        splash.getBinding().layoutAgreement.userAgree.performClick();
        // Acceptance is stored at the tap itself, before any screen opens.
        assertTrue(AppConfigStore.isAcceptAgreement());

        Intent guide = app.nextScreen(20_000);
        assertNotNull("the splash opened no screen", guide);
        assertEquals("com.bralevex.action.entrance.activity.GuidePageActivity",
                guide.getComponent().getClassName());
        // The tourist login has finished by the time the guide is opened.
        assertTrue(AppConfigStore.INSTANCE.isLogin());
        // The ad stand-in has no fill, so the splash goes on to the main screen by itself.
        Intent main = app.nextScreen(20_000);
        assertNotNull("the splash did not go on to the main screen", main);
        assertEquals("com.bralevex.action.entrance.activity.MainActivity",
                main.getComponent().getClassName());
        // Both values come from the login and must be non-empty.
        assertFalse(AppConfig.getDeviceNo().isEmpty());
        assertFalse(AppConfig.getToken().isEmpty());

        MainActivity home = (MainActivity) app.start(main);
        RecyclerView tabs = home.getBinding().tabRecyclerView;
        ViewPager2 pages = home.getBinding().viewPager;
        // The tab list and the pager must agree on five entries, so each tab has a page.
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertEquals(5, pages.getAdapter().getItemCount());
        String[] titles = {"发现", "创作", "同款", "助理", "我的"};
        for (int i = 0; i < titles.length; i++) {
            // Each of the five tabs must be on screen and show its title in this order.
            assertTrue(tabs.findViewHolderForAdapterPosition(i).itemView.isShown());
            assertTrue(AccountTest.showsText(tabs.findViewHolderForAdapterPosition(i).itemView, titles[i]));
        }
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        app.idle(200);
        // Tapping a tab must move the pager to the same index.
        assertEquals(3, pages.getCurrentItem());
        tabs.findViewHolderForAdapterPosition(4).itemView.performClick();
        app.idle(200);
        assertEquals(4, pages.getCurrentItem());
    }

    @Test
    public void aFailedVersionCheckLeavesTheMainScreenUp() throws Exception {
        backend.stop();
        // The version entry is dropped, so the version check on the main screen fails.
        backend = AppDriver.backendWith(data -> data.remove("version"));
        // On a device an error that no code takes ends the app; here it is kept to be seen.
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            AppDriver app = new AppDriver();
            MainActivity home = app.firstStartToMainScreen();
            // Extra idle time lets the failing version check run and report before the checks.
            app.idle(1000);
            assertEquals(List.of(), uncaught);
            assertFalse(home.isFinishing());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
            // The class-wide backend is swapped back for the standard one, so later tests see the
            // usual data.
            backend.stop();
            backend = BackendStandIn.start(18480);
        }
    }

    @Test
    public void aLaterStartRefreshesTheTokenAndGoesToTheMainScreen() throws Exception {
        AppDriver first = new AppDriver();
        ((SplashActivity) first.launch()).getBinding().layoutAgreement.userAgree.performClick();
        // Only the first screen, the guide, is needed; the token exists once it has opened.
        assertNotNull(first.nextScreen(20_000));
        String firstToken = AppConfig.getToken();
        assertFalse(firstToken.isEmpty());

        AppDriver later = new AppDriver();
        SplashActivity splash = (SplashActivity) later.launch();
        // The stored acceptance hides the terms on the second launch.
        assertEquals(android.view.View.GONE, splash.getBinding().layoutAgreement.userAgree.getVisibility());
        Intent main = later.nextScreen(20_000);
        assertNotNull("the splash did not go on", main);
        assertEquals("com.bralevex.action.entrance.activity.MainActivity",
                main.getComponent().getClassName());
        // A different token shows the later start fetched a new one rather than reusing the stored
        // one.
        assertFalse(firstToken.equals(AppConfig.getToken()));
    }
}
