/*
 * Robolectric tests that drive the login, phone-binding, agreement-link and filing-info screens
 * against one backend shared by the whole class. Most tests accept the terms on the splash so the
 * app becomes a logged-in tourist. They then route to a screen with TheRouter, take the intent it
 * produced from AppDriver and start it. Clicks on bound views stand in for the user, and runUntil
 * waits for asynchronous results before the activity result and the values in AppConfigStore are
 * checked. The code typed into a form is read back from the backend, so the send click must come
 * first.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.databinding.ActivityBindMobileBinding;
import com.bralevex.action.databinding.ActivityLoginBinding;
import com.bralevex.action.entrance.activity.BindMobileActivity;
import com.bralevex.action.entrance.activity.LoginActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.bralevex.action.mine.activity.FilingInfoActivity;
import com.elvivan.module.common.activity.AgreementActivity;
import com.elvivan.module.common.util.AppConfigStore;
import com.therouter.TheRouter;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account screens, each opened the way the app opens it, after a first start as tourist. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
    /**
     * The same number is typed into the forms, used to read back the backend's code, and expected
     * afterwards as the stored user mobile.
     */
    private static final String MOBILE = "13800138000";
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** First start with the terms accepted: the app is a logged-in tourist. */
    private AppDriver startAsTourist() throws Exception {
        AppDriver app = new AppDriver();
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        // A null intent means no screen followed the agreement click in time, so the test stops
        // here instead of going on with no screen.
        assertNotNull(app.nextScreen(20_000));
        // Accepting the terms alone must leave the app logged in as a tourist; the binding test
        // below compares against this account.
        assertTrue(AppConfigStore.INSTANCE.isTourist());
        return app;
    }

    /**
     * Navigating from the current activity only records the started intent under Robolectric, so
     * the driver's nextScreen and start are needed to get a live activity of the routed type back.
     */
    private Activity open(AppDriver app, String path, String key, boolean value) throws Exception {
        TheRouter.build(path).withBoolean(key, value).navigation(app.current());
        Intent intent = app.nextScreen(5_000);
        assertNotNull("nothing opened " + path, intent);
        return app.start(intent);
    }

    @Test
    public void phoneCodeLoginLogsTheUserIn() throws Exception {
        AppDriver app = startAsTourist();
        LoginActivity login = (LoginActivity) open(app, "/app/entrance/LoginActivity", "isUserClickLogin", true);
        ActivityLoginBinding b = login.getBinding();

        b.phoneNumber.setText(MOBILE);
        b.sendSmsCode.performClick();
        // The send button disabling itself shows that the code request succeeded and the countdown
        // began; its label then starts with the resend text.
        assertTrue("the resend countdown did not start", app.runUntil(() -> !b.sendSmsCode.isEnabled(), 10_000));
        assertTrue(b.sendSmsCode.getText().toString().startsWith("重新获取"));

        // The backend returns the last code it issued for this number, so this read must follow
        // the send click above.
        b.smsCode.setText(backend.lastCaptcha(MOBILE));
        b.userAgreement.performClick();
        b.mobileLogin.performClick();
        // Success shows as the login screen finishing with RESULT_OK, after which the stored
        // config is no longer tourist and holds the typed number.
        assertTrue("login did not finish", app.runUntil(login::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertFalse(AppConfigStore.INSTANCE.isTourist());
        assertEquals(MOBILE, AppConfigStore.INSTANCE.getUserMobile());
    }

    @Test
    public void anEmptyOrMalformedNumberGetsNoCode() throws Exception {
        AppDriver app = startAsTourist();
        LoginActivity login = (LoginActivity) open(app, "/app/entrance/LoginActivity", "isUserClickLogin", true);
        ActivityLoginBinding b = login.getBinding();

        // With the field empty the toast is checked at once; the malformed-number toast below is
        // awaited with runUntil instead.
        b.sendSmsCode.performClick();
        assertTrue(toastShows("请输入手机号"));
        b.phoneNumber.setText("12345");
        b.sendSmsCode.performClick();
        assertTrue(app.runUntil(() -> toastShows("请输入正确的手机号"), 10_000));
        // Neither number started a countdown, so the send button is still enabled.
        assertTrue(b.sendSmsCode.isEnabled());
    }

    @Test
    public void forcedBindingBlocksBackThenBindsTheNumberToTheTourist() throws Exception {
        AppDriver app = startAsTourist();
        // Kept to show that binding puts the number on the tourist's own account: the id after
        // binding must be the same.
        long touristId = AppConfigStore.INSTANCE.getUserId();
        BindMobileActivity bind = (BindMobileActivity) open(app, "/app/entrance/BindMobileActivity", "isForceBindMobile", true);
        ActivityBindMobileBinding b = bind.getBinding();

        // With the forced-binding flag set, a back press must leave the screen open.
        bind.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(bind.isFinishing());

        b.mobileInput.setText(MOBILE);
        b.sendSmsCode.performClick();
        assertTrue(app.runUntil(() -> !b.sendSmsCode.isEnabled(), 10_000));
        b.smsCodeInput.setText(backend.lastCaptcha(MOBILE));
        b.userAgreement.performClick();
        b.mobileLogin.performClick();
        assertTrue("binding did not finish", app.runUntil(bind::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals(touristId, AppConfigStore.INSTANCE.getUserId());
        assertEquals(MOBILE, AppConfigStore.INSTANCE.getUserMobile());
    }

    @Test
    public void theSplashLinksOpenTheUserAgreementAndThePrivacyPolicy() throws Exception {
        // Titles and page paths are paired by index with the order of the clickable spans in the
        // agreement text: span 0 gives the first title and path, span 1 the second.
        String[] titles = {"用户协议", "隐私声明"};
        String[] pages = {"/useragreement", "/privacystatement"};
        for (int i = 0; i < 2; i++) {
            // Each pass launches a new app so it starts from the splash again, where the agreement
            // text with both links is shown.
            AppDriver app = new AppDriver();
            SplashActivity splash = (SplashActivity) app.launch();
            Spanned content = (Spanned) splash.getBinding().layoutAgreement.agreementContent.getText();
            content.getSpans(0, content.length(), ClickableSpan.class)[i]
                    .onClick(splash.getBinding().layoutAgreement.agreementContent);
            Intent intent = app.nextScreen(5_000);
            assertNotNull(intent);
            // The agreement page gets its kind as the type extra: 1 for the first span, 2 for the
            // second; the default 0 would mean no extra was sent.
            assertEquals(i + 1, intent.getIntExtra("type", 0));
            AgreementActivity page = (AgreementActivity) app.start(intent);
            assertTrue(showsText(page.getTitleBar(), titles[i]));
            WebView web = page.getBinding().webView;
            // The page is checked through the WebView shadow's last loaded URL, which must contain
            // the path for this span.
            assertTrue(shadowOf(web).getLastLoadedUrl().contains(pages[i]));
        }
    }

    /**
     * Only a toast with a view can match: a null view makes showsText return false, because null
     * is neither a TextView nor a ViewGroup.
     */
    private static boolean toastShows(String text) {
        return ShadowToast.getLatestToast() != null && showsText(ShadowToast.getLatestToast().getView(), text);
    }

    /**
     * Depth-first search for a TextView whose whole text equals text; a partial match does not
     * count. Package-visible so AdviserTest reuses it.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void filingInfoListsTheEntriesAndATapOpensItsAddress() throws Exception {
        AppDriver app = startAsTourist();
        TheRouter.build("/app/mine/FilingInfoActivity").navigation(app.current());
        FilingInfoActivity filing = (FilingInfoActivity) app.start(app.nextScreen(5_000));
        RecyclerView list = filing.getBinding().recyclerView;
        // After the two entries load, the list is measured and laid out by hand so view holders
        // exist; findViewHolderForAdapterPosition returns null for rows never laid out.
        assertTrue(app.runUntil(() -> list.getAdapter().getItemCount() == 2, 10_000));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity reads the intent the tap started without starting it, so its
        // action and address can be checked directly.
        Intent view = shadowOf(filing).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://beian.miit.gov.cn/", view.getDataString());
    }
}
