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
import com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivity;
import com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity;
import com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity;
import com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity;
import com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity;
import com.elvivan.module.function.bean.ChangeFaceTaskBean;
import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment;
import com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment;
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

    @Test
    public void theRecommendTabListsEveryCategorysVideosAndOpensThePreviewAtTheTappedOne() throws Exception {
        backend.stop();
        backend = AppDriver.backendWith(data -> {
            com.google.gson.JsonObject recommend = new com.google.gson.JsonObject();
            recommend.addProperty("id", -1);
            recommend.addProperty("name", "推荐");
            recommend.addProperty("type", 7);
            data.getAsJsonArray("call_show_categories").set(0, recommend);
        });
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        CallShowActivity callShow = (CallShowActivity) open(app, "/function/reloading/extra/CallShowActivity");
        assertTrue("no tabs", app.runUntil(() -> callShow.getBinding().tabLayout.getTabCount() == 2, 10_000));
        assertTrue(AccountTest.showsText(callShow.getBinding().tabLayout, "推荐"));
        CallShowRecommendListFragment page = (CallShowRecommendListFragment)
                ((InnerPagerState2Adapter) callShow.getBinding().viewPager2.getAdapter()).getFragment(0);
        RecyclerView videos = page.mBinding.recyclerView;
        assertTrue("no videos", app.runUntil(() -> videos.getAdapter().getItemCount() == 4, 10_000));
        app.idle(300);
        assertTrue(AccountTest.showsText(videos, "萌宠来电"));

        videos.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent previewIntent = app.nextScreen(10_000);
        assertNotNull("no preview opened", previewIntent);
        CallShowPreviewActivity preview = (CallShowPreviewActivity) app.start(previewIntent);
        RecyclerView pager = (RecyclerView) preview.getBinding().viewPager.getChildAt(0);
        CallShowPreviewAdapter adapter = (CallShowPreviewAdapter) pager.getAdapter();
        assertTrue(app.runUntil(() -> positionOf(adapter, 201) >= 0
                && pager.findViewHolderForAdapterPosition(positionOf(adapter, 201)) != null, 5_000));
        assertEquals(positionOf(adapter, 201), preview.getBinding().viewPager.getCurrentItem());
        // The preview pages on through the recommend list (all categories), not one category.
        assertEquals(-1L, previewIntent.getLongExtra("tabId", 0));
        assertTrue(previewIntent.getBooleanExtra("hasPrePage", false));
    }

    @Test
    public void aSpecialFromTheStripListsItsVideosUnderItsNameAndOpensThePreview() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        CallShowActivity callShow = (CallShowActivity) open(app, "/function/reloading/extra/CallShowActivity");
        RecyclerView specials = callShow.getBinding().recyclerView;
        assertTrue("no specials", app.runUntil(() -> specials.getAdapter().getItemCount() == 1
                && specials.findViewHolderForAdapterPosition(0) != null, 10_000));
        specials.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the special did not open", intent);
        CallShowSpecialDetailsActivity special = (CallShowSpecialDetailsActivity) app.start(intent);
        assertTrue(AccountTest.showsText(special.getBinding().titleBar, "节日来电"));
        RecyclerView videos = special.getBinding().recyclerView;
        assertTrue("no videos", app.runUntil(() -> videos.getAdapter().getItemCount() == 2, 10_000));
        app.idle(300);
        assertTrue(AccountTest.showsText(videos, "星空来电"));
        assertTrue(AccountTest.showsText(videos, "萌宠来电"));
        assertFalse(AccountTest.showsText(videos, "海浪来电"));

        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent previewIntent = app.nextScreen(10_000);
        assertNotNull("no preview opened", previewIntent);
        assertEquals(2, previewIntent.getIntExtra("pageFrom", 0));
        CallShowPreviewActivity preview = (CallShowPreviewActivity) app.start(previewIntent);
        RecyclerView pager = (RecyclerView) preview.getBinding().viewPager.getChildAt(0);
        CallShowPreviewAdapter adapter = (CallShowPreviewAdapter) pager.getAdapter();
        assertTrue(app.runUntil(() -> positionOf(adapter, 201) >= 0, 5_000));
        assertEquals(positionOf(adapter, 201), preview.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void aSpecialWithoutItsDataSaysSoAndCloses() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        TheRouter.build("/function/reloading/CallShowSpecialDetailsActivity").navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull(intent);
        // As on a device, a screen that finishes in onCreate goes no further (it is not resumed).
        CallShowSpecialDetailsActivity special = org.robolectric.Robolectric
                .buildActivity(CallShowSpecialDetailsActivity.class, intent).create().get();
        assertTrue(toastShows("数据异常，请稍后再试"));
        assertTrue(special.isFinishing());
    }

    @Test
    public void settingAnUnboughtVideoAsCallShowGoesToItsPayScreenWhereOnlyAPaidOrderGoesOnToSetIt() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        CallShowActivity callShow = (CallShowActivity) open(app, "/function/reloading/extra/CallShowActivity");
        assertTrue("no tabs", app.runUntil(() -> callShow.getBinding().tabLayout.getTabCount() == 2, 10_000));
        CallShowListFragment page = (CallShowListFragment)
                ((InnerPagerState2Adapter) callShow.getBinding().viewPager2.getAdapter()).getFragment(0);
        RecyclerView videos = page.mBinding.recyclerView;
        assertTrue("no videos", app.runUntil(() -> videos.getAdapter().getItemCount() == 3
                && videos.findViewHolderForAdapterPosition(0) != null, 10_000));
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent previewIntent = app.nextScreen(10_000);
        assertNotNull("no preview opened", previewIntent);
        CallShowPreviewActivity preview = (CallShowPreviewActivity) app.start(previewIntent);
        RecyclerView pager = (RecyclerView) preview.getBinding().viewPager.getChildAt(0);
        CallShowPreviewAdapter adapter = (CallShowPreviewAdapter) pager.getAdapter();
        assertTrue(app.runUntil(() -> positionOf(adapter, 101) >= 0
                && pager.findViewHolderForAdapterPosition(positionOf(adapter, 101)) != null, 5_000));
        pager.findViewHolderForAdapterPosition(positionOf(adapter, 101)).itemView.findViewById(R.id.set_call_show).performClick();

        Intent payIntent = app.nextScreen(10_000);
        assertNotNull("the pay screen did not open", payIntent);
        SetCallShowPayActivity pay = (SetCallShowPayActivity) app.start(payIntent);
        assertEquals("支付6.00元，设为来电显示", pay.getBinding().startPay.getText().toString());
        assertTrue(pay.getBinding().wxPayLayout.isSelected());
        pay.getBinding().startPay.performClick();
        Intent bind = app.nextScreen(10_000);
        assertNotNull("the tourist was not sent to bind a phone first", bind);
        assertEquals("com.bralevex.action.entrance.activity.BindMobileActivity", bind.getComponent().getClassName());
        // The phone is bound: no tourist any more.
        com.elvivan.module.common.util.AppConfigStore.INSTANCE.setTourist(false);
        pay.getBinding().startPay.performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        assertEquals(View.VISIBLE, pay.getBinding().groupPay.getVisibility());

        PayManager.setPaidForTest(true);
        pay.getBinding().startPay.performClick();
        assertTrue("not paid", app.runUntil(() -> pay.getBinding().groupPay.getVisibility() == View.GONE, 10_000));
        assertEquals(View.VISIBLE, pay.getBinding().setCallShow.getVisibility());
        assertTrue(app.runUntil(() -> toastShows("来电显示设置失败"), 10_000));
    }

    @Test
    public void theVipRemindBeforeSettingACallShowGoesToTheVipCentreAndOnToThePayScreenOnlyWhenItSucceeded() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        TheRouter.build("/function/reloading/SetCallShowVIPRemindActivity")
                .withLong("videoId", 101)
                .withString("videoCover", "https://static.example/callshow/101.png")
                .withString("videoUrl", "https://static.example/callshow/101.mp4")
                .withSerializable("videoPrice", new java.math.BigDecimal("6.00"))
                .withString("remindContent", "开通会员，来电秀免费设置")
                .navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull(intent);
        SetCallShowVIPRemindActivity remind = (SetCallShowVIPRemindActivity) app.start(intent);
        assertEquals("开通会员，来电秀免费设置", remind.getBinding().vipRemindContent.getText().toString());

        remind.getBinding().startVipCenter.performClick();
        Intent vip = app.nextScreen(5_000);
        assertNotNull("the VIP centre did not open", vip);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertEquals("face_video", vip.getStringExtra("orderFrom"));
        org.robolectric.Shadows.shadowOf(remind).receiveResult(vip, Activity.RESULT_CANCELED, null);
        app.idle(300);
        assertFalse(remind.isFinishing());

        remind.getBinding().startVipCenter.performClick();
        Intent again = app.nextScreen(5_000);
        org.robolectric.Shadows.shadowOf(remind).receiveResult(again, Activity.RESULT_OK, null);
        Intent payIntent = app.nextScreen(5_000);
        assertNotNull("the pay screen did not open", payIntent);
        assertTrue(remind.isFinishing());
        SetCallShowPayActivity pay = (SetCallShowPayActivity) app.start(payIntent);
        assertEquals("支付6.00元，设为来电显示", pay.getBinding().startPay.getText().toString());
    }

    /** Posts to the stand-in as the signed-in app would, answering the reply's data. */
    private com.google.gson.JsonElement post(String path, String contentType, byte[] body) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(backend.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", config.AppConfig.getToken());
        http.setRequestProperty("Content-Type", contentType);
        http.setDoOutput(true);
        try (java.io.OutputStream out = http.getOutputStream()) {
            out.write(body);
        }
        return com.google.gson.JsonParser.parseString(new String(http.getInputStream().readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().get("data");
    }

    /** The face the user picked in the preview, uploaded as the app uploads pictures; its address. */
    private String uploadFace() throws Exception {
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"face.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        body.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        body.write("\r\n--b--\r\n".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        return post("/index/upload/image", "multipart/form-data; boundary=b", body.toByteArray()).getAsString();
    }

    /**
     * Submits the swap of call show 102 with the face as the preview does and opens the waiting
     * screen by the route and extras the preview gives it.
     */
    private CallShowMakingActivity startCallShowSwap(AppDriver app, String face) throws Exception {
        String url = java.util.Base64.getEncoder().encodeToString(face.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String encoded = post("/index/callshow/submitFaceTaskCallshow", "application/x-www-form-urlencoded",
                ("video_id=102&url=" + java.net.URLEncoder.encode(url, "UTF-8")).getBytes(java.nio.charset.StandardCharsets.UTF_8)).getAsString();
        com.google.gson.JsonObject task = com.google.gson.JsonParser.parseString(new String(
                java.util.Base64.getDecoder().decode(encoded), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        ReloadingBean video = new ReloadingBean();
        video.setCustomBusinessId(102);
        video.setCover("https://static.example/callshow/102.png");
        video.setW_file("https://static.example/callshow/102.png");
        TheRouter.build("/function/reloading/CallShowMakingActivity")
                .withSerializable("changeFaceTaskBean", new ChangeFaceTaskBean(task.get("task_id").getAsString(), task.get("wait_time").getAsInt()))
                .withSerializable("changeFaceBean", video)
                .withString("videoPrice", "6.00")
                .navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the waiting screen did not open", intent);
        return (CallShowMakingActivity) app.start(intent);
    }

    @Test
    public void aMadeCallShowIsPolledUntilReadyThenPaidWithTheChosenWayAndThenSet() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        CallShowMakingActivity making = startCallShowSwap(app, uploadFace());
        assertEquals(View.GONE, making.getBinding().startVipCenter.getVisibility());
        Intent next = app.nextScreen(20_000);
        assertNotNull("the made video never arrived", next);
        assertTrue(making.isFinishing());
        assertEquals("https://static.example/callshow/102.mp4", next.getStringExtra("videoUrl"));
        CallShowMakeSuccessActivity made = (CallShowMakeSuccessActivity) app.start(next);
        assertEquals("支付6.00元，使用您专属定制来电显示", made.getBinding().startPay.getText().toString());
        assertEquals(View.VISIBLE, made.getBinding().groupPay.getVisibility());
        assertTrue(made.getBinding().wxPayLayout.isSelected());

        made.getBinding().aliPayLayout.performClick();
        assertTrue(made.getBinding().aliPayLayout.isSelected());
        assertFalse(made.getBinding().wxPayLayout.isSelected());
        made.getBinding().startPay.performClick();
        Intent bind = app.nextScreen(10_000);
        assertNotNull("the tourist was not sent to bind a phone first", bind);
        assertEquals("com.bralevex.action.entrance.activity.BindMobileActivity", bind.getComponent().getClassName());
        com.elvivan.module.common.util.AppConfigStore.INSTANCE.setTourist(false);
        made.getBinding().startPay.performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        assertEquals(View.VISIBLE, made.getBinding().groupPay.getVisibility());

        PayManager.setPaidForTest(true);
        made.getBinding().startPay.performClick();
        assertTrue("not paid", app.runUntil(() -> made.getBinding().groupPay.getVisibility() == View.GONE, 10_000));
        assertEquals(View.VISIBLE, made.getBinding().setCallShow.getVisibility());
        // Paid, the call show is set at once: the app may write the settings here, so it fetches
        // the video, which this stand-in does not serve.
        assertTrue(app.runUntil(() -> toastShows("来电显示设置失败"), 10_000));
    }

    @Test
    public void thePermissionScreenShowsWhichCallShowPermissionsAreOn() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        Activity screen = open(app, "/function/reloading/SetCallShowPermissionActivity");
        View root = screen.getWindow().getDecorView();
        assertTrue(AccountTest.showsText(root, "一键开启"));
        android.widget.TextView phone = root.findViewById(R.id.start_call_phone_permission);
        assertEquals("去开启", phone.getText().toString());
        org.robolectric.Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        phone.performClick();
        assertTrue(app.runUntil(() -> "已开启".contentEquals(phone.getText()), 3_000));
        assertFalse(phone.isEnabled());
        assertEquals("去开启", ((android.widget.TextView) root.findViewById(R.id.start_float_window_permission)).getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aNonMemberWaitsWithTheVipOfferAndAFailedSwapLeavesAfterItsPopup() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        CallShowMakingActivity waiting = startCallShowSwap(app, uploadFace());
        assertEquals(View.VISIBLE, waiting.getBinding().startVipCenter.getVisibility());

        AppDriver.redeemMemberCode(backend);
        CallShowMakingActivity failing = startCallShowSwap(app, backend.url() + "/uploads/none.png");
        View decor = failing.getWindow().getDecorView();
        assertTrue("no failure popup", app.runUntil(() -> decor.findViewById(R.id.xpopup_close) != null, 20_000));
        decor.findViewById(R.id.xpopup_close).performClick();
        assertTrue(app.runUntil(failing::isFinishing, 3_000));
    }

    @Test
    public void aFreeMadeCallShowIsSetWithoutPayingAndAVideoThatCannotBeFetchedSaysSettingFailed() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        TheRouter.build("/function/reloading/CallShowMakeSuccessActivity")
                .withLong("videoId", 102)
                .withString("videoCover", "https://static.example/callshow/102.png")
                .withString("videoUrl", backend.url() + "/uploads/missing.mp4")
                .withBoolean("isCallShowBuy", true)
                .navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull(intent);
        CallShowMakeSuccessActivity made = (CallShowMakeSuccessActivity) app.start(intent);
        assertEquals(View.GONE, made.getBinding().groupPay.getVisibility());
        assertEquals(View.VISIBLE, made.getBinding().setCallShow.getVisibility());
        made.getBinding().setCallShow.performClick();
        assertTrue(app.runUntil(() -> toastShows("来电显示设置失败"), 10_000));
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
