/*
 * Robolectric tests that start the app from its splash, accept the terms and open the Mine tab,
 * then drive the screens reached from there: settings, customer service, the help page, pure mode,
 * permissions, reporting, logout and cancellation, task records, the video player, my works and my
 * collection. One BackendStandIn on port 18480 is shared by the class. Tests that need altered
 * data stop it, start one from AppDriver.backendWith, and in a finally block put a default one
 * back on the same port. Screens are read with app.nextScreen and built with app.start, and
 * results that arrive later are awaited with app.runUntil. Works are created on the backend with
 * addWork under the current AppConfig token.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.databinding.ActivityLoginBinding;
import com.bralevex.action.entrance.activity.LoginActivity;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.elvivan.module.common.util.AppConfigStore;
import com.elvivan.module.mine.activity.PermissionManageActivity;
import com.elvivan.module.mine.activity.PureModeActivity;
import com.elvivan.module.mine.activity.ServiceIMActivity;
import com.elvivan.module.mine.activity.SetUpActivity;
import com.elvivan.module.mine.databinding.ActivitySetUpBinding;
import com.elvivan.module.common.activity.AITaskRecordsActivity;
import com.elvivan.module.common.activity.AIVideoPlayerActivity;
import com.elvivan.module.common.bean.AIGenerateInfoBean;
import config.AppConfig;
import com.elvivan.module.mine.activity.UserReportActivity;
import com.elvivan.module.theme.databinding.FragmentMineBinding;
import com.elvivan.module.theme.mine.MineFragment;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;
import com.therouter.TheRouter;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab and the settings and support screens it leads to, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTabTest {
    /**
     * Used for code login and the refund form; the Mine tab shows it masked as 139****9000, with
     * the first three and last four digits kept.
     */
    private static final String MOBILE = "13900139000";
    /**
     * Shared by all tests, so a test that replaces it must restart a default one on port 18480 in
     * finally, or later tests run against changed data or a stopped server.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** First start with the terms accepted, through to the main screen with the Mine tab selected. */
    private static MineFragment openMineTab(AppDriver app) throws Exception {
        // The no-op step returns null and adds nothing before the main screen.
        return openMineTab(app, () -> null);
    }

    /** The same, running beforeMain once the tourist is logged in and before the main screen opens. */
    private static MineFragment openMineTab(AppDriver app, java.util.concurrent.Callable<?> beforeMain) throws Exception {
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        // The first screen after agreeing is read but not started. beforeMain runs at this point,
        // so the works or collection rows it adds exist before the main screen and its Mine tab
        // load.
        assertNotNull(app.nextScreen(20_000));
        beforeMain.call();
        Intent main = app.nextScreen(20_000);
        assertNotNull("the splash did not go on to the main screen", main);
        MainActivity home = (MainActivity) app.start(main);
        // Position 4 of the tab list is the Mine tab, and the 300 ms idle lets the fragment
        // transaction run before the fragments are searched.
        home.getBinding().tabRecyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        app.idle(300);
        // Returns the first MineFragment found, and fails if the main screen holds none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no Mine tab page");
    }

    private static Activity open(AppDriver app, String path) throws Exception {
        TheRouter.build(path).navigation(app.current());
        // Allows 5 s for the routed screen to be started, and fails with the path if nothing
        // opens.
        Intent intent = app.nextScreen(5_000);
        assertNotNull("nothing opened " + path, intent);
        return app.start(intent);
    }

    private static boolean toastShows(String text) {
        // showedToast matches any toast shown so far in the test, with the latest-toast text as a
        // second check, so an earlier toast with the same text also counts here.
        return ShadowToast.showedToast(text) || text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Logs in with the phone number and the code the stand-in sent, from the code login screen. */
    private static void logIn(AppDriver app, LoginActivity login) {
        ActivityLoginBinding lb = login.getBinding();
        lb.phoneNumber.setText(MOBILE);
        lb.sendSmsCode.performClick();
        // The backend keeps the last code sent to each number; polling waits until the send
        // request has reached it.
        assertTrue(app.runUntil(() -> backend.lastCaptcha(MOBILE) != null, 10_000));
        lb.smsCode.setText(backend.lastCaptcha(MOBILE));
        // Ticks the agreement before tapping login, and the login counts as done only when the
        // login screen finishes within 10 s.
        lb.userAgreement.performClick();
        lb.mobileLogin.performClick();
        assertTrue("login did not finish", app.runUntil(login::isFinishing, 10_000));
    }

    private static SetUpActivity openSettings(AppDriver app, MineFragment mine) throws Exception {
        mine.getViewBinding().moreSettings.performClick();
        // Takes the next started screen as settings; any other class fails at the cast.
        return (SetUpActivity) app.start(app.nextScreen(5_000));
    }

    private static void confirmPopup(Activity screen, AppDriver app) {
        app.idle(300);
        // Popups are attached to the window's decor view, so popup_submit is searched there; the
        // idles before and after the click let the popup show and then act.
        screen.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        app.idle(300);
    }

    @Test
    public void theMineTabShowsTheTouristThenTheLoggedInUser() throws Exception {
        AppDriver app = new AppDriver();
        MineFragment mine = openMineTab(app);
        // The main screen's controller is kept so it can be paused and resumed after login, after
        // which the tab must show the logged-in user.
        ActivityController<? extends Activity> main = app.screens.get(app.screens.size() - 1);
        FragmentMineBinding b = mine.getViewBinding();
        // The tourist name is the prefix followed by the current user id; for example, user id 57
        // gives 游客57.
        String tourist = "游客" + AppConfigStore.INSTANCE.getUserId();
        assertTrue(app.runUntil(() -> tourist.contentEquals(b.userName.getText()), 10_000));
        assertEquals(View.VISIBLE, b.touristLogin.getVisibility());
        assertEquals("开通会员", b.startMemberCenter.getText().toString());
        assertEquals("解锁全部功能 畅享高级体验", b.memberStateTime.getText().toString());
        // Settings and the works' manage entry show their words at a size a finger can tap.
        float dp = b.moreSettings.getResources().getDisplayMetrics().density;
        for (android.widget.TextView entry : new android.widget.TextView[] {b.moreSettings, b.myWorksManage}) {
            assertTrue(entry.getText() + " " + entry.getWidth(), entry.length() > 0 && entry.getWidth() >= 40 * dp && entry.getHeight() >= 40 * dp);
        }

        b.moreSettings.performClick();
        // The settings intent is only read, not started, so the main screen stays current for the
        // next two taps.
        assertEquals("com.elvivan.module.mine.activity.SetUpActivity",
                app.nextScreen(5_000).getComponent().getClassName());
        b.startMemberCenter.performClick();
        Intent vip = app.nextScreen(5_000);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertEquals("mine", vip.getStringExtra("orderFrom"));

        // Logging in: one-key login is unavailable here, so the code login screen opens.
        b.touristLogin.performClick();
        Intent loginIntent = app.nextScreen(10_000);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        logIn(app, (LoginActivity) app.start(loginIntent));

        // Pause then resume is what makes the tab show the logged-in user: the name must become
        // the masked number and the tourist login entry must be gone.
        main.pause().resume();
        assertTrue(app.runUntil(() -> "139****9000".contentEquals(b.userName.getText()), 10_000));
        assertEquals(View.GONE, b.touristLogin.getVisibility());
        assertFalse(AppConfigStore.INSTANCE.isTourist());
    }

    @Test
    public void aMemberCodeShowsTheMembershipItsEndAndTheCoinsItGaveOnTheMineTab() throws Exception {
        AppDriver app = new AppDriver();
        MineFragment mine = openMineTab(app);
        // The member code is redeemed after the tab has loaded, so the screen is paused and
        // resumed before the new membership can show.
        AppDriver.redeemMemberCode(backend);
        app.screens.get(app.screens.size() - 1).pause().resume();
        FragmentMineBinding b = mine.getViewBinding();
        assertTrue(app.runUntil(() -> "续费会员".contentEquals(b.startMemberCenter.getText()), 10_000));
        assertEquals("超级会员", b.userVipName.getText().toString());
        assertEquals("创作币：100", b.userCoin.getText().toString());
        // The expected end date is today plus 365 days in LocalDate's yyyy-MM-dd form.
        assertEquals("到期时间：" + java.time.LocalDate.now().plusDays(365), b.memberStateTime.getText().toString());
    }

    @Test
    public void customerServiceOpensTheServicePageForTheUser() throws Exception {
        AppDriver app = new AppDriver();
        MineFragment mine = openMineTab(app);
        mine.getViewBinding().contactService.performClick();
        Intent intent = app.nextScreen(5_000);
        assertNotNull("customer service did not open", intent);
        ServiceIMActivity service = (ServiceIMActivity) app.start(intent);
        assertFalse(service.isFinishing());
        // The service page sits in fragment_container_view and its view is read as a TextView that
        // must hold the SDK's MESSAGE and the user id.
        View page = service.getSupportFragmentManager().findFragmentById(
                com.elvivan.module.mine.R.id.fragment_container_view).getView();
        String text = ((android.widget.TextView) page).getText().toString();
        assertTrue(text, text.contains(ServiceMessageFragment.MESSAGE));
        assertTrue(text, text.contains(String.valueOf(AppConfigStore.INSTANCE.getUserId())));
    }

    @Test
    public void theHelpPageHandsTheRefundFormOnToTheServiceGroupItNames() throws Exception {
        AppDriver app = new AppDriver();
        MineFragment mine = openMineTab(app);
        // Calling the presenter's loadUserInfo directly must end with the help page being started.
        mine.getPresenter().loadUserInfo();
        Intent intent = app.nextScreen(10_000);
        assertNotNull("the help page did not open", intent);
        com.elvivan.module.mine.activity.ContactServiceActivity help =
                (com.elvivan.module.mine.activity.ContactServiceActivity) app.start(intent);
        android.webkit.WebView page = help.getBinding().webView;
        String url = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl();
        // The help url is the backend's help path with a hash route carrying refund=true, the host
        // number and then the token.
        assertTrue(url, url.startsWith(backend.url() + "/helpandservice/#/?refund=true&host=400-000-0000&token="));

        // The page's form, filled in and sent with the service group its 提交 button names.
        java.util.regex.Matcher submit = FunctionScreensTest.pageButton(url, "提交");
        // The gid value is read from group 2 of the 提交 button match and sent back as gid in the
        // form JSON, along with a reason and MOBILE.
        java.util.regex.Matcher group = java.util.regex.Pattern.compile("gid: '(\\w+)'").matcher(submit.group(2));
        assertTrue(submit.group(2), group.find());
        FunctionScreensTest.callFromPage(page, submit.group(1),
                "{\"gid\":\"" + group.group(1) + "\",\"refundReason\":\"不想用了\",\"userMobile\":\"" + MOBILE + "\"}");
        Intent chat = app.nextScreen(5_000);
        assertNotNull("the service chat did not open", chat);
        // The chat must open for group 264001, and its page must name that same group.
        assertEquals("264001", chat.getStringExtra("serviceGroup"));
        ServiceIMActivity service = (ServiceIMActivity) app.start(chat);
        View chatPage = service.getSupportFragmentManager().findFragmentById(
                com.elvivan.module.mine.R.id.fragment_container_view).getView();
        assertTrue(((android.widget.TextView) chatPage).getText().toString().contains("客服组 264001"));
    }

    @Test
    public void pureModeSwitchesAdsOffAndTellsOfTheRestart() throws Exception {
        AppDriver app = new AppDriver();
        openMineTab(app);
        PureModeActivity pure = (PureModeActivity) open(app, "/mine/PureModeActivity");
        View ads = pure.getBinding().adSwitch;
        assertFalse(ads.isSelected());
        ads.performClick();
        assertTrue(ads.isSelected());
        // isNoADMode is read statically and follows each toggle, and switching ads off shows the
        // restart toast.
        assertTrue(AppConfigStore.isNoADMode());
        assertTrue(toastShows("关闭广告功能将在重新启动APP后生效"));
        ads.performClick();
        assertFalse(ads.isSelected());
        assertFalse(AppConfigStore.isNoADMode());
    }

    @Test
    public void permissionManagementListsThePermissionsAndARowOpensTheAppSettings() throws Exception {
        AppDriver app = new AppDriver();
        openMineTab(app);
        PermissionManageActivity screen = (PermissionManageActivity) open(app, "/mine/PermissionManageActivity");
        RecyclerView list = screen.getBinding().recyclerView;
        app.idle(200);
        // Three permission rows, with row 0 showing the camera and its go-to-settings label.
        assertEquals(3, list.getAdapter().getItemCount());
        View camera = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AccountTest.showsText(camera, "相机"));
        assertTrue(AccountTest.showsText(camera, "去设置"));
        // The device's settings app shows an app's details.
        android.content.ComponentName details = new android.content.ComponentName("com.android.settings", "AppDetails");
        android.content.IntentFilter filter = new android.content.IntentFilter(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        // AndroidUtilCode asks and starts through the application it was given at start.
        android.app.Application utilsApp = com.blankj.utilcode.util.Utils.getApp();
        // Registered on both package managers, in case the library's application is not
        // Robolectric's.
        for (android.app.Application a : new android.app.Application[] {utilsApp, org.robolectric.RuntimeEnvironment.getApplication()}) {
            org.robolectric.shadows.ShadowPackageManager pm = org.robolectric.Shadows.shadowOf(a.getPackageManager());
            pm.addActivityIfNotPresent(details);
            pm.addIntentFilterForActivity(details, filter);
        }
        camera.performClick();
        Intent settings = app.nextScreen(2_000);
        // If the driver saw no new screen, the start is looked for on the library application's
        // shadow instead.
        if (settings == null) {
            settings = org.robolectric.Shadows.shadowOf(utilsApp).getNextStartedActivity();
        }
        assertNotNull("no settings screen; the utils app is the test's: "
                + (utilsApp == org.robolectric.RuntimeEnvironment.getApplication()), settings);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void aReportNeedsAReasonOfTenCharactersAndAPicture() throws Exception {
        AppDriver app = new AppDriver();
        openMineTab(app);
        UserReportActivity report = (UserReportActivity) open(app, "/mine/UserReportActivity");
        com.elvivan.module.mine.databinding.ActivityUserReportBinding b = report.getBinding();
        // Checked in this order: an empty reason, then a reason under 10 characters (内容不当 has 4),
        // then no picture; the 15-character reason passes the length check and stops at the
        // picture rule.
        b.startReport.performClick();
        assertTrue(toastShows("请输入你的原因"));
        b.reasonInput.setText("内容不当");
        b.startReport.performClick();
        assertTrue(toastShows("举报原因不得少于10个字"));
        b.reasonInput.setText("这个作品的内容令人不适，请处理");
        b.startReport.performClick();
        assertTrue(toastShows("请至少上传一张涉及图片"));
        assertFalse(report.isFinishing());
    }

    @Test
    public void eachSettingsEntryOpensItsScreen() throws Exception {
        AppDriver app = new AppDriver();
        SetUpActivity settings = openSettings(app, openMineTab(app));
        ActivitySetUpBinding b = settings.getBinding();
        // A tourist has no number to show and no account to log out of or cancel.
        assertEquals(View.GONE, b.userMobile.getVisibility());
        assertEquals(View.GONE, b.logOut.getVisibility());
        assertEquals(View.GONE, b.logOff.getVisibility());
        // The data file shows the subscription entry.
        assertTrue(app.runUntil(() -> b.subscribeManager.getVisibility() == View.VISIBLE, 5_000));
        // rows and screens are parallel arrays, so rows[i] must open screens[i]; each intent is
        // only read, so settings stays current for the next row.
        View[] rows = {b.pureMode, b.permissionManage, b.userReport, b.filingInfo, b.userAgreement, b.callerShow, b.wallPager,
                b.subscribeManager};
        String[] screens = {PureModeActivity.class.getName(), PermissionManageActivity.class.getName(),
                UserReportActivity.class.getName(), "com.bralevex.action.mine.activity.FilingInfoActivity",
                "com.elvivan.module.common.activity.AgreementActivity",
                "com.elvivan.module.function.mine.activity.CallShowManageActivity",
                "com.elvivan.module.function.mine.activity.WallPagerManageActivity",
                "com.elvivan.module.mine.activity.SubscribeManagerActivity"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent next = app.nextScreen(5_000);
            assertNotNull("nothing opened for row " + i, next);
            assertEquals(screens[i], next.getComponent().getClassName());
        }
        b.checkVersion.performClick();
        // With the default data, the version check must toast that the app is already up to date.
        assertTrue(app.runUntil(() -> toastShows("已经是最新版本"), 10_000));

        // Voice settings: a faster step is kept once confirmed.
        b.voiceSet.performClick();
        app.idle(300);
        // The popup comes from getVoiceParamsPopup, and its inflated view is bound so the test can
        // read its controls.
        com.elvivan.module.common.databinding.XpopupVoiceParamsSetUpBinding voice =
                com.elvivan.module.common.databinding.XpopupVoiceParamsSetUpBinding.bind(
                        settings.getVoiceParamsPopup().getPopupImplView());
        assertEquals("当前语速：1.0", voice.speedText.getText().toString());
        // The chosen voice alone carries the check mark, the others the empty ring; a tap moves it.
        RecyclerView roles = voice.voiceRoleList;
        assertTrue(app.runUntil(() -> roles.findViewHolderForAdapterPosition(1) != null, 3_000));
        // "10" means the first role is chosen; after a tap on row 1 it must read "01".
        assertEquals("10", checkMarks(roles));
        roles.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.idle(300);
        assertEquals("01", checkMarks(roles));
        // The label and the stored speed are checked separately: progress 4 must show 1.5 on the
        // label, and confirming must store 2.
        voice.speedSeekBar.setProgress(4);
        assertEquals("当前语速：1.5", voice.speedText.getText().toString());
        voice.confirmButton.performClick();
        assertEquals(2f, AppConfigStore.INSTANCE.getTtsVoiceSpeed(), 0f);
    }

    /** For the first two voice roles: 1 where the check mark shows and the empty ring doesn't, 0 the other way round. */
    private static String checkMarks(RecyclerView roles) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            View row = roles.findViewHolderForAdapterPosition(i).itemView;
            // In each row the check image and the empty ring must be in opposite shown states, or
            // the assertion fails.
            boolean check = row.findViewById(com.elvivan.module.common.R.id.role_check_image).isShown();
            assertEquals(check, !row.findViewById(com.elvivan.module.common.R.id.role_uncheck_view).isShown());
            marks.append(check ? '1' : '0');
        }
        return marks.toString();
    }

    @Test
    public void aNewerVersionInTheDataFileIsOfferedAsAnUpdate() throws Exception {
        backend.stop();
        // latest is set to 1.0.1, above the installed v1.0.0, so the version check must offer an
        // update.
        backend = AppDriver.backendWith(data -> data.getAsJsonObject("version").addProperty("latest", "1.0.1"));
        try {
            AppDriver app = new AppDriver();
            SetUpActivity settings = openSettings(app, openMineTab(app));
            assertEquals("v1.0.0", settings.getBinding().appVersion.getText().toString());
            settings.getBinding().checkVersion.performClick();
            View decor = settings.getWindow().getDecorView();
            assertTrue("no update offered", app.runUntil(() -> AccountTest.showsText(decor, "是否更新到1.0.1版本"), 10_000));
        } finally {
            // Restores a default backend on the shared port even if the test fails, so later tests
            // see the default data.
            backend.stop();
            backend = BackendStandIn.start(18480);
        }
    }

    @Test
    public void loggingOutReturnsTheAppToTheTouristState() throws Exception {
        AppDriver app = new AppDriver();
        MineFragment mine = openMineTab(app);
        // Here login is opened as a user click, whereas the screen that logout opens must not
        // carry isUserClickLogin.
        TheRouter.build("/app/entrance/LoginActivity").withBoolean("isUserClickLogin", true).navigation(app.current());
        logIn(app, (LoginActivity) app.start(app.nextScreen(5_000)));
        SetUpActivity settings = openSettings(app, mine);
        assertEquals(View.VISIBLE, settings.getBinding().logOut.getVisibility());
        // Once logged in, settings shows the logout entry and the number in mobileNo.
        assertTrue(AccountTest.showsText(settings.getBinding().mobileNo, MOBILE));

        settings.getBinding().logOut.performClick();
        confirmPopup(settings, app);
        Intent login = app.nextScreen(5_000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(login.getBooleanExtra("isUserClickLogin", false));
        app.start(login);
        assertTrue(AppConfigStore.INSTANCE.isTourist());
    }

    @Test
    public void cancellingTheAccountDeletesItAndReturnsToTheTouristState() throws Exception {
        AppDriver app = new AppDriver();
        MineFragment mine = openMineTab(app);
        TheRouter.build("/app/entrance/LoginActivity").withBoolean("isUserClickLogin", true).navigation(app.current());
        logIn(app, (LoginActivity) app.start(app.nextScreen(5_000)));
        // Saved before cancelling, so the backend can be asked about it afterwards.
        String token = AppConfig.getToken();
        SetUpActivity settings = openSettings(app, mine);

        settings.getBinding().logOff.performClick();
        confirmPopup(settings, app);
        Intent login = app.nextScreen(10_000);
        assertNotNull("cancelling did not go on to the login screen", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        app.start(login);
        assertTrue(AppConfigStore.INSTANCE.isTourist());
        // The old token names no user any more.
        try {
            // addWork is expected to throw IllegalArgumentException for a token with no user; any
            // other outcome fails the test.
            backend.addWork(token, 4, 1, "", "", "");
            throw new AssertionError("the cancelled account still exists");
        } catch (IllegalArgumentException expected) {
            // gone
        }
    }

    @Test
    public void taskRecordsListOneFunctionTypeAndDeleteTheSelectedAfterConfirming() throws Exception {
        AppDriver app = new AppDriver();
        openMineTab(app);
        String token = AppConfig.getToken();
        // One work of function type 6 and two of type 4; only type 4 is listed, and the last one
        // added comes first.
        backend.addWork(token, 6, 1, backend.url() + "/works/1.mp4", null, "照片唱歌");
        long keep = backend.addWork(token, 4, 2, null, null, "一只小猫在草地上奔跑");
        long gone = backend.addWork(token, 4, 1, backend.url() + "/works/3.mp4", null, "春天的故事");
        TheRouter.build("/common/AITaskRecordsActivity").withInt("functionType", 4).navigation(app.current());
        AITaskRecordsActivity records = (AITaskRecordsActivity) app.start(app.nextScreen(5_000));
        assertTrue(app.runUntil(() -> records.aiTaskRecordsAdapter.getData().size() == 2, 10_000));
        AIGenerateInfoBean newest = records.aiTaskRecordsAdapter.getData().get(0);
        assertEquals(gone, newest.getId());
        RecyclerView list = records.getBinding().recyclerView;
        assertTrue(AccountTest.showsText(list.findViewHolderForAdapterPosition(0).itemView, "春天的故事"));

        // Outside edit mode a finished video opens the player with it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = app.nextScreen(5_000);
        assertEquals("com.elvivan.module.common.activity.AIVideoPlayerActivity", player.getComponent().getClassName());

        // recordManage turns on edit mode, in which a tap selects the row and shows delRecords
        // instead of opening the player.
        records.getBinding().recordManage.performClick();
        app.idle(200);
        assertEquals(View.VISIBLE, records.getBinding().cancelManage.getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, records.getBinding().delRecords.getVisibility());
        records.getBinding().delRecords.performClick();
        // Deleting needs the popup's confirm, after which the list must shrink to the one kept
        // work.
        confirmPopup(records, app);
        assertTrue(app.runUntil(() -> records.aiTaskRecordsAdapter.getData().size() == 1, 10_000));
        assertEquals(keep, records.aiTaskRecordsAdapter.getData().get(0).getId());
    }

    @Test
    public void thePlayerShowsTheVideoAndItsTextAndDeletesItAfterConfirming() throws Exception {
        AppDriver app = new AppDriver();
        openMineTab(app);
        String video = backend.url() + "/works/9.mp4";
        long id = backend.addWork(AppConfig.getToken(), 4, 1, video, null, "春天的故事");
        // The bean carries the backend id, so the player's delete reaches the stored work.
        TheRouter.build("/common/AIVideoPlayerActivity")
                .withObject("bean", new AIGenerateInfoBean(id, 1, 4, video, null, "春天的故事", false, false))
                .navigation(app.current());
        AIVideoPlayerActivity player = (AIVideoPlayerActivity) app.start(app.nextScreen(5_000));
        assertFalse(player.isFinishing());
        View screen = player.getWindow().getDecorView();

        // Tapping the video content must show its text on screen.
        player.getBinding().videoContent.performClick();
        app.idle(300);
        assertTrue(AccountTest.showsText(screen, "春天的故事"));
        // Nothing is stored at the video's address here, so the download to the album fails.
        player.getBinding().saveVideo.performClick();
        assertTrue(app.runUntil(() -> toastShows("保存失败"), 10_000));

        player.getBinding().delVideo.performClick();
        app.idle(300);
        // The popup's left button deletes.
        screen.findViewById(com.elvivan.module.common.R.id.popup_cancel).performClick();
        assertTrue("the player did not close", app.runUntil(player::isFinishing, 10_000));
        // Closing with RESULT_OK reports the deletion to the screen that opened the player.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(player).getResultCode());
        assertTrue(toastShows("删除成功"));
    }

    @Test
    public void aVideoSharedFromThePlayerIsReportedForTheCheckInChallenge() throws Exception {
        backend.stop();
        // clock_in_switch is set to 1 so that sharing reports the video for the check-in
        // challenge.
        backend = AppDriver.backendWith(data -> data.getAsJsonObject("challenge_config").addProperty("clock_in_switch", 1));
        try {
            AppDriver app = new AppDriver();
            openMineTab(app);
            // The uploaded 2048-byte file gives the video real content at a backend address,
            // unlike the empty /works paths used elsewhere.
            String video = AppDriver.upload(backend, "v.mp4", new byte[2048]);
            long id = backend.addWork(AppConfig.getToken(), 4, 1, video, null, "春天的故事");
            TheRouter.build("/common/AIVideoPlayerActivity")
                    .withObject("bean", new AIGenerateInfoBean(id, 1, 4, video, null, "春天的故事", false, false))
                    .navigation(app.current());
            AIVideoPlayerActivity player = (AIVideoPlayerActivity) app.start(app.nextScreen(5_000));
            assertTrue(app.runUntil(() -> player.getBinding().shareVideo.getVisibility() == View.VISIBLE, 10_000));
            player.getBinding().shareVideo.performClick();
            assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), app.runUntil(() -> toastShows("分享成功"), 10_000));
        } finally {
            backend.stop();
            backend = BackendStandIn.start(18480);
        }
    }

    /** Ids of the user's works of a function type as the stand-in serves them to the works list. */
    private static String worksOnServer(int functionType) throws Exception {
        // A direct POST to the works endpoint, with the token header and the form body
        // function_type, page 1 and limit 30.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL(backend.url() + "/index/chatgpt/functionDetails").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", AppConfig.getToken());
        http.setDoOutput(true);
        http.getOutputStream().write(("function_type=" + functionType + "&page=1&limit=30")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String reply = new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        StringBuilder ids = new StringBuilder();
        for (com.google.gson.JsonElement work : com.google.gson.JsonParser.parseString(reply).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("data")) {
            // Joins the ids with commas, so works 3 and 5 give "3,5" and no works give an empty
            // string; a reply without data.data fails the call.
            ids.append(ids.length() == 0 ? "" : ",").append(work.getAsJsonObject().get("id").getAsString());
        }
        return ids.toString();
    }

    @Test
    public void myWorksDeletesTheSelectedWorkAfterConfirmingAndAWorkOpensThePlayer() throws Exception {
        AppDriver app = new AppDriver();
        long[] ids = new long[2];
        // The works are added inside beforeMain, so they exist before the Mine tab first loads its
        // list.
        MineFragment mine = openMineTab(app, () -> {
            ids[0] = backend.addWork(AppConfig.getToken(), 2, 1, backend.url() + "/works/1.mp4", null, "海边的日落");
            ids[1] = backend.addWork(AppConfig.getToken(), 2, 1, backend.url() + "/works/2.mp4", null, "春天的故事");
            return null;
        });
        com.elvivan.module.theme.mine.fragment.MyWorksFragment works = null;
        // MyWorksFragment is a child of MineFragment, so the child fragment manager is searched.
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (f instanceof com.elvivan.module.theme.mine.fragment.MyWorksFragment) {
                works = (com.elvivan.module.theme.mine.fragment.MyWorksFragment) f;
            }
        }
        assertNotNull("no works page", works);
        com.elvivan.module.theme.mine.fragment.MyWorksFragment page = works;
        RecyclerView list = page.getBinding().recyclerView;
        // Waits for both works and a laid-out first row, which must be the newer work, 春天的故事.
        assertTrue(app.runUntil(() -> page.aiTaskRecordsAdapter.getData().size() == 2
                && list.findViewHolderForAdapterPosition(0) != null, 10_000));
        assertTrue(AccountTest.showsText(list.findViewHolderForAdapterPosition(0).itemView, "春天的故事"));

        // Edit mode: a tap selects the newest work, the delete bar's button asks, the popup's confirm deletes.
        mine.getViewBinding().myWorksManage.performClick();
        app.idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(300);
        View screen = page.requireActivity().getWindow().getDecorView();
        screen.findViewById(com.elvivan.module.theme.R.id.del_records).performClick();
        confirmPopup(page.requireActivity(), app);
        assertTrue(app.runUntil(() -> page.aiTaskRecordsAdapter.getData().size() == 1, 10_000));
        assertEquals(ids[0], page.aiTaskRecordsAdapter.getData().get(0).getId());
        // The backend must agree: only the first work is left for function type 2.
        assertEquals(String.valueOf(ids[0]), worksOnServer(2));

        // Out of edit mode the remaining work opens the player with it.
        mine.getViewBinding().myWorksManageCancel.performClick();
        app.idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the player did not open", intent);
        AIVideoPlayerActivity player = (AIVideoPlayerActivity) app.start(intent);
        assertFalse(player.isFinishing());
        assertEquals(ids[0], player.aiGenerateInfoBean.getId());
    }

    @Test
    public void aCollectedAssistantReplyShowsUnderMyCollectionAndIsDeletedAfterConfirming() throws Exception {
        AppDriver app = new AppDriver();
        // The app's Room database is used directly, and its DAO calls run on a single-thread
        // executor because Room rejects main-thread queries by default.
        com.elvivan.module.common.room.data.ZEGRoomDatabase db =
                com.elvivan.module.common.room.data.ZEGRoomModule.INSTANCE.getAppDatabase(
                        org.robolectric.RuntimeEnvironment.getApplication());
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        MineFragment mine = openMineTab(app, () -> {
            // The row the Assistant tab writes when the user collects a reply.
            com.elvivan.module.common.bean.MessageCollectionBean collected =
                    new com.elvivan.module.common.bean.MessageCollectionBean();
            collected.setUserId(AppConfigStore.INSTANCE.getUserId());
            collected.setType(1);
            collected.setUserContent("写一句春天的诗");
            collected.setServerContent("春风又绿江南岸");
            collected.setCreatetime(System.currentTimeMillis() / 1000);
            // blockingGet waits for the insert and Future.get waits for the executor, so the row
            // is stored before the main screen opens.
            return io.submit(() -> db.messageCollectionDao().insert(collected).blockingGet()).get();
        });
        mine.getViewBinding().myCollection.performClick();
        app.idle(300);
        com.elvivan.module.theme.mine.fragment.MyCollectionFragment collection = null;
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (f instanceof com.elvivan.module.theme.mine.fragment.MyCollectionFragment) {
                collection = (com.elvivan.module.theme.mine.fragment.MyCollectionFragment) f;
            }
        }
        assertNotNull("no collection page", collection);
        com.elvivan.module.theme.mine.fragment.MyCollectionFragment page = collection;
        RecyclerView list = collection.getBinding().recyclerView;
        assertTrue(app.runUntil(() -> list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null
                && AccountTest.showsText(list.findViewHolderForAdapterPosition(0).itemView, "春风又绿江南岸"), 10_000));

        list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.elvivan.module.theme.R.id.del_message_content).performClick();
        confirmPopup(page.requireActivity(), app);
        // After confirming, the adapter must be empty and the DAO query for this user must return
        // no rows.
        assertTrue(app.runUntil(() -> page.getMyAIChatCreateAdapter().getData().isEmpty(), 10_000));
        assertEquals(0, (int) io.submit(() -> db.messageCollectionDao()
                .query(AppConfigStore.INSTANCE.getUserId(), 1, 1, 30).blockingGet().size()).get());
    }

    @Test
    public void aTemplateCollectedInItsPreviewShowsUnderMyCollectionFromSettingsAndOpensItsPreview() throws Exception {
        AppDriver app = new AppDriver();
        MineFragment mine = openMineTab(app);
        // The face-swap preview of the video template 古风少女, opened as its category list opens it: collect it.
        com.elvivan.module.function.bean.ReloadingBean template = new com.elvivan.module.function.bean.ReloadingBean();
        template.setCustomBusinessId(1001);
        template.setApi_type(1);
        template.setTitle("古风少女");
        template.setVideo("https://static.example/face/t1001.mp4");
        // Launches the preview with a one-item list holding the template, which is the template
        // the collection list is later expected to show.
        com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity.Companion.launchFromTab(
                mine.requireActivity(), 1, 1, 7L, 0, new java.util.ArrayList<>(java.util.List.of(
                        new com.elvivan.module.function.bean.ReloadingMultitypeBean(-4, template, null, null))), false, false);
        Activity preview = app.start(app.nextScreen(5_000));
        View decor = preview.getWindow().getDecorView();
        assertTrue(app.runUntil(() -> decor.findViewById(com.elvivan.module.function.R.id.xpopup_close) != null, 3_000));
        // A popup with xpopup_close appears over the preview first and is closed before the
        // collect button is tapped.
        decor.findViewById(com.elvivan.module.function.R.id.xpopup_close).performClick();
        app.idle(300);
        decor.findViewById(com.elvivan.module.function.R.id.video_collection).performClick();
        // The preview setting RESULT_OK is taken as the sign that the template was collected.
        assertTrue("not collected", app.runUntil(
                () -> org.robolectric.Shadows.shadowOf(preview).getResultCode() == Activity.RESULT_OK, 10_000));
        preview.finish();
        app.idle(300);

        // Settings, my collection: the video face-swap list shows it, and a tap opens its preview.
        openSettings(app, mine).getBinding().myCollection.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("my collection did not open", next);
        Activity collection = app.start(next);
        com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment videos = null;
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) collection).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment) {
                videos = (com.elvivan.module.function.mine.fragment.CollectionVideoFaceListFragment) f;
            }
        }
        assertNotNull("no video face-swap list", videos);
        RecyclerView list = videos.getBinding().recyclerView;
        assertTrue("the collected template is not listed", app.runUntil(() -> list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null, 10_000));
        assertEquals("古风少女", videos.mMyCollectionFaceAdapter.getItem(0).getTitle());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = app.nextScreen(10_000);
        assertNotNull("the collected template opened nothing", opened);
        assertEquals(com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity.class.getName(),
                opened.getComponent().getClassName());
        // Opened from the collection, pageFrom must be 3, and startPosition indexes the template
        // in the passed list, which must now be marked as collected (1).
        assertEquals(3, opened.getIntExtra("pageFrom", 0));
        java.util.List<?> previewed = (java.util.List<?>) opened.getSerializableExtra("reloadingMultitypeBeanList");
        com.elvivan.module.function.bean.ReloadingBean shown = ((com.elvivan.module.function.bean.ReloadingMultitypeBean)
                previewed.get(opened.getIntExtra("startPosition", -1))).getReloadingBean();
        assertEquals("古风少女", shown.getTitle());
        assertEquals(1, shown.getCollection());
    }
}
