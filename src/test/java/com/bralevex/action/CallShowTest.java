package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.elvivan.module.function.R;
import com.elvivan.module.function.home.activity.UnlockAllCallShowPayActivity;
import com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity;
import com.elvivan.module.function.reloading.extra.activity.CallShowActivity;
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity;
import com.elvivan.module.function.reloading.extra.adapter.CallShowPreviewAdapter;
import com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment;
import com.therouter.TheRouter;
import me.charity.core.adapter.InnerPagerState2Adapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import pay.PayManager;

/** Call show: browse its categories, preview a video, collect it, set it as call show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallShowTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    @After
    public void stopBackend() {
        backend.stop();
        PayManager.setPaidForTest(false);
    }

    @Test
    public void theCallShowScreenListsACategorysVideosAndAPreviewedVideoIsCollected() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        CallShowActivity callShow = (CallShowActivity) open(app, "/function/reloading/extra/CallShowActivity");

        assertTrue("no tabs", app.runUntil(() -> callShow.getBinding().tabLayout.getTabCount() == 2, 10_000));
        assertTrue(AccountTest.showsText(callShow.getBinding().tabLayout, "热门"));
        assertTrue("no specials", app.runUntil(() -> callShow.getBinding().recyclerView.getAdapter().getItemCount() == 1, 10_000));
        CallShowListFragment page = (CallShowListFragment)
                ((InnerPagerState2Adapter) callShow.getBinding().viewPager2.getAdapter()).getFragment(0);
        RecyclerView videos = page.mBinding.recyclerView;
        assertTrue("no videos", app.runUntil(() -> videos.getAdapter().getItemCount() == 3, 10_000));
        app.idle(300);
        assertTrue(AccountTest.showsText(videos, "海浪来电"));

        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent previewIntent = app.nextScreen(10_000);
        assertNotNull("no preview opened", previewIntent);
        CallShowPreviewActivity preview = (CallShowPreviewActivity) app.start(previewIntent);
        RecyclerView pager = (RecyclerView) preview.getBinding().viewPager.getChildAt(0);
        CallShowPreviewAdapter adapter = (CallShowPreviewAdapter) pager.getAdapter();
        assertTrue(app.runUntil(() -> positionOf(adapter, 102) >= 0
                && pager.findViewHolderForAdapterPosition(positionOf(adapter, 102)) != null, 5_000));
        assertEquals(positionOf(adapter, 102), preview.getBinding().viewPager.getCurrentItem());
        View item = pager.findViewHolderForAdapterPosition(positionOf(adapter, 102)).itemView;
        assertTrue(AccountTest.showsText(item, "海浪来电"));

        item.findViewById(R.id.video_collection).performClick();
        assertTrue("not collected", app.runUntil(
                () -> adapter.getItem(positionOf(adapter, 102)).getReloadingBean().getCollection() == 1, 10_000));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(preview).getResultCode());
    }

    private static int positionOf(CallShowPreviewAdapter adapter, long videoId) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getReloadingBean() != null
                    && adapter.getItem(i).getReloadingBean().getCustomBusinessId() == videoId) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void unlockingAllCallShowsShowsItsPriceAnUnpaidOrderStaysAndAPaidOneUnlocks() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        TheRouter.build("/function/home/UnlockAllCallShowPayActivity")
                .withString("videoUrl", "https://static.example/callshow/101.mp4")
                .withString("videoCover", "https://static.example/callshow/101.png")
                .navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the unlock screen did not open", intent);
        UnlockAllCallShowPayActivity pay = (UnlockAllCallShowPayActivity) app.start(intent);
        assertTrue("no price", app.runUntil(() -> "支付19.90元，解锁全部来电显示".contentEquals(pay.getBinding().startPay.getText()), 10_000));
        assertTrue(pay.getBinding().wxPayLayout.isSelected());

        pay.getBinding().startPay.performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        assertFalse(pay.isFinishing());

        PayManager.setPaidForTest(true);
        pay.getBinding().aliPayLayout.performClick();
        assertTrue(pay.getBinding().aliPayLayout.isSelected());
        pay.getBinding().startPay.performClick();
        View root = pay.getWindow().getDecorView();
        assertTrue("no unlock notice", app.runUntil(() -> AccountTest.showsText(root, "您已解锁来电显示设置权限"), 10_000));
        root.findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        app.idle(300);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(pay).getResultCode());
        assertTrue(pay.isFinishing());
    }

    private static boolean toastShows(String text) {
        return ShadowToast.getLatestToast() != null && AccountTest.showsText(ShadowToast.getLatestToast().getView(), text)
                || text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockingAllWallpapersShowsItsPriceAndAPaidOrderUnlocks() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        TheRouter.build("/function/home/UnlockAllWallPagerPayActivity")
                .withString("videoUrl", "https://static.example/callshow/201.mp4")
                .navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the unlock screen did not open", intent);
        UnlockAllWallPagerPayActivity pay = (UnlockAllWallPagerPayActivity) app.start(intent);
        assertTrue("no price", app.runUntil(() -> "支付16.90元，解锁全部动态壁纸".contentEquals(pay.getBinding().startPay.getText()), 10_000));

        PayManager.setPaidForTest(true);
        pay.getBinding().startPay.performClick();
        View root = pay.getWindow().getDecorView();
        assertTrue("no unlock notice", app.runUntil(() -> AccountTest.showsText(root, "您已解锁动态壁纸设置权限"), 10_000));
        root.findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        app.idle(300);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(pay).getResultCode());
    }

    @Test
    public void aPreviewWithoutVideosSaysTheDataIsWrongAndCloses() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        CallShowPreviewActivity preview = (CallShowPreviewActivity) open(app, "/function/reloading/CallShowPreviewActivity");
        assertTrue(toastShows("数据异常，请稍后再试"));
        assertTrue(preview.isFinishing());
    }

    private static Activity open(AppDriver app, String path) throws Exception {
        TheRouter.build(path).navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull("nothing opened " + path, intent);
        return app.start(intent);
    }
}
