/*
 * Robolectric tests for the paid parts of the app: subscription management, the VIP offer and
 * remind popups, the membership upgrade and the check-in challenge. Each test runs against a fresh
 * BackendStandIn on port 18480. Screens are reached through TheRouter paths or taps, and nextOf
 * picks the intent of the wanted screen from the driver so that app.start can build it. Whether a
 * payment succeeds is switched with PayManager.setPaidForTest, and stopBackend resets it after
 * each test. Toasts are read through ShadowToast in toastShows, and startToMainScreen and nextOf
 * are package-visible helpers.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.elvivan.module.common.bean.WebsiteConfigBean;
import com.elvivan.module.challenge.activity.ChallengeCheckInActivity;
import com.elvivan.module.challenge.activity.ChallengePayActivity;
import com.elvivan.module.challenge.databinding.ActivityChallengeCheckInBinding;
import com.elvivan.module.challenge.databinding.ActivityChallengePayBinding;
import com.elvivan.module.theme.chest.TreasureChestFragment;
import com.elvivan.module.common.util.AppConfigStore;
import com.elvivan.module.function.mine.activity.MemberUpgradeActivity;
import com.elvivan.module.common.activity.VIPCenterActivity;
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup;
import com.elvivan.module.function.widget.dialog.VIPOpenGuideXPopup;
import com.lxj.xpopup.XPopup;
import com.elvivan.module.mine.activity.SubscribeManagerActivity;
import com.therouter.TheRouter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import pay.PayManager;

/** The rest of the member shop: subscription management, VIP offer popups, membership upgrade. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberShopTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        // A new backend per test, so a test that stops it and starts a customised one through
        // backendWith leaves default data for the next test.
        backend = BackendStandIn.start(18480);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Paid mode is static state in PayManager; clearing it here stops a paid test from making
        // a later test's unpaid order succeed.
        PayManager.setPaidForTest(false);
    }

    @Test
    public void theSubscriptionPageLoadsWithTheTokenAndItsCustomerServiceOpensTheHelpPage() throws Exception {
        AppDriver app = startToMainScreen();
        // Only the host number and the last argument, the page address, are checked below: the
        // loaded url must be that address with host_number, the current token and headimg appended
        // as query parameters.
        WebsiteConfigBean bean = new WebsiteConfigBean("400-000-0000", 1, "", "", "", "", backend.url() + "/subscribemanage");
        // As the settings screen opens it: the loaded config under "bean".
        TheRouter.build("/mine/SubscribeManagerActivity").withObject("bean", bean).navigation(app.current());
        SubscribeManagerActivity page = (SubscribeManagerActivity) app.start(nextOf(app, "SubscribeManagerActivity"));
        // getLastLoadedUrl gives the address the WebView was told to load; the page content is
        // read separately through FunctionScreensTest.pageButton.
        String url = shadowOf(page.getViewBinding().webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.url() + "/subscribemanage/?host_number=400-000-0000&token="
                + config.AppConfig.getToken() + "&headimg="));

        // The page's 联系客服 button: the presenter loads the help config and opens the help page.
        FunctionScreensTest.callFromPage(page.getViewBinding().webView, FunctionScreensTest.pageButton(url, "联系客服").group(1), null);
        Intent help = nextOf(app, "ContactServiceActivity");
        // The help page must receive a bean whose url is the backend's /helpandservice address,
        // which the presenter loaded after the button call.
        WebsiteConfigBean loaded = help.getParcelableExtra("bean");
        assertEquals(backend.url() + "/helpandservice", loaded.getUrl());
        page.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSubscriptionPageWithoutItsConfigSaysSoAndCloses() throws Exception {
        AppDriver app = startToMainScreen();
        // Routed with no bean extra, so the page has no config: it must toast the data error and
        // finish at once.
        TheRouter.build("/mine/SubscribeManagerActivity").navigation(app.current());
        SubscribeManagerActivity page = (SubscribeManagerActivity) app.start(nextOf(app, "SubscribeManagerActivity"));
        assertTrue(toastShows("数据异常，请稍后再试"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void anUnpaidUpgradeStaysAndLeavingOffersTheCouponThenTheRemindThenCloses() throws Exception {
        AppDriver app = startToMainScreen();
        MemberUpgradeActivity upgrade = openMemberUpgrade(app);
        // Ali pay and wx pay act as one choice, so selecting one must clear the other.
        upgrade.getBinding().aliPayLayout.performClick();
        assertTrue(upgrade.getBinding().aliPayLayout.isSelected());
        assertFalse(upgrade.getBinding().wxPayLayout.isSelected());
        upgrade.getBinding().startUpgrade.performClick();
        // With paid mode off, the order fails with a toast and the upgrade screen stays open.
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        assertFalse(upgrade.isFinishing());

        // Back steps through two popups before leaving: first one with coupon_price showing 9.9元,
        // whose close_button brings a second one with a close_button but no coupon_price; only
        // after that closes does back finish the screen.
        upgrade.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("no coupon", app.runUntil(() -> shown(upgrade, R.id.coupon_price), 10_000));
        assertEquals("9.9元", ((TextView) upgrade.findViewById(R.id.coupon_price)).getText().toString());
        upgrade.findViewById(R.id.close_button).performClick();
        assertTrue("no remind", app.runUntil(() -> !shown(upgrade, R.id.coupon_price)
                && shown(upgrade, R.id.close_button), 10_000));
        upgrade.findViewById(R.id.close_button).performClick();
        assertTrue(app.runUntil(() -> !shown(upgrade, R.id.close_button), 10_000));
        // Waits 1 s of looper time after the second popup hides before the final back press.
        app.idle(1_000);
        upgrade.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(app.runUntil(upgrade::isFinishing, 10_000));
    }

    @Test
    public void aPaidUpgradeSendsTheTouristToPhoneBinding() throws Exception {
        // Set before the app starts, so the first payment attempt already succeeds.
        PayManager.setPaidForTest(true);
        AppDriver app = startToMainScreen();
        MemberUpgradeActivity upgrade = openMemberUpgrade(app);
        upgrade.getBinding().startUpgrade.performClick();
        Intent bind = nextOf(app, "BindMobileActivity");
        assertTrue(toastShows("开通成功"));
        // isForceBindMobile must equal whether the tourist login method is 1, so the check holds
        // for either config value.
        assertEquals(AppConfigStore.INSTANCE.getTouristLoginMethod() == 1, bind.getBooleanExtra("isForceBindMobile", false));
    }

    private static MemberUpgradeActivity openMemberUpgrade(AppDriver app) throws Exception {
        TheRouter.build("/function/mine/MemberUpgradeActivity").navigation(app.current());
        MemberUpgradeActivity upgrade = (MemberUpgradeActivity) app.start(nextOf(app, "MemberUpgradeActivity"));
        // Polls until the price text is exactly " 19.9元 " with its surrounding spaces;
        // contentEquals compares the CharSequence directly. Wx pay must be the preselected way.
        assertTrue("no offer", app.runUntil(() -> " 19.9元 ".contentEquals(upgrade.getBinding().memberUpgradePrice.getText()), 10_000));
        assertEquals(View.VISIBLE, upgrade.getBinding().memberUpgradePriceLayout.getVisibility());
        assertTrue(upgrade.getBinding().wxPayLayout.isSelected());
        return upgrade;
    }

    /**
     * A view that is not yet inflated counts as not shown, and isShown is true only if the view
     * and all its ancestors are visible and attached.
     */
    private static boolean shown(android.app.Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    @Test
    public void theVipOfferPopupListsThePackagesOfTheChosenPayWayAndPaysForTheDefaultOne() throws Exception {
        AppDriver app = startToMainScreen();
        android.app.Activity main = app.current();
        VIPOpenGuideXPopup popup = new VIPOpenGuideXPopup(main);
        // A one-element array lets the lambda set the flag, and the Kotlin listener must return
        // Unit.INSTANCE.
        boolean[] paid = {false};
        popup.setOnPaySuccessListener(() -> {
            paid[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        // Shown through XPopup in the same way as in the app; the 500 ms idle lets the popup
        // attach before its views are read.
        new XPopup.Builder(main).asCustom(popup).show();
        app.idle(500);
        assertTrue(popup.findViewById(R.id.wx_pay_layout).isSelected());

        // Choosing Alipay loads the packages from the stand-in; the strongly shown one is picked.
        popup.findViewById(R.id.ali_pay_layout).performClick();
        RecyclerView packages = popup.findViewById(R.id.package_recycler_view);
        // Waits for three packages and for the holder at position 1 to exist and be selected; the
        // holder is null until the list lays that row out.
        assertTrue("no packages", app.runUntil(() -> packages.getAdapter().getItemCount() == 3
                && packages.findViewHolderForAdapterPosition(1) != null
                && packages.findViewHolderForAdapterPosition(1).itemView.isSelected(), 10_000));
        assertTrue(popup.findViewById(R.id.ali_pay_layout).isSelected());
        assertTrue(AccountTest.showsText(packages, "年卡"));

        popup.findViewById(R.id.start_pay).performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        // A failed payment keeps the popup open and leaves the pay-success listener uncalled; the
        // second attempt, with paid mode on, must call it.
        assertTrue(popup.isShow());
        assertFalse(paid[0]);

        PayManager.setPaidForTest(true);
        popup.findViewById(R.id.start_pay).performClick();
        assertTrue(app.runUntil(() -> paid[0], 10_000));
    }

    @Test
    public void theVipRemindPopupOpensTheVipCentreWhoseUnpaidOrderFailsAndPaidOrderMakesAMember() throws Exception {
        AppDriver app = startToMainScreen();
        android.app.Activity main = app.current();
        IAAVIPOpenRemindXPopup popup = new IAAVIPOpenRemindXPopup(main);
        // As the member gates set it up: forced payment, and "become VIP" opens the VIP centre.
        popup.setForcedPayment(true);
        // The test relies only on onVip starting VIPCenterActivity with isCreateCoupon and
        // orderFrom "remind"; the popup is still expected to show afterwards.
        popup.setOnVIPRemindClickListener(new IAAVIPOpenRemindXPopup.VipRemindClickListener() {
            @Override
            public boolean onWatchAd() {
                return true;
            }

            @Override
            public boolean onVip() {
                main.startActivity(new Intent(main, VIPCenterActivity.class)
                        .putExtra("isCreateCoupon", true).putExtra("orderFrom", "remind"));
                return false;
            }

            @Override
            public boolean onClose() {
                return true;
            }
        });
        new XPopup.Builder(main).asCustom(popup).show();
        app.idle(500);
        TextView description = popup.findViewById(R.id.description_text);
        // The expected description depends on whether ads are shown, read from isAppADShow, and
        // with forced payment set the watch-ad image is expected to be gone.
        assertEquals(AppConfigStore.INSTANCE.isAppADShow() ? "开通会员解锁全部功能\n并且免除广告" : "开通会员解锁全部功能",
                description.getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.watch_ad_image).getVisibility());

        popup.findViewById(R.id.start_vip_center).performClick();
        VIPCenterActivity vip = (VIPCenterActivity) app.start(nextOf(app, "VIPCenterActivity"));
        assertTrue(popup.isShow());
        RecyclerView packages = vip.getBinding().packageRecyclerView;
        assertTrue("no packages", app.runUntil(() -> packages.getAdapter() != null
                && packages.getAdapter().getItemCount() == 3, 10_000));
        // A short idle after the three packages arrive, before the first pay tap.
        app.idle(300);
        vip.getBinding().startPay.performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        // Membership is read from AppConfigStore: it must stay false after the failed order and
        // turn true once the paid order goes through.
        assertFalse(AppConfigStore.INSTANCE.isMember());

        PayManager.setPaidForTest(true);
        vip.getBinding().startPay.performClick();
        assertTrue(app.runUntil(() -> AppConfigStore.INSTANCE.isMember(), 10_000));
    }

    @Test
    public void theToolsHomeChallengeOpensItsPayPageWhoseUnpaidOrderLeavesANonMember() throws Exception {
        // Replaces the per-test backend with one whose home_challenge has a button image, so the
        // tools page shows the challenge entry; the @After method stops this one.
        backend.stop();
        backend = AppDriver.backendWith(data -> data.getAsJsonObject("home_challenge")
                .addProperty("button", "https://static.example/challenge/button.png"));
        AppDriver app = new AppDriver();
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        MainActivity home = (MainActivity) app.start(nextOf(app, "MainActivity"));
        TreasureChestFragment tools = null;
        // Keeps the last TreasureChestFragment among the main screen's fragments; if there is
        // none, tools stays null and the next assertion fails.
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureChestFragment) {
                tools = (TreasureChestFragment) f;
            }
        }
        assertNotNull("the Discover tab page is not shown", tools);
        View entry = tools.getBinding().startChallengeContainer;
        assertTrue("no challenge entry", app.runUntil(() -> entry.getVisibility() == View.VISIBLE, 10_000));
        tools.getBinding().startChallenge.performClick();
        ChallengePayActivity pay = (ChallengePayActivity) app.start(nextOf(app, "ChallengePayActivity"));
        ActivityChallengePayBinding b = pay.getVb();
        // Polls until the description list has three items and both counters show the backend's
        // values; the step list is then expected to have two items.
        assertTrue("no page info", app.runUntil(() -> b.challengeDesc.getAdapter().getItemCount() == 3
                && "12860".contentEquals(b.tvTopNum.getText()) && "3521".contentEquals(b.tvTopNum4.getText()), 10_000));
        assertEquals(2, b.step.getAdapter().getItemCount());
        // The carousel and comment adapters are checked in a separate wait from the page info.
        assertTrue("no carousel or comments", app.runUntil(() -> b.tvPool.getAdapter() != null
                && b.tvCashbackInfo.getAdapter() != null, 10_000));
        // The stand-in's default pay way is WeChat (1).
        assertTrue(b.wxPayContainer.isSelected());
        assertFalse(b.aliPayContainer.isSelected());
        app.idle(500);

        b.startPay.performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        assertFalse(AppConfigStore.INSTANCE.isMember());
        // An unpaid order leaves the user a non-member and the pay page open.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aPaidChallengeSendsTheTouristToPhoneBindingThenToTodaysCheckIn() throws Exception {
        PayManager.setPaidForTest(true);
        AppDriver app = startToMainScreen();
        TheRouter.build("/challenge/entrance/ChallengePayActivity").navigation(app.current());
        ChallengePayActivity pay = (ChallengePayActivity) app.start(nextOf(app, "ChallengePayActivity"));
        ActivityChallengePayBinding b = pay.getVb();
        assertTrue(app.runUntil(() -> b.challengeDesc.getAdapter().getItemCount() == 3, 10_000));
        b.aliPayContainer.performClick();
        assertTrue(b.aliPayContainer.isSelected());
        app.idle(500);
        b.startPay.performClick();
        // Paid: a member now; the tourist's one-key login isn't available here, so the phone is bound by code.
        Intent bind = nextOf(app, "BindMobileActivity");
        assertTrue(AppConfigStore.INSTANCE.isMember());
        assertEquals(AppConfigStore.INSTANCE.getTouristLoginMethod() == 1, bind.getBooleanExtra("isForceBindMobile", false));
        // Robolectric delivers a cancelled result from the binding screen to the pay page, and the
        // pay page must still go on to today's check-in and finish.
        shadowOf(pay).receiveResult(bind, android.app.Activity.RESULT_CANCELED, null);
        ChallengeCheckInActivity checkIn = (ChallengeCheckInActivity) app.start(nextOf(app, "ChallengeCheckInActivity"));
        assertTrue(pay.isFinishing());

        ActivityChallengeCheckInBinding c = checkIn.getBinding();
        assertTrue("no check-in info", app.runUntil(() -> "今日打卡".contentEquals(c.startCheckIn.getText()), 10_000));
        // Twenty-one challenge days: after one check-in, the tip reads 1 done and 20 to go, so 1 +
        // 20 = 21.
        assertEquals("21", c.totalCheckInDays.getText().toString());
        assertEquals(3, c.challengeDescList.getAdapter().getItemCount());
        // Five blank cells, then the 21 days.
        assertEquals(26, c.checkInDayList.getAdapter().getItemCount());
        c.startCheckIn.performClick();
        assertTrue(app.runUntil(() -> toastShows("打卡成功"), 10_000));
        assertTrue(app.runUntil(() -> "已打卡".contentEquals(c.startCheckIn.getText()), 10_000));
        assertFalse(c.startCheckIn.isEnabled());
        assertEquals("当前已打卡1天，还需打卡20天可返现", c.checkInTip.getText().toString());
        // The days in a row, with spaces around the number.
        assertEquals("已连续打卡1天", c.continuousCheckInDays.getText().toString().replaceAll("[^\\p{IsHan}0-9]", ""));

        // Customer service: the user's details go to the service SDK, then its chat page opens.
        assertEquals(View.VISIBLE, c.contactService.getVisibility());
        c.contactService.performClick();
        assertNotNull(nextOf(app, "ServiceIMActivity"));
    }

    @Test
    public void theLastCheckInDayOffersTheCashbackAndItsPopup() throws Exception {
        backend.stop();
        // challenge_days is set to 1, so the first check-in is also the last: the button changes
        // to the cashback label, stays enabled, and customer service is hidden.
        backend = AppDriver.backendWith(data -> data.addProperty("challenge_days", 1));
        AppDriver app = startToMainScreen();
        // As the tools home opens it for a member.
        TheRouter.build("/challenge/entrance/ChallengeCheckInActivity").navigation(app.current());
        ChallengeCheckInActivity checkIn = (ChallengeCheckInActivity) app.start(nextOf(app, "ChallengeCheckInActivity"));
        ActivityChallengeCheckInBinding c = checkIn.getBinding();
        assertTrue(app.runUntil(() -> "今日打卡".contentEquals(c.startCheckIn.getText()), 10_000));
        assertEquals(View.VISIBLE, c.contactService.getVisibility());
        c.startCheckIn.performClick();
        assertTrue(app.runUntil(() -> "点击返现".contentEquals(c.startCheckIn.getText()), 10_000));
        assertTrue(c.startCheckIn.isEnabled());
        assertEquals(View.GONE, c.contactService.getVisibility());

        c.startCheckIn.performClick();
        // The cashback tap must bring up a popup with popup_confirm within 5 s; confirming must
        // hide it again.
        assertTrue("no success popup", app.runUntil(() -> shown(checkIn, R.id.popup_confirm), 5_000));
        checkIn.findViewById(R.id.popup_confirm).performClick();
        assertTrue(app.runUntil(() -> !shown(checkIn, R.id.popup_confirm), 5_000));
    }

    /**
     * Launches from the splash, accepts the terms, starts MainActivity, taps tab position 4 and
     * idles 300 ms. The holder at position 4 must already be laid out, or
     * findViewHolderForAdapterPosition returns null and the click throws.
     */
    static AppDriver startToMainScreen() throws Exception {
        AppDriver app = new AppDriver();
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        MainActivity home = (MainActivity) app.start(nextOf(app, "MainActivity"));
        home.getBinding().tabRecyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        app.idle(300);
        return app;
    }

    /** The next screen opened whose class name ends with the name, skipping others opened on the way. */
    static Intent nextOf(AppDriver app, String name) {
        // Looks at up to five screens, each awaited for up to 20 s. A null from nextScreen fails
        // at once, and five screens with other names end in the AssertionError.
        for (int i = 0; i < 5; i++) {
            Intent next = app.nextScreen(20_000);
            assertNotNull("no " + name + " opened", next);
            // Matching "." + name stops a shorter name from matching a longer one: "PayActivity"
            // would not match ChallengePayActivity.
            if (next.getComponent().getClassName().endsWith("." + name)) {
                return next;
            }
        }
        throw new AssertionError(name + " not opened");
    }

    static boolean toastShows(String text) {
        // True when the latest toast's text equals the given text, or when the latest toast's view
        // passes AccountTest.showsText, which covers toasts whose text is not set directly. Only
        // the latest toast counts, so a matching earlier toast does not.
        return ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast() != null
                && text.contentEquals(ShadowToast.getTextOfLatestToast())
                || ShadowToast.getLatestToast() != null && AccountTest.showsText(ShadowToast.getLatestToast().getView(), text);
    }
}
