package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.GuidePageActivity;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.elvivan.module.common.activity.EquityCodeCenterActivity;
import com.elvivan.module.common.activity.SpecialVIPCenterActivity;
import com.elvivan.module.common.activity.VIPCenterActivity;
import com.elvivan.module.creationcoin.activity.CreationCoinDetailsActivity;
import com.therouter.TheRouter;
import android.view.ViewGroup;
import com.elvivan.module.common.util.AppConfigStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import pay.PayManager;

/** The VIP centre: reached from the first start and the Mine tab, paying with WeChat or Alipay. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipCenterTest {
    /**
     * Tests that need edited data reassign this field, so stopBackend always stops whichever
     * backend is current.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    @After
    public void stopBackend() {
        // The paid flag is set through a static call, so it outlives the test; resetting it keeps
        // an order that succeeded in one test from succeeding in the next.
        backend.stop();
        PayManager.setPaidForTest(false);
    }

    @Test
    public void afterTheGuideTheFirstStartOpensTheVipCentreAndAnUnpaidWechatOrderLeavesANonMember() throws Exception {
        // The default backend is stopped before the edited one is built, and the field then holds
        // the new one, so stopBackend still stops it.
        backend.stop();
        // The lambda changes other_config inside app_config; this test relies on
        // first_subscription_page being 0 for the guide to lead to VIPCenterActivity.
        backend = AppDriver.backendWith(data -> data.getAsJsonObject("app_config")
                .getAsJsonObject("other_config").addProperty("first_subscription_page", 0));
        AppDriver app = new AppDriver();
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        // nextOf waits for the guide and skips other screens opened on the way.
        GuidePageActivity guide = (GuidePageActivity) app.start(nextOf(app, "GuidePageActivity"));
        guide.getBinding().skipGuidePage.performClick();
        VIPCenterActivity vip = (VIPCenterActivity) app.start(nextOf(app, "VIPCenterActivity"));

        RecyclerView packages = vip.getBinding().packageRecyclerView;
        // The adapter is null until the page sets it, so it is checked first; the wait passes only
        // once exactly three packages are listed, within 10 s.
        assertTrue("no packages", app.runUntil(() -> packages.getAdapter() != null
                && packages.getAdapter().getItemCount() == 3, 10_000));
        app.idle(300);
        assertTrue(AccountTest.showsText(packages, "年卡"));
        // On this page WeChat is selected by default; the offer page instead starts with Alipay,
        // as its own test checks.
        assertTrue(vip.getBinding().wxPay.isSelected());
        vip.getBinding().startPay.performClick();
        // The order result arrives asynchronously from the backend, so the toast is polled; with
        // the paid flag false the payment does not complete.
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        assertFalse(AppConfigStore.INSTANCE.isMember());
        // A failed payment leaves the page open rather than finishing it.
        assertFalse(vip.isFinishing());
    }

    @Test
    public void theFirstPurchaseOfferStyleOpensTheOfferWhoseUnpaidWechatOrderLeavesANonMember() throws Exception {
        backend.stop();
        backend = AppDriver.backendWith(data -> {
            com.google.gson.JsonObject other = data.getAsJsonObject("app_config").getAsJsonObject("other_config");
            other.addProperty("first_subscription_page", 0);
            // Style 2, together with first_subscription_page 0, sends the first start to
            // SpecialVIPCenterActivity, which nextOf asserts below.
            other.addProperty("subscription_page_style", 2);
        });
        AppDriver app = new AppDriver();
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        GuidePageActivity guide = (GuidePageActivity) app.start(nextOf(app, "GuidePageActivity"));
        guide.getBinding().skipGuidePage.performClick();
        SpecialVIPCenterActivity offer = (SpecialVIPCenterActivity) app.start(nextOf(app, "SpecialVIPCenterActivity"));

        // contentEquals compares against getText's CharSequence directly; the wait ends when the
        // offer text has loaded.
        assertTrue("no offer", app.runUntil(() -> "首次开通会员专享优惠".contentEquals(offer.getBinding().contentText.getText()), 10_000));
        assertTrue(offer.getBinding().aliPayLayout.isSelected());
        // Clicking the WeChat option moves the selection away from Alipay.
        offer.getBinding().wxPayLayout.performClick();
        assertTrue(offer.getBinding().wxPayLayout.isSelected());
        offer.getBinding().startPay.performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        assertFalse(AppConfigStore.INSTANCE.isMember());
        assertFalse(offer.isFinishing());
    }

    @Test
    public void fromTheMineTabAnUnpaidAlipayOrderForAChosenPackageLeavesANonMember() throws Exception {
        AppDriver app = startToMainScreen();
        VIPCenterActivity vip = openFromMineTab(app);
        RecyclerView packages = vip.getBinding().packageRecyclerView;

        vip.getBinding().aliPay.performClick();
        // The selection may not change at once, so it is polled for up to 10 s.
        assertTrue(app.runUntil(() -> vip.getBinding().aliPay.isSelected(), 10_000));
        app.idle(300);
        // Position 2 is the third package, which the next assertions expect to be 终身卡 at ￥199.00.
        packages.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.idle(200);
        View chosen = packages.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(chosen.isSelected());
        assertTrue(AccountTest.showsText(chosen, "终身卡") && AccountTest.showsText(chosen, "￥199.00"));
        // Its offer counts down from ten minutes.
        assertTrue(vip.getBinding().countDownContainer.isShown());
        // A ten-minute countdown reads 10:00 only at its first instant; after any time under a
        // minute, say 10:00 minus 1 s gives 09:59, the minute field reads 09.
        assertEquals("09", vip.getBinding().countDownMin.getText().toString());
        vip.getBinding().startPay.performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        assertFalse(AppConfigStore.INSTANCE.isMember());
    }

    @Test
    public void aPaidLifetimePackageMakesTheTouristAMemberAndGoesOnToPhoneBinding() throws Exception {
        // With the paid flag true, an order counts as paid, so the flow goes on past payment.
        PayManager.setPaidForTest(true);
        AppDriver app = startToMainScreen();
        VIPCenterActivity vip = openFromMineTab(app);
        vip.getBinding().packageRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.idle(200);
        vip.getBinding().startPay.performClick();
        // The bind screen is awaited first, so by the time membership is checked the payment has
        // been processed.
        Intent bind = nextOf(app, "BindMobileActivity");
        assertTrue(AppConfigStore.INSTANCE.isMember());
        // The bind is forced exactly when the tourist login method is 1: method 1 expects
        // isForceBindMobile true, any other method expects false.
        assertTrue(bind.getBooleanExtra("isForceBindMobile", false) == (AppConfigStore.INSTANCE.getTouristLoginMethod() == 1));
    }

    @Test
    public void aPaidMonthPackageOffersTheUpgradesOfTheDataFileOneAfterTheOtherThenGoesOnToPhoneBinding() throws Exception {
        PayManager.setPaidForTest(true);
        AppDriver app = startToMainScreen();
        VIPCenterActivity vip = openFromMineTab(app);
        // Position 0 is the month package, which, unlike the lifetime one, leads to upgrade
        // offers.
        vip.getBinding().packageRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(200);
        vip.getBinding().startPay.performClick();
        // Two rounds: each waits for the upgrade image, closes it and idles 1 s so the next offer
        // can appear; after the second close, phone binding is expected.
        for (int step = 1; step <= 2; step++) {
            assertTrue("no upgrade offer " + step, app.runUntil(() -> shown(vip, R.id.member_upgrade_image), 10_000));
            vip.findViewById(R.id.close_button).performClick();
            app.idle(1_000);
        }
        nextOf(app, "BindMobileActivity");
    }

    @Test
    public void onALaterVisitTheLifetimeCardOfferInTheCentreCountsDown() throws Exception {
        backend.stop();
        // Adds a vip_price_guidance entry keyed by package id 101 with style 1, an empty image and
        // lifelong 103.
        backend = AppDriver.backendWith(data -> data.add("vip_price_guidance", com.google.gson.JsonParser
                .parseString("{\"101\": {\"style\": 1, \"image\": \"\", \"lifelong\": 103}}")));
        AppDriver app = startToMainScreen();
        // Cleared after the main screen is reached and before the centre opens, so the centre
        // treats this visit as a later one.
        AppConfigStore.INSTANCE.setFirstStartVIPCenterActivity(false);
        VIPCenterActivity vip = openFromMineTab(app);
        vip.getBinding().packageRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(200);
        vip.getBinding().startPay.performClick();
        assertTrue("no centre offer", app.runUntil(() -> shown(vip, R.id.start_pay_lifetime_card), 10_000));
        android.widget.TextView countDown = vip.findViewById(R.id.count_down_text);
        // The countdown text is polled for 3 s until it starts with 倒计时.
        assertTrue(app.runUntil(() -> countDown.getText().toString().startsWith("倒计时"), 3_000));
    }

    @Test
    public void leavingOffersTheRetainThenTheDiscountOnceThenCloses() throws Exception {
        AppDriver app = startToMainScreen();
        VIPCenterActivity vip = openFromMineTab(app);
        // The back press comes only after 3.1 s of idle time; the retain popup is expected only
        // after this wait.
        app.idle(3_100);
        // Going through the dispatcher lets registered back callbacks intercept the press as a
        // real back press would.
        vip.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("no retain popup", app.runUntil(() -> shown(vip, R.id.leave_button), 10_000));
        vip.findViewById(R.id.leave_button).performClick();
        assertTrue("no discount popup", app.runUntil(() -> shown(vip, R.id.pay_button), 10_000));
        // Its countdown shows while it counts.
        assertTrue(app.runUntil(() -> vip.findViewById(R.id.count_down_layout).isShown(), 3_000));
        // Closing the discount popup ends the flow: the activity finishes instead of offering the
        // retain popup again.
        vip.findViewById(R.id.close_button).performClick();
        assertTrue(app.runUntil(vip::isFinishing, 10_000));
    }

    @Test
    public void aMemberCodeFromTheDataFileIsClaimedOnceAndOtherCodesAreRefused() throws Exception {
        AppDriver app = startToMainScreen();
        EquityCodeCenterActivity equity = openEquityCodeCenter(app);
        // This is the member code the test name attributes to the data file; the backend accepts
        // it once.
        equity.getBinding().etEquityCode.setText("VIPGIFT2026");
        equity.getBinding().openEquity.performClick();
        // The popup adds its own view with id open_equity later in the view tree, so the last
        // match differs from the page's button only once the popup is shown.
        assertTrue("no equity popup", app.runUntil(() -> lastWithId(equity.getWindow().getDecorView(), R.id.open_equity)
                != equity.getBinding().openEquity, 10_000));
        lastWithId(equity.getWindow().getDecorView(), R.id.open_equity).performClick();
        assertTrue(app.runUntil(() -> toastShows("领取成功"), 10_000));
        // A successful claim finishes the code page.
        assertTrue(equity.isFinishing());

        // The same backend instance is still running, so it remembers the earlier claim and
        // refuses the code.
        EquityCodeCenterActivity again = openEquityCodeCenter(app);
        again.getBinding().etEquityCode.setText("VIPGIFT2026");
        again.getBinding().openEquity.performClick();
        assertTrue(app.runUntil(() -> toastShows("该权益码已使用"), 10_000));
        again.getBinding().etEquityCode.setText("NOSUCHCODE");
        again.getBinding().openEquity.performClick();
        assertTrue(app.runUntil(() -> toastShows("权益码无效"), 10_000));
    }

    @Test
    public void anEmptyEquityCodeAsksForOne() throws Exception {
        AppDriver app = startToMainScreen();
        EquityCodeCenterActivity equity = openEquityCodeCenter(app);
        equity.getBinding().openEquity.performClick();
        // No polling here: the empty-code toast is expected right after the click, before any
        // request is made.
        assertTrue(toastShows("请输入权益码"));
    }

    @Test
    public void aPushedPackageOfferWithTheAgreementUntickedPaysOnceTheUserTicksIt() throws Exception {
        backend.stop();
        // Sets subscribe_agreement_popup to 3 on the first package in vip_packages.
        backend = AppDriver.backendWith(data -> data.getAsJsonArray("vip_packages").get(0).getAsJsonObject()
                .addProperty("subscribe_agreement_popup", 3));
        AppDriver app = startToMainScreen();
        // The way a pushed offer opens it: a code with the package's image and id.
        TheRouter.build("/common/EquityCodeCenterActivity").withString("equityCode", "HALFPRICE")
                .withString("imageUrl", "/static/vip/discount.png").withString("goodsId", "101").navigation(app.current());
        EquityCodeCenterActivity equity = (EquityCodeCenterActivity) app.start(nextOf(app, "EquityCodeCenterActivity"));
        assertTrue("no pay popup", app.runUntil(() -> shown(equity, R.id.start_pay), 10_000));
        // The agreement checkbox is shown with the pay popup and must be ticked before the pay
        // button leads to an order.
        assertTrue(shown(equity, R.id.pay_agreement_checkbox));
        equity.findViewById(R.id.pay_agreement_checkbox).performClick();
        equity.findViewById(R.id.start_pay).performClick();
        // The paid flag is false, so the order started after ticking ends with the failure toast.
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
    }

    private static EquityCodeCenterActivity openEquityCodeCenter(AppDriver app) throws Exception {
        // Opened by its route with no extras, unlike the pushed offer, which passes a code, image
        // and goods id.
        TheRouter.build("/common/EquityCodeCenterActivity").navigation(app.current());
        return (EquityCodeCenterActivity) app.start(nextOf(app, "EquityCodeCenterActivity"));
    }

    /**
     * Walks the tree depth-first, parent before children, and lets each later match replace the
     * earlier one; a parent and a child both with the id give the child, and no match gives null.
     */
    private static View lastWithId(View view, int id) {
        View found = view.getId() == id ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = lastWithId(((ViewGroup) view).getChildAt(i), id);
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    @Test
    public void creationCoinsShowTheBalanceAndTheCoinsGotAndAnUnpaidRechargeLeavesThem() throws Exception {
        AppDriver app = startToMainScreen();
        // Redeeming the member code gives the coins whose balance of 100 is checked below.
        AppDriver.redeemMemberCode(backend);
        app.current().findViewById(R.id.user_coin).performClick();
        CreationCoinDetailsActivity coins = (CreationCoinDetailsActivity) app.start(nextOf(app, "CreationCoinDetailsActivity"));
        assertTrue(app.runUntil(() -> "100".contentEquals(coins.getBinding().balance.getText()), 10_000));
        // Three pages; index 1 lists coins got and index 2 coins spent.
        assertEquals(3, coins.getBinding().viewPager2.getAdapter().getItemCount());
        // The member code's coins are listed under 获取.
        coins.getBinding().viewPager2.setCurrentItem(1, false);
        // requireView throws if the fragment has no view yet, so the page must already have been
        // created.
        View got = ((me.charity.core.adapter.InnerPagerState2Adapter) coins.getBinding().viewPager2.getAdapter()).getFragment(1).requireView();
        assertTrue(app.runUntil(() -> AccountTest.showsText(got, "+100") && AccountTest.showsText(got, "权益码赠送"), 10_000));
        // 消耗 asks for the spent coins only (its type reaches the page): the gift isn't there.
        app.idle(500);
        assertFalse(AccountTest.showsText(((me.charity.core.adapter.InnerPagerState2Adapter) coins.getBinding().viewPager2
                .getAdapter()).getFragment(2).requireView(), "权益码赠送"));

        coins.getBinding().startRecharge.performClick();
        assertTrue("no recharge popup", app.runUntil(() -> shown(coins, R.id.package_list), 10_000));
        RecyclerView packages = coins.findViewById(R.id.package_list);
        // Two recharge packages are expected, with the first selected by default.
        assertTrue(app.runUntil(() -> packages.getAdapter().getItemCount() == 2, 10_000));
        app.idle(200);
        assertTrue(AccountTest.showsText(packages, "100创作币"));
        assertTrue(packages.findViewHolderForAdapterPosition(0).itemView.isSelected());
        coins.findViewById(R.id.start_pay).performClick();
        assertTrue(app.runUntil(() -> toastShows("支付失败"), 10_000));
        // A failed recharge leaves the balance at 100.
        assertTrue("100".contentEquals(coins.getBinding().balance.getText()));
    }

    private static AppDriver startToMainScreen() throws Exception {
        AppDriver app = new AppDriver();
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        MainActivity home = (MainActivity) app.start(nextOf(app, "MainActivity"));
        // Clicks the tab at position 4 and idles 300 ms, leaving the main screen showing that tab
        // for the helpers that follow.
        home.getBinding().tabRecyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        app.idle(300);
        return app;
    }

    private static VIPCenterActivity openFromMineTab(AppDriver app) throws Exception {
        // The member-centre entry is looked up on the current activity, which is the main screen
        // left by startToMainScreen.
        app.current().findViewById(R.id.start_member_center).performClick();
        VIPCenterActivity vip = (VIPCenterActivity) app.start(nextOf(app, "VIPCenterActivity"));
        RecyclerView packages = vip.getBinding().packageRecyclerView;
        assertTrue("no packages", app.runUntil(() -> packages.getAdapter() != null
                && packages.getAdapter().getItemCount() == 3, 10_000));
        app.idle(300);
        return vip;
    }

    /** The next screen opened whose class name ends with the name, skipping others opened on the way. */
    private static Intent nextOf(AppDriver app, String name) {
        // Looks at up to five opened screens, each awaited up to 20 s; a timeout fails with "no
        // <name> opened", and the leading dot keeps "MainActivity" from matching a class such as
        // "XMainActivity".
        for (int i = 0; i < 5; i++) {
            Intent next = app.nextScreen(20_000);
            assertNotNull("no " + name + " opened", next);
            if (next.getComponent().getClassName().endsWith("." + name)) {
                return next;
            }
        }
        throw new AssertionError(name + " not opened");
    }

    private static boolean shown(android.app.Activity vip, int id) {
        View view = vip.findViewById(id);
        // isShown also requires every ancestor to be visible, so a view inside a hidden popup
        // counts as not shown.
        return view != null && view.isShown();
    }

    private static boolean toastShows(String text) {
        // && binds tighter than ||: true when the latest toast's text equals the string, or when
        // its view shows the text; both branches need a toast to exist.
        return ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast() != null
                && text.contentEquals(ShadowToast.getTextOfLatestToast())
                || ShadowToast.getLatestToast() != null && AccountTest.showsText(ShadowToast.getLatestToast().getView(), text);
    }
}
