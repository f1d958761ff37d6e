/*
 * Robolectric tests that drive the call show and wallpaper screens end to end through AppDriver,
 * against a local BackendStandIn started on port 18480 before each test and stopped after it. A
 * test that needs other served data stops that backend and puts one from AppDriver.backendWith
 * into the backend field, and @After stops whichever is current. Pay screens fail their orders
 * until PayManager.setPaidForTest(true) is called, and @After resets it. Screens open by TheRouter
 * routes or by clicks; the intent is then taken with app.nextScreen and started with app.start.
 * Several tests also set shared AppConfigStore flags, Settings shadows, AppOps modes and granted
 * permissions before or during a flow, so the order of those calls decides which branch a screen
 * takes.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.widget.TextView;
import com.elvivan.module.common.util.AppConfigStore;
import com.elvivan.module.common.util.FilePathUtil;
import com.elvivan.module.function.mine.activity.CallShowManageActivity;
import com.elvivan.module.function.mine.activity.MyCallShowPreviewActivity;
import com.elvivan.module.function.mine.activity.MyWallPagerPreviewActivity;
import com.elvivan.module.function.mine.activity.RemakeCallShowActivity;
import com.elvivan.module.function.mine.activity.RemakeWallPagerActivity;
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity;
import com.elvivan.module.function.mine.activity.WallPagerManageActivity;
import com.elvivan.module.function.mine.adapter.CallShowManageAdapter;
import com.elvivan.module.function.mine.adapter.WallPagerManageAdapter;
import com.elvivan.module.function.reloading.common.activity.SetCallShowPermissionActivity;
import com.elvivan.module.function.service.PhoneListenerService;
import com.elvivan.module.function.service.wallpager.WallPagerService;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;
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
import com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity;
import com.elvivan.module.function.reloading.common.activity.SetWallPagerVIPRemindActivity;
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
    /**
     * The backend the current test talks to; tests may replace it, and only the instance held here
     * at the end is stopped.
     */
    private BackendStandIn backend;

    /**
     * Port 18480 is also written out in servedCallShowVideo and in post(String, String), so those
     * addresses must change with it.
     */
    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    /**
     * Resetting the paid flag keeps one test's paid orders from turning the next test's unpaid
     * click into a success.
     */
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

        // The data yields two categories; the first tab's page is a CallShowListFragment because
        // its category is an ordinary one.
        assertTrue("no tabs", app.runUntil(() -> callShow.getBinding().tabLayout.getTabCount() == 2, 10_000));
        assertTrue(AccountTest.showsText(callShow.getBinding().tabLayout, "热门"));
        // The special strip above the tabs holds one entry in this data.
        assertTrue("no specials", app.runUntil(() -> callShow.getBinding().recyclerView.getAdapter().getItemCount() == 1, 10_000));
        // Pages are taken from the InnerPagerState2Adapter by index; index 0 is the first
        // category's list.
        CallShowListFragment page = (CallShowListFragment)
                ((InnerPagerState2Adapter) callShow.getBinding().viewPager2.getAdapter()).getFragment(0);
        RecyclerView videos = page.mBinding.recyclerView;
        // The first category holds three videos: 101, 102 and 103 by the ids used below.
        assertTrue("no videos", app.runUntil(() -> videos.getAdapter().getItemCount() == 3, 10_000));
        // A short idle lets the list bind its rows before their text is searched.
        app.idle(300);
        assertTrue(AccountTest.showsText(videos, "海浪来电"));

        // Position 1 is video 102, so the preview opens on 102 with 101 before it.
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent previewIntent = app.nextScreen(10_000);
        assertNotNull("no preview opened", previewIntent);
        CallShowPreviewActivity preview = (CallShowPreviewActivity) app.start(previewIntent);
        // A ViewPager2's only child is its internal RecyclerView, which gives access to the
        // adapter and the bound pages.
        RecyclerView pager = (RecyclerView) preview.getBinding().viewPager.getChildAt(0);
        CallShowPreviewAdapter adapter = (CallShowPreviewAdapter) pager.getAdapter();
        // The earlier video (101) comes in front of the shown one.
        assertTrue(app.runUntil(() -> positionOf(adapter, 101) == 0
                && pager.findViewHolderForAdapterPosition(positionOf(adapter, 102)) != null, 5_000));
        // The pager starts on the tapped video, not on index 0, even though 101 sits in front of
        // it.
        assertEquals(positionOf(adapter, 102), preview.getBinding().viewPager.getCurrentItem());
        View item = pager.findViewHolderForAdapterPosition(positionOf(adapter, 102)).itemView;
        assertTrue(AccountTest.showsText(item, "海浪来电"));

        // Tapping collect on the shown page goes through the backend and marks the bean as
        // collected when it answers.
        item.findViewById(R.id.video_collection).performClick();
        assertTrue("not collected", app.runUntil(
                () -> adapter.getItem(positionOf(adapter, 102)).getReloadingBean().getCollection() == 1, 10_000));
        // The image loader records the requested resource under core_image_request, so the tag
        // equal to the checked icon's id shows the icon was switched.
        assertTrue("its page does not show it collected", app.runUntil(() -> Integer.valueOf(R.mipmap.ic_video_collection_checked)
                .equals(item.findViewById(R.id.video_collection).getTag(me.charity.core.R.id.core_image_request)), 3_000));
        // The preview reports RESULT_OK so the screen that opened it can refresh the collection
        // state.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(preview).getResultCode());
    }

    @Test
    public void theRecommendTabListsEveryCategorysVideosAndOpensThePreviewAtTheTappedOne() throws Exception {
        // The default backend is stopped first, because its replacement is set up by backendWith
        // with its own data.
        backend.stop();
        // The first category becomes id -1, type 7, named as the recommend tab, so the first page
        // is built as a CallShowRecommendListFragment.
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
        // Four videos: the recommend list pulls the videos of every category, not of one.
        assertTrue("no videos", app.runUntil(() -> videos.getAdapter().getItemCount() == 4, 10_000));
        app.idle(300);
        assertTrue(AccountTest.showsText(videos, "萌宠来电"));

        // Position 3 of the recommend list is video 201, which belongs to a different category
        // from 101.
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
        // hasPrePage true lets the preview page back to earlier videos in the recommend list.
        assertTrue(previewIntent.getBooleanExtra("hasPrePage", false));
    }

    @Test
    public void aSpecialFromTheStripListsItsVideosUnderItsNameAndOpensThePreview() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        CallShowActivity callShow = (CallShowActivity) open(app, "/function/reloading/extra/CallShowActivity");
        RecyclerView specials = callShow.getBinding().recyclerView;
        // The item count can reach 1 before layout, so the view holder is awaited too before it is
        // clicked.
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
        // The special lists only its own videos; a title from the first category must not appear.
        assertFalse(AccountTest.showsText(videos, "海浪来电"));

        // Position 1 in the special is video 201, the one the preview must open at.
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent previewIntent = app.nextScreen(10_000);
        assertNotNull("no preview opened", previewIntent);
        // pageFrom 2 tells the preview it was opened from a special's list.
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
        // The route is opened without any extras, which is the missing-data case under test.
        TheRouter.build("/function/reloading/CallShowSpecialDetailsActivity").navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull(intent);
        // As on a device, a screen that finishes in onCreate goes no further (it is not resumed).
        CallShowSpecialDetailsActivity special = org.robolectric.Robolectric
                .buildActivity(CallShowSpecialDetailsActivity.class, intent).create().get();
        // Checked right after create, since the screen shows the toast and finishes inside
        // onCreate.
        assertTrue(toastShows("数据异常，请稍后再试"));
        assertTrue(special.isFinishing());
    }

    @Test
    public void settingAnUnboughtVideoAsCallShowGoesToItsPayScreenWhereOnlyAPaidOrderGoesOnToSetIt() throws Exception {
        // Call show 101's video is served by the local backend, so its download later in the flow
        // succeeds.
        servedCallShowVideo();
        // Writing settings starts denied, so after paying the screen must ask for that permission.
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        CallShowActivity callShow = (CallShowActivity) open(app, "/function/reloading/extra/CallShowActivity");
        assertTrue("no tabs", app.runUntil(() -> callShow.getBinding().tabLayout.getTabCount() == 2, 10_000));
        CallShowListFragment page = (CallShowListFragment)
                ((InnerPagerState2Adapter) callShow.getBinding().viewPager2.getAdapter()).getFragment(0);
        RecyclerView videos = page.mBinding.recyclerView;
        assertTrue("no videos", app.runUntil(() -> videos.getAdapter().getItemCount() == 3
                && videos.findViewHolderForAdapterPosition(0) != null, 10_000));
        // Position 0 of the first category is video 101.
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent previewIntent = app.nextScreen(10_000);
        assertNotNull("no preview opened", previewIntent);
        CallShowPreviewActivity preview = (CallShowPreviewActivity) app.start(previewIntent);
        RecyclerView pager = (RecyclerView) preview.getBinding().viewPager.getChildAt(0);
        CallShowPreviewAdapter adapter = (CallShowPreviewAdapter) pager.getAdapter();
        assertTrue(app.runUntil(() -> positionOf(adapter, 101) >= 0
                && pager.findViewHolderForAdapterPosition(positionOf(adapter, 101)) != null, 5_000));
        // set_call_show on the page of an unbought video leads to that video's pay screen.
        pager.findViewHolderForAdapterPosition(positionOf(adapter, 101)).itemView.findViewById(R.id.set_call_show).performClick();

        Intent payIntent = app.nextScreen(10_000);
        assertNotNull("the pay screen did not open", payIntent);
        SetCallShowPayActivity pay = (SetCallShowPayActivity) app.start(payIntent);
        // The label carries the video's price as served, 6.00 here.
        assertEquals("支付6.00元，设为来电显示", pay.getBinding().startPay.getText().toString());
        // WeChat pay is the preselected way on entry.
        assertTrue(pay.getBinding().wxPayLayout.isSelected());
        assertTrue(AccountTest.showsText(pay.getBinding().wxPayLayout, "微信支付") && AccountTest.showsText(pay.getBinding().aliPayLayout, "支付宝支付"));
        // The user after first start is a tourist, so the first pay click sends them to bind a
        // phone instead of ordering.
        pay.getBinding().startPay.performClick();
        Intent bind = app.nextScreen(10_000);
        assertNotNull("the tourist was not sent to bind a phone first", bind);
        assertEquals("com.bralevex.action.entrance.activity.BindMobileActivity", bind.getComponent().getClassName());
        // The phone is bound: no tourist any more.
        com.elvivan.module.common.util.AppConfigStore.INSTANCE.setTourist(false);
        // A non-tourist order that is not paid shows the failure toast and keeps the pay group
        // visible.
        pay.getBinding().startPay.performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        assertEquals(View.VISIBLE, pay.getBinding().groupPay.getVisibility());

        // From here on orders come back paid, so the next click completes the purchase.
        PayManager.setPaidForTest(true);
        pay.getBinding().startPay.performClick();
        // Paid: the pay group hides and the set-call-show button takes its place.
        assertTrue("not paid", app.runUntil(() -> pay.getBinding().groupPay.getVisibility() == View.GONE, 10_000));
        assertEquals(View.VISIBLE, pay.getBinding().setCallShow.getVisibility());
        // Permissions and the audio track must be in place before the setting flow below reaches
        // them.
        permittedWithASoundTrack(101);
        allowedWhenAskedThenSet(app, pay, 101);
    }

    /**
     * Paid: the permission screen first, then the video downloads and, not yet allowed, the app asks for the
     * settings permission; once allowed it sets the call show and goes on to the success page.
     */
    private static void allowedWhenAskedThenSet(AppDriver app, Activity pay, long videoId) throws Exception {
        // Called after the video is paid, with the activity's started-for-result queue still
        // holding its requests. The permission screen is answered first, then the write-settings
        // request, in that order. The overlay permission is granted before its result is delivered
        // and write settings allowed before theirs, so each result sees the permission already on.
        Intent permission = startedForResult(app, pay, SetCallShowPermissionActivity.class.getName());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(pay).receiveResult(permission, Activity.RESULT_OK, null);
        Intent settings = startedForResult(app, pay, android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        shadowOf(pay).receiveResult(settings, Activity.RESULT_OK, null);
        setSuccessfully(app, pay, videoId);
    }

    /** The call show's permissions are granted, and the downloaded video [videoId] has a sound track to take out. */
    private static Application permittedWithASoundTrack(long videoId) {
        Application context = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        org.robolectric.shadows.ShadowMediaExtractor.addTrack(DataSource.toDataSource(FilePathUtil.INSTANCE.getVideoPath(videoId)),
                android.media.MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[] {1, 2, 3});
        return context;
    }

    /** Call show 101's video is a file the stand-in serves (one of its drawn pictures stands for it). */
    private void servedCallShowVideo() throws Exception {
        backend.stop();
        // Only the first entry of call_show_videos is changed; its address points at port 18480,
        // matching startBackend.
        backend = AppDriver.backendWith(data -> data.getAsJsonArray("call_show_videos").get(0).getAsJsonObject()
                .addProperty("video", "http://127.0.0.1:18480/uploads/hairdo_801.png"));
    }

    /** The next screen the activity started for its result whose class or action is [name]. */
    private static Intent startedForResult(AppDriver app, Activity activity, String name) {
        // A one-element array lets the polling lambda hand the found intent back out.
        Intent[] found = new Intent[1];
        assertTrue("not opened: " + name + "; toast: " + ShadowToast.getTextOfLatestToast(), app.runUntil(() -> {
            // Each poll takes the next intent off the activity's queue, so intents that do not
            // match are consumed and skipped.
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && (name.equals(next.intent.getAction()) || next.intent.getComponent() != null
                    && name.equals(next.intent.getComponent().getClassName()))) {
                found[0] = next.intent;
            }
            return found[0] != null;
        }, 15_000));
        return found[0];
    }

    /** The progress runs out, the set-successfully screen opens for the video, which is the call show stored. */
    private static void setSuccessfully(AppDriver app, Activity pay, long videoId) throws Exception {
        // (The screens asked for before it, for their results, are passed over.)
        Intent[] next = new Intent[1];
        // Each poll takes one started screen with a 100 ms wait and keeps it in next[0]; any
        // screen that is not SetCallShowSuccessActivity is dropped.
        assertTrue("no set-successfully screen; toast: " + ShadowToast.getTextOfLatestToast(), app.runUntil(() ->
                (next[0] = app.nextScreen(100)) != null && next[0].getComponent() != null && next[0].getComponent()
                        .getClassName().equals("com.elvivan.module.function.reloading.common.activity.SetCallShowSuccessActivity"), 15_000));
        Intent done = next[0];
        // The success screen is opened for the same video, carried in its videoId extra.
        assertEquals(videoId, done.getLongExtra("videoId", 0));
        assertTrue(pay.isFinishing());
        String video = FilePathUtil.INSTANCE.getVideoPath(videoId);
        // A non-empty file at the video path shows the download finished.
        assertTrue(new File(video).length() > 0);
        // The call show stored for incoming calls is that downloaded file.
        assertEquals(video, AppConfigStore.INSTANCE.getUsingCallShowVideoDesPath());
        // The success screen accepts the intent as given and stays open.
        assertFalse(app.start(done).isFinishing());
    }

    @Test
    public void aPaidCallShowWithAllItsPermissionsGetsTheVideosSoundAsRingtone() throws Exception {
        servedCallShowVideo();
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        Application context = permittedWithASoundTrack(101);
        // This route opens the pay screen with the video id, address and price as extras, without
        // passing through a preview.
        TheRouter.build("/function/reloading/SetCallShowPreviewActivity").withLong("videoId", 101)
                .withString("videoUrl", "http://127.0.0.1:18480/uploads/hairdo_801.png")
                .withSerializable("videoPrice", new java.math.BigDecimal("6.00")).navigation(app.current());
        SetCallShowPayActivity pay = (SetCallShowPayActivity) app.start(app.nextScreen(5_000));
        // Set before the click, together with paid, so the first click goes straight to a paid
        // order.
        AppConfigStore.INSTANCE.setTourist(false);
        PayManager.setPaidForTest(true);
        pay.getBinding().startPay.performClick();
        setSuccessfully(app, pay, 101);
        // The sound track is taken out to the app's audio path for the video, and that file
        // becomes the default ringtone.
        assertEquals(Uri.fromFile(new File(FilePathUtil.INSTANCE.getAudioPath(101))), android.media.RingtoneManager
                .getActualDefaultRingtoneUri(context, android.media.RingtoneManager.TYPE_RINGTONE));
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
        // A cancelled VIP centre leaves the reminder open for another try.
        org.robolectric.Shadows.shadowOf(remind).receiveResult(vip, Activity.RESULT_CANCELED, null);
        app.idle(300);
        assertFalse(remind.isFinishing());

        remind.getBinding().startVipCenter.performClick();
        Intent again = app.nextScreen(5_000);
        // Only RESULT_OK from the VIP centre closes the reminder and opens the pay screen.
        org.robolectric.Shadows.shadowOf(remind).receiveResult(again, Activity.RESULT_OK, null);
        Intent payIntent = app.nextScreen(5_000);
        assertNotNull("the pay screen did not open", payIntent);
        assertTrue(remind.isFinishing());
        SetCallShowPayActivity pay = (SetCallShowPayActivity) app.start(payIntent);
        // The price extra given to the reminder is carried on to the pay screen's label.
        assertEquals("支付6.00元，设为来电显示", pay.getBinding().startPay.getText().toString());
    }

    @Test
    public void theWallpaperVipRemindShowsThePhoneClockAndGoesOnToTheWallpaperPayScreenOnlyWhenTheVipCentreSucceeded() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        TheRouter.build("/function/reloading/SetWallPagerVIPRemindActivity")
                .withLong("videoId", 201)
                .withString("videoCover", "https://static.example/callshow/201.png")
                .withString("videoUrl", "https://static.example/callshow/201.mp4")
                .withSerializable("videoPrice", new java.math.BigDecimal("6.00"))
                .withString("remindContent", "开通会员，动态壁纸免费设置")
                .navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull(intent);
        SetWallPagerVIPRemindActivity remind = (SetWallPagerVIPRemindActivity) app.start(intent);
        assertEquals("开通会员，动态壁纸免费设置", remind.getBinding().remindText.getText().toString());
        // The clock text has the form HH:mm, such as 09:05, matching a phone's lock screen.
        assertTrue(remind.getBinding().timeText.getText().toString().matches("\\d\\d:\\d\\d"));

        remind.getBinding().startVipCenter.performClick();
        Intent vip = app.nextScreen(5_000);
        assertNotNull("the VIP centre did not open", vip);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());
        shadowOf(remind).receiveResult(vip, Activity.RESULT_CANCELED, null);
        app.idle(300);
        assertFalse(remind.isFinishing());

        remind.getBinding().startVipCenter.performClick();
        // A successful VIP centre result makes the reminder open the wallpaper pay screen and
        // finish.
        shadowOf(remind).receiveResult(app.nextScreen(5_000), Activity.RESULT_OK, null);
        Intent payIntent = app.nextScreen(5_000);
        assertNotNull("the pay screen did not open", payIntent);
        assertTrue(remind.isFinishing());
        SetWallPagerPayActivity pay = (SetWallPagerPayActivity) app.start(payIntent);
        assertEquals("支付6.00元，设为壁纸", pay.getBinding().startPay.getText().toString());
    }

    /** Opens the wallpaper pay screen by its route with the extras the finished face-swap video gives it. */
    private SetWallPagerPayActivity openWallpaperPay(AppDriver app, String videoUrl) throws Exception {
        TheRouter.build("/function/reloading/SetWallPagerPayActivity")
                .withLong("videoId", 201)
                .withString("videoCover", "https://static.example/callshow/201.png")
                .withString("videoUrl", videoUrl)
                .withSerializable("videoPrice", new java.math.BigDecimal("6.00"))
                .navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the pay screen did not open", intent);
        SetWallPagerPayActivity pay = (SetWallPagerPayActivity) app.start(intent);
        // Set after the screen is up, so the first pay click orders at once instead of opening
        // phone binding.
        AppConfigStore.INSTANCE.setTourist(false);
        return pay;
    }

    @Test
    public void aWallpaperIsSetOnlyOncePaidThenDownloadedWithTheChosenSoundThroughTheLiveWallpaperService() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // Any file the stand-in serves stands for the wallpaper's video.
        SetWallPagerPayActivity pay = openWallpaperPay(app, uploadFace());
        assertEquals("支付6.00元，设为壁纸", pay.getBinding().startPay.getText().toString());
        // The order is not paid yet, so the click ends in the failure toast and the pay group
        // stays.
        pay.getBinding().startPay.performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        assertEquals(View.VISIBLE, pay.getBinding().groupPay.getVisibility());

        PayManager.setPaidForTest(true);
        // Paid, the screen asks for the sound choice before downloading.
        pay.getBinding().startPay.performClick();
        View root = pay.getWindow().getDecorView();
        assertTrue("no sound choice", app.runUntil(() -> AccountTest.showsText(root, "声音设置"), 10_000));
        assertEquals(View.GONE, pay.getBinding().groupPay.getVisibility());
        assertEquals(View.VISIBLE, pay.getBinding().setWallPager.getVisibility());
        // popup_cancel chooses the sound-on mode, which is why the voice flag reads true below.
        root.findViewById(com.elvivan.module.common.R.id.popup_cancel).performClick();
        app.idle(300);
        assertTrue(AppConfigStore.INSTANCE.isWallPagerVoiceOn());

        // Downloaded, the progress runs to its end, then the system's live wallpaper preview opens.
        org.robolectric.shadows.ShadowActivity.IntentForResult[] chooser = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // Polls the pay screen's started-for-result queue, dropping other requests, until the live
        // wallpaper change action appears.
        assertTrue("no live wallpaper preview", app.runUntil(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(pay).getNextStartedActivityForResult();
            if (next != null && android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(next.intent.getAction())) {
                chooser[0] = next;
            }
            return chooser[0] != null;
        }, 15_000));
        // The chooser is asked to show the app's WallPagerService as the live wallpaper.
        android.content.ComponentName wallpaper = chooser[0].intent.getParcelableExtra(android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(WallPagerService.class.getName(), wallpaper.getClassName());
        assertTrue(new File(FilePathUtil.INSTANCE.getVideoPath(201)).length() > 0);
        // Only an OK result from the system chooser stores the video path and closes the pay
        // screen.
        shadowOf(pay).receiveResult(chooser[0].intent, Activity.RESULT_OK, null);
        app.idle(300);
        assertEquals(FilePathUtil.INSTANCE.getVideoPath(201), AppConfigStore.INSTANCE.getUsingWallPagerVideoDesPath());
        assertTrue(pay.isFinishing());
        // Then the "set successfully" screen, for the same video.
        Intent done = app.nextScreen(5_000);
        assertNotNull("no set-successfully screen", done);
        assertEquals("com.elvivan.module.function.reloading.common.activity.SetWallPagerSuccessActivity", done.getComponent().getClassName());
        assertFalse(app.start(done).isFinishing());
    }

    @Test
    public void aPaidWallpaperWhoseVideoCannotBeFetchedSaysSettingFailed() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // The missing.mp4 address is not served, so the download after payment fails.
        SetWallPagerPayActivity pay = openWallpaperPay(app, backend.url() + "/uploads/missing.mp4");
        PayManager.setPaidForTest(true);
        pay.getBinding().startPay.performClick();
        View root = pay.getWindow().getDecorView();
        assertTrue("no sound choice", app.runUntil(() -> AccountTest.showsText(root, "声音设置"), 10_000));
        // popup_submit chooses the silent mode, so the voice flag stays false.
        root.findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        assertTrue(app.runUntil(() -> toastShows("壁纸设置失败"), 10_000));
        assertFalse(AppConfigStore.INSTANCE.isWallPagerVoiceOn());
        // A failed setting leaves the pay screen open.
        assertFalse(pay.isFinishing());
    }

    /** Posts to the stand-in as the signed-in app would, answering the reply's data. */
    private com.google.gson.JsonElement post(String path, String contentType, byte[] body) throws Exception {
        // Sends the app's current token header, so the backend treats the request as coming from
        // the signed-in user.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(backend.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", config.AppConfig.getToken());
        http.setRequestProperty("Content-Type", contentType);
        http.setDoOutput(true);
        // try-with-resources closes the request body before the reply is read, which sends it.
        try (java.io.OutputStream out = http.getOutputStream()) {
            out.write(body);
        }
        // Returns only the reply's data member; HttpURLConnection throws from getInputStream on an
        // error status, which fails the test.
        return com.google.gson.JsonParser.parseString(new String(http.getInputStream().readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().get("data");
    }

    /** The face the user picked in the preview, uploaded as the app uploads pictures; its address. */
    private String uploadFace() throws Exception {
        // The multipart body is built by hand with boundary "b" and one part named file, and its
        // headers are written in ISO-8859-1.
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"face.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        // The part's content is a few bytes of image data, all the upload needs for the backend to
        // store it.
        body.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        body.write("\r\n--b--\r\n".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        // The data member of the reply is the uploaded file's address as a string.
        return post("/index/upload/image", "multipart/form-data; boundary=b", body.toByteArray()).getAsString();
    }

    /**
     * Submits the swap of call show 102 with the face as the preview does and opens the waiting
     * screen by the route and extras the preview gives it.
     */
    private CallShowMakingActivity startCallShowSwap(AppDriver app, String face) throws Exception {
        // The face address travels Base64-encoded and then URL-encoded as the url form field, next
        // to video_id=102.
        String url = java.util.Base64.getEncoder().encodeToString(face.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String encoded = post("/index/callshow/submitFaceTaskCallshow", "application/x-www-form-urlencoded",
                ("video_id=102&url=" + java.net.URLEncoder.encode(url, "UTF-8")).getBytes(java.nio.charset.StandardCharsets.UTF_8)).getAsString();
        // The reply data is Base64 of a JSON object; task_id and wait_time from it go into the
        // ChangeFaceTaskBean.
        com.google.gson.JsonObject task = com.google.gson.JsonParser.parseString(new String(
                java.util.Base64.getDecoder().decode(encoded), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the id and picture fields are set, as much as the waiting screen reads from the
        // bean here.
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
        // Write settings start denied, so the final flow must ask for that permission.
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // A member waits without the VIP offer, which the next check confirms.
        AppDriver.redeemMemberCode(backend);
        CallShowMakingActivity making = startCallShowSwap(app, uploadFace());
        assertEquals(View.GONE, making.getBinding().startVipCenter.getVisibility());
        // The waiting screen polls the task until the made video is ready and then opens the
        // result screen; 20 s covers the wait time the backend gives.
        Intent next = app.nextScreen(20_000);
        assertNotNull("the made video never arrived", next);
        assertTrue(making.isFinishing());
        // The made video's address is the one the backend serves for video 102.
        assertEquals(backend.url() + "/static/callshow/102.mp4", next.getStringExtra("videoUrl"));
        CallShowMakeSuccessActivity made = (CallShowMakeSuccessActivity) app.start(next);
        assertEquals("支付6.00元，使用您专属定制来电显示", made.getBinding().startPay.getText().toString());
        assertEquals(View.VISIBLE, made.getBinding().groupPay.getVisibility());
        assertTrue(made.getBinding().wxPayLayout.isSelected());

        // Choosing Alipay moves the selection off WeChat; the two ways are exclusive.
        made.getBinding().aliPayLayout.performClick();
        assertTrue(made.getBinding().aliPayLayout.isSelected());
        assertFalse(made.getBinding().wxPayLayout.isSelected());
        made.getBinding().startPay.performClick();
        // Still a tourist, so paying first asks to bind a phone.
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
        // From the paid result screen, the same permission-then-set flow as for a bought video
        // stores video 102.
        allowedWhenAskedThenSet(app, made, 102);
    }

    @Test
    public void aMadeCallShowAllowedToWriteTheSettingsGetsTheVideosSoundAsRingtone() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        Application context = permittedWithASoundTrack(102);
        // freeCharge true opens the result screen ready to set without paying.
        TheRouter.build("/function/reloading/CallShowMakeSuccessActivity").withLong("videoId", 102)
                .withString("videoUrl", backend.url() + "/static/callshow/102.mp4").withBoolean("freeCharge", true)
                .navigation(app.current());
        CallShowMakeSuccessActivity made = (CallShowMakeSuccessActivity) app.start(app.nextScreen(5_000));
        // Permissions and the sound track are already in place, so one click sets the call show
        // and the ringtone.
        made.getBinding().setCallShow.performClick();
        assertTrue(app.runUntil(() -> toastShows("来电显示设置成功"), 10_000));
        assertEquals(FilePathUtil.INSTANCE.getVideoPath(102), AppConfigStore.INSTANCE.getUsingCallShowVideoDesPath());
        assertEquals(Uri.fromFile(new File(FilePathUtil.INSTANCE.getAudioPath(102))), android.media.RingtoneManager
                .getActualDefaultRingtoneUri(context, android.media.RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void aCallShowMadeWithMyFaceInThePreviewOffersItselfAtTheCallShowsPrice() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        // As in remakeWithAFaceFromTheAlbum, the picker's last click time is moved far back so the
        // gallery opening below is not ignored.
        java.lang.reflect.Field lastOpened = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        lastOpened.setLong(null, -1_000_000L);
        // Video 102 with api_type and is_call_show_can_custom set to 1, as the preview's face swap
        // path takes them.
        ReloadingBean video = myVideo(102);
        video.setApi_type(1);
        video.setIs_call_show_can_custom(1);
        // Launches the preview with a single page holding video 102, the way a list would open it.
        CallShowPreviewActivity.Companion.launch(app.current(), CallShowPreviewActivity.MODE_TAB, 1, 1L, 0,
                java.util.Collections.singletonList(new com.elvivan.module.function.bean.ReloadingMultitypeBean(-4, video, null, null)), false, false);
        CallShowPreviewActivity preview = (CallShowPreviewActivity) app.start(app.nextScreen(5_000));
        RecyclerView pager = (RecyclerView) preview.getBinding().viewPager.getChildAt(0);
        assertTrue(app.runUntil(() -> pager.findViewHolderForAdapterPosition(0) != null, 5_000));
        // Tapping start_change_face opens a popup of faces, then a choice popup, then the notice;
        // each step waits for its view to appear.
        pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.start_change_face).performClick();
        View decor = preview.getWindow().getDecorView();
        assertTrue("no face popup", app.runUntil(() -> decor.findViewById(R.id.start_make_video_face) != null, 3_000));
        decor.findViewById(R.id.start_make_video_face).performClick();
        assertTrue("no choice popup", app.runUntil(() -> decor.findViewById(R.id.choice_gallery) != null, 3_000));
        decor.findViewById(R.id.choice_gallery).performClick();
        assertTrue("no notice", app.runUntil(() -> decor.findViewById(R.id.user_agree) != null, 3_000));
        decor.findViewById(R.id.user_agree).performClick();
        pickInGallery(app);
        // Once the picked face is in the popup, the same button starts the swap.
        decor.findViewById(R.id.start_make_video_face).performClick();

        Intent making = app.nextScreen(15_000);
        assertNotNull("the swap did not start; toast: " + ShadowToast.getTextOfLatestToast(), making);
        assertEquals(CallShowMakingActivity.class.getName(), making.getComponent().getClassName());
        app.start(making);
        Intent made = app.nextScreen(20_000);
        assertNotNull("the made video never arrived", made);
        CallShowMakeSuccessActivity success = (CallShowMakeSuccessActivity) app.start(made);
        // The result of a swap started from the preview is offered at the call show's 6.00 price.
        assertEquals("支付6.00元，使用您专属定制来电显示", success.getBinding().startPay.getText().toString());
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
        // The permission is granted before the click, so the click finds it already on and the
        // button updates.
        org.robolectric.Shadows.shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        phone.performClick();
        // Once granted, the button reads as on and is disabled, while the overlay button still
        // reads as off.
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
        // A non-member's waiting screen shows the button to the VIP centre.
        assertEquals(View.VISIBLE, waiting.getBinding().startVipCenter.getVisibility());

        AppDriver.redeemMemberCode(backend);
        // The face address none.png is not served, so the swap fails and the screen shows its
        // failure popup.
        CallShowMakingActivity failing = startCallShowSwap(app, backend.url() + "/uploads/none.png");
        View decor = failing.getWindow().getDecorView();
        assertTrue("no failure popup", app.runUntil(() -> decor.findViewById(R.id.xpopup_close) != null, 20_000));
        decor.findViewById(R.id.xpopup_close).performClick();
        // Closing the failure popup finishes the waiting screen.
        assertTrue(app.runUntil(failing::isFinishing, 3_000));
    }

    @Test
    public void aFreeMadeCallShowIsSetWithoutPayingAndAVideoThatCannotBeFetchedSaysSettingFailed() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // Overlay allowed, so setting goes straight to downloading the video.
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

    /**
     * Scans the adapter in order and returns the first index whose bean has the given id, skipping
     * items without a bean; for ids [101, 102, 103], positionOf(102) is 1, and an absent id gives
     * -1.
     */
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
        // The price comes from the backend, so the label is awaited rather than read once.
        assertTrue("no price", app.runUntil(() -> "支付19.90元，解锁全部来电显示".contentEquals(pay.getBinding().startPay.getText()), 10_000));
        assertTrue(pay.getBinding().wxPayLayout.isSelected());

        // Unpaid: the failure toast shows and the screen stays.
        pay.getBinding().startPay.performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        assertFalse(pay.isFinishing());

        PayManager.setPaidForTest(true);
        // The chosen way can be switched to Alipay before the paid order.
        pay.getBinding().aliPayLayout.performClick();
        assertTrue(pay.getBinding().aliPayLayout.isSelected());
        pay.getBinding().startPay.performClick();
        View root = pay.getWindow().getDecorView();
        assertTrue("no unlock notice", app.runUntil(() -> AccountTest.showsText(root, "您已解锁来电显示设置权限"), 10_000));
        // Confirming the notice returns RESULT_OK to the caller and closes the screen.
        root.findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        app.idle(300);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(pay).getResultCode());
        assertTrue(pay.isFinishing());
    }

    /**
     * Matches a toast built with its own view, by the view's text, or a plain text toast by its
     * text; && binds before ||, so with no toast at all the result is false.
     */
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
        // The price label is awaited because it is filled in from the backend's answer.
        assertTrue("no price", app.runUntil(() -> "支付16.90元，解锁全部动态壁纸".contentEquals(pay.getBinding().startPay.getText()), 10_000));

        PayManager.setPaidForTest(true);
        pay.getBinding().startPay.performClick();
        View root = pay.getWindow().getDecorView();
        assertTrue("no unlock notice", app.runUntil(() -> AccountTest.showsText(root, "您已解锁动态壁纸设置权限"), 10_000));
        // Confirming the unlock notice sets RESULT_OK for the screen that opened it.
        root.findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        app.idle(300);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(pay).getResultCode());
    }

    @Test
    public void aPreviewWithoutVideosSaysTheDataIsWrongAndCloses() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // Opened by its route without any videos, the preview has nothing to page through.
        CallShowPreviewActivity preview = (CallShowPreviewActivity) open(app, "/function/reloading/CallShowPreviewActivity");
        assertTrue(toastShows("数据异常，请稍后再试"));
        assertTrue(preview.isFinishing());
    }

    /** Starts the stand-in with the data file's owned_videos: video ids with their business_type (1 bought call show, 2 wallpaper, 0 made). */
    private void ownVideos(String ownedJson) throws Exception {
        // Replaces the running backend, so it must be called before the app starts requesting its
        // lists.
        backend.stop();
        backend = AppDriver.backendWith(data -> data.add("owned_videos", JsonParser.parseString(ownedJson)));
    }

    /** What another screen left behind: the video of a call show or wallpaper, downloaded. */
    private static String downloadedVideo(long id) throws Exception {
        // Writes four zero bytes at the app's own video path for the id, replacing any file there,
        // so screens treat the video as downloaded.
        File file = new File(FilePathUtil.INSTANCE.getVideoPath(id));
        java.nio.file.Files.write(file.toPath(), new byte[] {0, 0, 0, 0});
        return file.getPath();
    }

    /**
     * Sets the WRITE_SETTINGS AppOps mode for this app's uid and package; tests use MODE_ERRORED
     * to make screens ask and MODE_ALLOWED once the grant is given.
     */
    private static void allowWriteSettings(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private static void post(String path, String form) throws Exception {
        // The address is written with port 18480, the port startBackend uses, and not taken from
        // backend.url().
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:18480" + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", config.AppConfig.getToken());
        http.setDoOutput(true);
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // The backend answers "code":1 on success; anything else fails the test at once.
        assertTrue(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":1"));
    }

    @Test
    public void myCallShowsListWhatICollectedBoughtAndMadeAndABoughtOneBecomesTheCallShowOnceAllowed() throws Exception {
        // Video 102 is bought as a call show (business_type 1) and 103 is a made one (0).
        ownVideos("[{\"video_id\":102,\"business_type\":1},{\"video_id\":103,\"business_type\":0}]");
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // Video 101 is collected through the API, so the first page has one item.
        post("/index/callshow/addCollection", "video_id=101");
        CallShowManageActivity manage = (CallShowManageActivity) open(app, "/function/mine/CallShowManageActivity");
        assertTrue(AccountTest.showsText(manage.getBinding().tablayout, "我的购买"));
        InnerPagerState2Adapter pages = (InnerPagerState2Adapter) manage.getBinding().viewPager2.getAdapter();
        // Pages in order: collected, bought, made, one video each.
        long[] expected = {101, 102, 103};
        CallShowManageAdapter[] lists = new CallShowManageAdapter[3];
        for (int i = 0; i < 3; i++) {
            // Switching without animation creates the page's fragment; the idle lets it load
            // before its list is read.
            manage.getBinding().viewPager2.setCurrentItem(i, false);
            app.idle(300);
            RecyclerView list = pages.getFragment(i).getView().findViewById(R.id.recycler_view);
            CallShowManageAdapter adapter = lists[i] = (CallShowManageAdapter) list.getAdapter();
            assertTrue("page " + i + " is empty", app.runUntil(() -> adapter.getData().size() == 1, 10_000));
            assertEquals(expected[i], adapter.getData().get(0).getCustomBusinessId());
        }

        // No call-show video made yet: the switch stays off.
        manage.getBinding().openCallShow.performClick();
        // No call show video is stored yet, so the switch refuses and shows the toast.
        assertTrue(toastShows("请先生成你的来电秀视频"));
        assertFalse(manage.getBinding().openCallShow.isSelected());

        // The bought video is on the phone: it opens in the preview; setting it asks for the settings permission first.
        String video = downloadedVideo(102);
        // Denied first, so setting opens the permission screen for a result.
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        RecyclerView bought = pages.getFragment(1).getView().findViewById(R.id.recycler_view);
        bought.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent previewIntent = app.nextScreen(5_000);
        assertEquals(MyCallShowPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        MyCallShowPreviewActivity preview = (MyCallShowPreviewActivity) app.start(previewIntent);
        preview.getBinding().setCallShow.performClick();
        // The permission screen is the first request queued by the click, so it is read directly
        // without polling.
        Intent permission = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(SetCallShowPermissionActivity.class.getName(), permission.getComponent().getClassName());
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        // Delivered as CANCELED, yet setting goes on because the permission is checked again and
        // is now allowed.
        shadowOf(preview).receiveResult(permission, Activity.RESULT_CANCELED, null);
        app.idle(300);
        assertTrue(toastShows("来电显示设置成功"));
        assertEquals(video, AppConfigStore.INSTANCE.getUsingCallShowVideoDesPath());
        // Setting a call show starts PhoneListenerService to watch incoming calls.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PhoneListenerService.class.getName(), service.getComponent().getClassName());

        // Back in the manager the switch turns the call show off, and on again once its permissions are granted.
        manage.getBinding().openCallShow.performClick();
        // Turning off needs no permissions, so one click clears the stored flag.
        assertFalse(AppConfigStore.INSTANCE.isOpenCallShow());
        assertFalse(manage.getBinding().openCallShow.isSelected());
        // Overlay and phone-state permissions are granted first; only then does the switch turn
        // the call show on.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        manage.getBinding().openCallShow.performClick();
        assertTrue(AppConfigStore.INSTANCE.isOpenCallShow());
        assertTrue(manage.getBinding().openCallShow.isSelected());
    }

    @Test
    public void anIncomingCallShowsTheCallShowOverlayPlayingTheChosenVideo() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        Application context = RuntimeEnvironment.getApplication();
        String video = downloadedVideo(101);
        AppConfigStore.INSTANCE.setUsingCallShowVideoDesPath(video);
        // Registering the file with a 1000 ms duration lets ShadowMediaPlayer accept it as a data
        // source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(video)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer created from here on is kept, so the one the overlay plays can be
        // checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_CONTACTS);

        // enable reports success and starts the service, whose intent is taken next.
        assertTrue(callshow.CallShowManager.enable(context));
        Intent started = shadowOf(context).getNextStartedService();
        // The service is run by hand from the started intent, create then startCommand, as the
        // system would.
        PhoneListenerService service = Robolectric.buildService(PhoneListenerService.class, started).create().startCommand(0, 1).get();
        WindowManager windows = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);

        // Ringing is sent both as a broadcast with the number and as the telephony call state, so
        // whichever one the service listens to sees the call.
        context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13800138000"));
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING, "13800138000");
        // 800 ms lets the service add its window and start the video.
        app.idle(800);
        View overlay = callShowWindow(windows);
        assertNotNull("no call show over the call", overlay);
        assertEquals("13800138000", ((TextView) overlay.findViewById(R.id.caller_number)).getText().toString());
        assertTrue(AccountTest.showsText(overlay, "接听"));
        assertFalse("the overlay plays nothing", players.isEmpty());
        // The last player created plays the stored call show video.
        assertEquals(DataSource.toDataSource(context, Uri.parse(video)), players.get(players.size() - 1).getDataSource());

        // An idle state ends the call; the overlay must then be taken off the window manager.
        context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        app.idle(300);
        assertFalse("the call show stayed after the call", overlay.isAttachedToWindow());
    }

    /** The window added over the screens that shows the call show (its caller number view), or null. */
    private static View callShowWindow(WindowManager windows) {
        // Looks through every view added to the window manager and picks the first holding a
        // caller_number view; null when none is shown.
        for (View window : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windows)).getViews()) {
            if (window.findViewById(R.id.caller_number) != null) {
                return window;
            }
        }
        return null;
    }

    @Test
    public void myWallpapersListTheBoughtOnesAndOneIsSetThroughTheLiveWallpaperService() throws Exception {
        // Only video 201, bought as a wallpaper (business_type 2).
        ownVideos("[{\"video_id\":201,\"business_type\":2}]");
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // Downloaded before the list opens, so the preview finds the file and can set it without
        // downloading.
        String video = downloadedVideo(201);
        WallPagerManageActivity manage = (WallPagerManageActivity) open(app, "/function/mine/WallPagerManageActivity");
        WallPagerManageAdapter adapter = (WallPagerManageAdapter) manage.getBinding().recyclerView.getAdapter();
        assertTrue("no wallpapers", app.runUntil(() -> adapter.getData().size() == 1, 10_000));
        assertEquals(201, adapter.getData().get(0).getCustomBusinessId());
        app.idle(300);
        manage.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent previewIntent = app.nextScreen(5_000);
        assertEquals(MyWallPagerPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        MyWallPagerPreviewActivity preview = (MyWallPagerPreviewActivity) app.start(previewIntent);

        // The sound choice first: the sound mode.
        preview.getBinding().setWallPager.performClick();
        app.idle(300);
        View root = preview.getWindow().getDecorView();
        assertTrue(AccountTest.showsText(root, "声音设置"));
        // popup_cancel picks sound on, so the voice flag reads true.
        root.findViewById(com.elvivan.module.common.R.id.popup_cancel).performClick();
        app.idle(300);
        assertTrue(AppConfigStore.INSTANCE.isWallPagerVoiceOn());

        // The live wallpaper chooser is requested right after the sound choice, so it is next in
        // the queue.
        Intent chooser = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        android.content.ComponentName wallpaper = chooser.getParcelableExtra(android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(WallPagerService.class.getName(), wallpaper.getClassName());
        // An OK result from the chooser stores the video as the wallpaper and shows the success
        // toast.
        shadowOf(preview).receiveResult(chooser, Activity.RESULT_OK, null);
        app.idle(300);
        assertTrue(toastShows("壁纸设置成功"));
        assertEquals(video, AppConfigStore.INSTANCE.getUsingWallPagerVideoDesPath());
    }

    /** The gallery stand-in: PictureSelector opened, it hands back a picture the test made as the chosen one. */
    private static void pickInGallery(AppDriver app) throws Exception {
        // Must follow a step that opened the picker, since the picker's result listener is used
        // below.
        Intent gallery = app.nextScreen(5_000);
        assertNotNull("the gallery did not open", gallery);
        // The gallery screen belongs to the PictureSelector library's package.
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "my_face.png");
        // A 64x64 single-colour PNG in the cache dir is the picked picture.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc8866);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        ArrayList<com.luck.picture.lib.entity.LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the picker's result listener directly with the one picture, as the picker does
        // when the user confirms.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        app.idle(300);
    }

    /**
     * Opens my video's preview as my lists do, taps remake, and on the remake screen starts with no face yet:
     * the chooser opens, the album is chosen and a picture picked. Returns the remake screen.
     */
    private static Activity remakeWithAFaceFromTheAlbum(AppDriver app, String previewPath, ReloadingBean video,
            int remakeId, int startId, int facesId) throws Exception {
        // The picker ignores an opening within 600 ms of the last one by the device clock, which each test starts anew.
        java.lang.reflect.Field lastOpened = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        // A time far in the past makes the next opening count as more than 600 ms after the last
        // one.
        lastOpened.setLong(null, -1_000_000L);
        // The preview receives the video under the bean extra, as the user's lists pass it.
        TheRouter.build(previewPath).withSerializable("bean", video).navigation(app.current());
        Activity preview = app.start(app.nextScreen(5_000));
        preview.findViewById(remakeId).performClick();
        Intent remakeIntent = app.nextScreen(5_000);
        assertNotNull("the remake screen did not open", remakeIntent);
        Activity remake = app.start(remakeIntent);
        RecyclerView faces = remake.findViewById(facesId);
        // A fresh remake screen holds only the add tile, so starting opens the face chooser.
        assertEquals("only the add tile", 1, faces.getAdapter().getItemCount());
        remake.findViewById(startId).performClick();
        View decor = remake.getWindow().getDecorView();
        assertTrue("no choice popup", app.runUntil(() -> decor.findViewById(R.id.choice_gallery) != null, 3_000));
        decor.findViewById(R.id.choice_gallery).performClick();
        assertTrue("no notice", app.runUntil(() -> decor.findViewById(R.id.user_agree) != null, 3_000));
        // Returns with the notice up; callers decide whether to tap agree before picking.
        return remake;
    }

    /** Starts the remake with the picked face: the waiting screen gets the task for my video, and the made video. */
    private static void startsTheSwapUntilMade(AppDriver app, Activity remake, int startId, int facesId, long videoId,
            int pageStartFrom) throws Exception {
        // The list holds the add tile plus the picked face, hence 2.
        RecyclerView faces = remake.findViewById(facesId);
        assertTrue("the face was not added; toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> faces.getAdapter().getItemCount() == 2, 10_000));
        remake.findViewById(startId).performClick();
        Intent next = app.nextScreen(15_000);
        assertNotNull("the swap did not start; toast: " + ShadowToast.getTextOfLatestToast(), next);
        // Both call show and wallpaper remakes go through ReloadingVideoMakingActivity.
        assertEquals(ReloadingVideoMakingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(videoId, ((ReloadingBean) next.getSerializableExtra("changeFaceBean")).getCustomBusinessId());
        // pageStartFrom tells the waiting screen where the swap started; the call show test passes
        // 2 and the wallpaper test 3.
        assertEquals(pageStartFrom, next.getIntExtra("pageStartFrom", 0));
        assertNotNull(((ChangeFaceTaskBean) next.getSerializableExtra("changeFaceTaskBean")).getTask_id());
        ReloadingVideoMakingActivity making = (ReloadingVideoMakingActivity) app.start(next);
        // The waiting screen finishes once the made video arrives.
        assertTrue("the made video never arrived", app.runUntil(making::isFinishing, 20_000));
    }

    /**
     * All addresses come from the id: myVideo(102) has its cover at .../callshow/102.png and its
     * video at .../callshow/102.mp4.
     */
    private static ReloadingBean myVideo(long id) {
        ReloadingBean video = new ReloadingBean();
        video.setCustomBusinessId(id);
        video.setCover("https://static.example/callshow/" + id + ".png");
        video.setVideo("https://static.example/callshow/" + id + ".mp4");
        video.setW_file("https://static.example/callshow/" + id + ".png");
        return video;
    }

    @Test
    public void myCallShowIsRemadeWithAFaceFromTheAlbumAndTheSwapIsFollowedUntilMade() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        Activity remake = remakeWithAFaceFromTheAlbum(app, "/function/mine/MyCallShowPreviewActivity", myVideo(102),
                R.id.remake, R.id.start_make_call_show, R.id.face_recycler_view);
        assertEquals(RemakeCallShowActivity.class, remake.getClass());
        // The call show remake waits for the notice's agree before opening the album.
        remake.getWindow().getDecorView().findViewById(R.id.user_agree).performClick();
        pickInGallery(app);
        startsTheSwapUntilMade(app, remake, R.id.start_make_call_show, R.id.face_recycler_view, 102, 2);
    }

    @Test
    public void aRemakeTheServerRefusesShowsTheMakeFailedPopupAndStaysOnTheRemakeScreen() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        // A video the server no longer has: the swap can't be started.
        Activity remake = remakeWithAFaceFromTheAlbum(app, "/function/mine/MyCallShowPreviewActivity", myVideo(999),
                R.id.remake, R.id.start_make_call_show, R.id.face_recycler_view);
        remake.getWindow().getDecorView().findViewById(R.id.user_agree).performClick();
        pickInGallery(app);
        RecyclerView faces = remake.findViewById(R.id.face_recycler_view);
        assertTrue(app.runUntil(() -> faces.getAdapter().getItemCount() == 2, 10_000));
        remake.findViewById(R.id.start_make_call_show).performClick();
        View decor = remake.getWindow().getDecorView();
        assertTrue("no make-failed popup", app.runUntil(() -> decor.findViewById(R.id.retry_view) != null, 15_000));
        // The refusal opens no new screen within a second, and the remake stays open.
        org.junit.Assert.assertNull(app.nextScreen(1_000));
        assertFalse(remake.isFinishing());
    }

    @Test
    public void myWallpaperIsRemadeWithAFaceFromTheAlbumAndTheSwapIsFollowedUntilMade() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        Activity remake = remakeWithAFaceFromTheAlbum(app, "/function/mine/MyWallPagerPreviewActivity", myVideo(201),
                R.id.remake, R.id.start_make_wall_pager, R.id.recycler_view);
        assertEquals(RemakeWallPagerActivity.class, remake.getClass());
        // The album opens as the notice shows.
        pickInGallery(app);
        startsTheSwapUntilMade(app, remake, R.id.start_make_wall_pager, R.id.recycler_view, 201, 3);
    }

    /**
     * Navigates from the current activity, waits up to 5 s for the intent and starts it; the
     * failure message names the route.
     */
    private static Activity open(AppDriver app, String path) throws Exception {
        TheRouter.build(path).navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull("nothing opened " + path, intent);
        return app.start(intent);
    }
}
