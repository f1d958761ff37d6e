package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.elvivan.module.theme.R;
import com.elvivan.module.quaverio.fragment.QuaveRioFragment;
import com.elvivan.module.theme.chest.TreasureChestFragment;
import com.elvivan.module.theme.chest.activity.AIVideoActivity;
import config.AppConfig;
import com.zhpan.bannerview.BannerViewPager;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The Discover tab (tools home) and the AI video and text tools it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoverToolsTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** From the launcher: accept the terms, pass the guide, land on the main screen. */
    private static MainActivity startToMain(AppDriver app) throws Exception {
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        assertNotNull(app.nextScreen(20_000));
        Intent main = app.nextScreen(20_000);
        assertNotNull("the splash did not go on to the main screen", main);
        return (MainActivity) app.start(main);
    }

    private static TreasureChestFragment toolsHome(MainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureChestFragment) {
                return (TreasureChestFragment) f;
            }
        }
        throw new AssertionError("the Discover tab page is not shown");
    }

    @Test
    public void toolsHomeShowsBannerAndMenuAndAnEntryOpensItsTool() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = startToMain(app);
        assertEquals(0, home.getBinding().viewPager.getCurrentItem());
        TreasureChestFragment tools = toolsHome(home);
        RecyclerView menu = tools.getBinding().recyclerView;
        BannerViewPager<?> banner = tools.getBinding().getRoot().findViewById(R.id.banner_view_pager);
        assertTrue("no menu arrived", app.runUntil(() -> menu.getAdapter().getItemCount() == 8, 10_000));
        assertTrue(app.runUntil(() -> banner.getData().size() == 2, 5_000));

        // The assistant entry switches to the Assistant tab.
        menu.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertTrue(app.runUntil(() -> home.getBinding().viewPager.getCurrentItem() == 3, 2_000));

        // The figure-video entry opens the AI video screen on its image-to-video tab.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("the entry opened nothing", next);
        assertEquals("com.elvivan.module.theme.chest.activity.AIVideoActivity", next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("fragmentIndex", -1));
    }

    /** The tools home's figure-video entry opens the AI video screen, whose first tab is image to video. */
    private static QuaveRioFragment openFigureVideo(AppDriver app) throws Exception {
        MainActivity home = startToMain(app);
        RecyclerView menu = toolsHome(home).getBinding().recyclerView;
        assertTrue(app.runUntil(() -> menu.getAdapter().getItemCount() > 0, 10_000));
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        AIVideoActivity screen = (AIVideoActivity) app.start(app.nextScreen(5_000));
        assertEquals(0, screen.getBinding().viewPager2.getCurrentItem());
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuaveRioFragment) {
                return (QuaveRioFragment) f;
            }
        }
        throw new AssertionError("the image-to-video tab is not shown");
    }

    private static View shown(Activity screen, int id) {
        View view = screen.getWindow().getDecorView().findViewById(id);
        assertNotNull("not shown: " + screen.getResources().getResourceName(id), view);
        return view;
    }

    @Test
    public void anEmptyPromptIsNotOptimisedAndNoPictureIsNotGenerated() throws Exception {
        AppDriver app = new AppDriver();
        QuaveRioFragment page = openFigureVideo(app);
        page.getBinding().promptOptimization.performClick();
        app.idle(200);
        assertEquals("请输入提示词", ShadowToast.getTextOfLatestToast());
        page.getBinding().startGenerate.performClick();
        app.idle(200);
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());
    }

}
