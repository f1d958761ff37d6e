package com.bralevex.action;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app from its launcher under Robolectric with the backend stand-in,
 * accepts the terms as a user would, follows the screens the app opens, and writes a PNG of each
 * into target/screens. Surefire's default patterns don't match this name, so `mvn test` skips it;
 * run it with  mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        File dir = new File(System.getProperty("shot.dir", "target"), "screens");
        BackendStandIn backend = BackendStandIn.start(18480);
        try {
            AppDriver app = new AppDriver();
            Activity screen = app.launch();
            report(app.screenshot(dir, "1-" + screen.getClass().getSimpleName()));
            ((SplashActivity) screen).getBinding().layoutAgreement.userAgree.performClick();
            app.idle(500);
            report(app.screenshot(dir, "2-" + screen.getClass().getSimpleName() + "-accepted"));
            int n = 3;
            for (Intent next = app.nextScreen(20_000); next != null && n < 8; next = app.nextScreen(20_000)) {
                try {
                    screen = app.start(next);
                } catch (RuntimeException e) {
                    System.out.println("Could not open " + next.getComponent().getClassName() + ": " + e);
                    break;
                }
                report(app.screenshot(dir, (n++) + "-" + screen.getClass().getSimpleName()));
                if (screen instanceof MainActivity) {
                    RecyclerView tabs = ((MainActivity) screen).getBinding().tabRecyclerView;
                    for (int tab = 0; tab < tabs.getAdapter().getItemCount(); tab++) {
                        tabs.findViewHolderForAdapterPosition(tab).itemView.performClick();
                        app.idle(1000);
                        report(app.screenshot(dir, n + "-" + screen.getClass().getSimpleName() + "-tab" + (tab + 1)));
                    }
                    break;
                }
            }
        } finally {
            backend.stop();
        }
    }

    private static void report(File shot) {
        System.out.println("Screen -> " + shot.getAbsolutePath());
    }
}
