/*
 * Drives the function module's screens end to end under Robolectric against one local HTTP backend
 * shared by every test in the class. Each test builds a fresh AppDriver and brings it to the main
 * screen. It then opens a screen by clicking through or by a TheRouter route, and starts the
 * Intent the driver reports next. Helpers find views by type and text, read the clipboard, and
 * call the web view's bridge the way page script would. Results are checked through toasts, the
 * clipboard, activity results and output streams registered on the shadow content resolver.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import api.ApiConstant;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.elvivan.module.common.util.AppConfigStore;
import com.elvivan.module.function.home.activity.WebViewActivity;
import com.elvivan.module.function.mine.activity.ContractUSActivity;
import com.elvivan.module.function.mine.activity.FaceVerificationActivity;
import com.elvivan.module.function.mine.activity.MyTeamActivity;
import com.elvivan.module.function.mine.fragment.MyTeamListFragment;
import androidx.camera.core.ImageCapture;
import com.elvivan.module.function.mine.activity.DebugInfoActivity;
import com.elvivan.module.mine.activity.SetUpActivity;
import com.elvivan.module.theme.mine.MineFragment;
import com.therouter.TheRouter;
import config.AppConfig;
import androidx.fragment.app.Fragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The function module's screens: debug info and contact us. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FunctionScreensTest {
    /**
     * Created once for the whole class, so tests build addresses from backend.url() and never from
     * a host of their own.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Binds port 18480 before any test runs.
        backend = BackendStandIn.start(18480);
    }

    @AfterClass
    public static void stopBackend() {
        // JUnit runs this after the last test even when tests failed.
        backend.stop();
    }

    /**
     * Reaches settings the way a user does: first start, the fifth bottom tab, then the Mine
     * page's more-settings row. Throws AssertionError when no MineFragment is attached after the
     * tab tap.
     */
    private static SetUpActivity openSettings(AppDriver app) throws Exception {
        MainActivity home = app.firstStartToMainScreen();
        // Adapter position 4 is the fifth tab. Its view holder must already be laid out, or
        // findViewHolderForAdapterPosition gives null.
        home.getBinding().tabRecyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Lets the tab switch attach its fragment before the fragment list is scanned.
        app.idle(300);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                ((MineFragment) f).getViewBinding().moreSettings.performClick();
                // The click only requests a screen. nextScreen waits up to 5 seconds for its
                // Intent, and start brings it up.
                return (SetUpActivity) app.start(app.nextScreen(5_000));
            }
        }
        throw new AssertionError("no Mine tab page");
    }

    /** The first view under root of the given type whose text is text (any text when null). */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type, String text) {
        // Pre-order search, so root is tested before its children and an outer match wins over a
        // nested one. When text is non-null, type must be TextView or a subclass, since root is
        // then cast. contentEquals compares characters, so styled text with the same characters
        // still matches.
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            // Children are tried in index order and the first non-null subtree result wins. So of
            // two views with the same label, the one earlier in layout order is returned.
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returned for an unmatched leaf and for a group with no match below it. Callers that
        // click the result at once need the view to exist.
        return null;
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only the first item of the primary clip. Something must have been copied before
        // this is called.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A page's call into the app through the bridge object the JsBridge web view gives it. */
    static void callFromPage(View webView, String handler, String data) throws Exception {
        // The WebView shadow returns the object the screen registered under "_jsBridgeNative". The
        // web view must have added that interface before this call.
        Object bridge = shadowOf((android.webkit.WebView) webView).getJavascriptInterface("_jsBridgeNative");
        // Looked up by reflection, so the bridge's class never has to be named here. send takes
        // the handler name, its data and a third string, passed empty.
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        // Lets invoke reach send even when the bridge's class is not public.
        send.setAccessible(true);
        // Runs on the test thread, so tests follow it with idle or runUntil to let work the
        // handler posts take effect.
        send.invoke(bridge, handler, data, "");
    }

    /** The button labelled label on the page at url as the stand-in serves it: group 1 the handler its tap calls, group 2 the data. */
    static java.util.regex.Matcher pageButton(String url, String label) throws Exception {
        // Fetched straight from the backend over HTTP, outside any web view.
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // label goes into the pattern unescaped. For callHandler('saveQrCode', 'a.png')">保存<,
        // group 1 is saveQrCode and group 2 is 'a.png', quotes included, because .*? stops at the
        // first )">.
        java.util.regex.Matcher button = java.util.regex.Pattern.compile("callHandler\\('(\\w+)', (.*?)\\)\">" + label + "<").matcher(page);
        // find() has advanced the matcher, so callers can read its groups directly.
        assertTrue("no button " + label + " in " + page, button.find());
        return button;
    }

    @Test
    public void debugInfoFromSettingsShowsTheIdsAndSetsANewApiAddress() throws Exception {
        AppDriver app = new AppDriver();
        SetUpActivity settings = openSettings(app);
        // Here debugInfo is the settings row, not the debug screen's text.
        settings.getBinding().debugInfo.performClick();
        Intent intent = app.nextScreen(5_000);
        assertNotNull("settings opened nothing", intent);
        DebugInfoActivity debug = (DebugInfoActivity) app.start(intent);
        String text = debug.getBinding().debugInfo.getText().toString();
        // Expected values come from the same stores the screen reads, so the test holds for any
        // token, user id or base address.
        assertTrue(text, text.contains("当前用户token：" + AppConfig.getToken()));
        assertTrue(text, text.contains("当前用户id：" + AppConfigStore.INSTANCE.getUserId()));
        assertTrue(text, text.contains("接口域名：" + ApiConstant.BASE_URL));
        // Only the label of this entry is pinned.
        assertTrue(text, text.contains("激励视频/是否云配："));

        // Tapping the text copies all of it, exactly as shown.
        debug.getBinding().debugInfo.performClick();
        assertEquals(text, clipboard());

        View decor = debug.getWindow().getDecorView();
        // The change-address dialog's controls are searched for in the activity's decor view.
        find(decor, TextView.class, "修改域名").performClick();
        app.idle(300);
        EditText input = find(decor, EditText.class, null);
        // The dialog's first EditText starts with the current base address.
        assertEquals(ApiConstant.BASE_URL, input.getText().toString());
        input.setText("http://10.0.0.2:8080");
        // Confirming stores the address the network reads at start, then relaunches the app (which
        // ends the process, so the test does not run the clock on to it).
        find(decor, TextView.class, RuntimeEnvironment.getApplication().getString(android.R.string.ok)).performClick();
        // Checked with no idle in between, so the address must be stored during the click itself.
        assertEquals("http://10.0.0.2:8080", AppConfigStore.INSTANCE.getInnerTestUrl());
        // Puts the stored address back after the check.
        AppConfigStore.INSTANCE.setInnerTestUrl("");
    }

    @Test
    public void contactUsShowsThePageCopiesTheIdsAndNeedsWeChatForTheQrCode() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // Opens the contact screen directly with its url and title extras, skipping settings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractUSActivity.class)
                .putExtra("url", backend.url() + "/contact.html").putExtra("title", "联系我们");
        ContractUSActivity contact = (ContractUSActivity) app.start(intent);
        // The url extra is loaded unchanged, with no query appended, unlike the routed web page
        // below.
        assertEquals(backend.url() + "/contact.html",
                shadowOf(contact.getBinding().webView).getLastLoadedUrl());
        View decor = contact.getWindow().getDecorView();
        assertNotNull(find(decor, TextView.class, "联系我们"));

        find(decor, TextView.class, "复制反馈信息").performClick();
        // Only the prefix is pinned: a space, the UID line, then the start of the APP line.
        assertTrue(clipboard(), clipboard().startsWith(" UID：" + AppConfigStore.INSTANCE.getUserId() + "\nAPP："));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已复制以下内容到剪切板"));

        // Robolectric's package manager has no WeChat installed, so the save-QR handler ends in
        // the install-WeChat toast.
        callFromPage(contact.getBinding().webView, "saveQrCode", backend.url() + "/qr.png");
        app.idle(200);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // closeQrCode takes null data, and its effect is that the activity finishes.
        callFromPage(contact.getBinding().webView, "closeQrCode", null);
        app.idle(200);
        assertTrue(contact.isFinishing());
    }

    @Test
    public void webPageFromTheToolsHomeSharesAndDownloadsForThePage() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // The tools home opens a web entry by this route with the entry's name, address and ad id.
        TheRouter.build("/function/home/WebViewActivity").withString("webTitle", "赚钱活动")
                .withString("webUrl", backend.url() + "/activity.html").withLong("diversionADId", 7L)
                .navigation(app.current());
        // navigation only produces the Intent. The driver picks it up, as it does for clicks.
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the route opened nothing", intent);
        WebViewActivity web = (WebViewActivity) app.start(intent);
        android.webkit.WebView page = web.getBinding().webView;
        String loaded = shadowOf(page).getLastLoadedUrl();
        // The screen appends the token, id from diversionADId (7 here), an empty diversionUrl and
        // a timestamp. Only the text up to timestamp= is pinned, since the time varies.
        assertTrue(loaded, loaded.startsWith(backend.url() + "/activity.html?token=" + AppConfig.getToken() + "&id=7&diversionUrl=&timestamp="));
        assertNotNull(find(web.getWindow().getDecorView(), TextView.class, "赚钱活动"));
        // Robolectric's WebView loads nothing, so page-finished work runs only when the client is
        // called by hand like this.
        shadowOf(page).getWebViewClient().onPageFinished(page, loaded);

        // The page's share button: the share popup, then WeChat (not installed here).
        callFromPage(page, "pullSharePopup", "{\"title\":\"一起赚\",\"content\":\"邀请你\",\"url\":\"https://h5.example/i\",\"img\":\"\"}");
        // Lets the share popup show before its WeChat button is looked up in the decor view.
        app.idle(300);
        View decor = web.getWindow().getDecorView();
        decor.findViewById(com.elvivan.module.function.R.id.share_we_chat).performClick();
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()), 10_000));

        // An install package that isn't one: the page hears 400.
        callFromPage(page, "startDownload", AppDriver.upload(backend, "game.apk", "not an apk".getBytes()));
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> "安装包下载失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // A loose check: the last script evaluated in the page only has to mention both
        // handleDownloadProgress and 400.
        String js = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("handleDownloadProgress") && js.contains("400"));

        // A video to share: saved to the album and its text copied.
        java.io.ByteArrayOutputStream album = new java.io.ByteArrayOutputStream();
        // Registered before the call, on the address the first video insert is expected to get, so
        // the saved bytes land in album.
        shadowOf(web.getContentResolver()).registerOutputStream(
                android.net.Uri.parse(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        // 2048 zero bytes, so the saved size can be compared exactly.
        callFromPage(page, "shareVideo", "{\"content\":\"快来看\",\"url\":\"" + AppDriver.upload(backend, "v.mp4", new byte[2048]) + "\"}");
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), app.runUntil(
                () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("视频已保存到本地"), 10_000));
        // Every uploaded byte reached the album stream.
        assertEquals(2048, album.size());
        assertEquals("快来看", clipboard());
    }

    @Test
    public void selfieCheckUploadsThePictureAndHandsItsAddressBack() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // Route with no extras, and the check screen needs none.
        TheRouter.build("/function/mine/FaceVerificationActivity").navigation(app.current());
        FaceVerificationActivity check = (FaceVerificationActivity) app.start(app.nextScreen(5_000));
        assertNotNull(find(check.getWindow().getDecorView(), TextView.class, "验证本人"));

        // No picture comes from the camera: the check fails and can be tried again.
        ImageCapture.pictureForTest = null;
        // With pictureForTest null, the capture hands back no file.
        check.getBinding().takePhoto.performClick();
        app.idle(200);
        assertEquals("验证失败，请再试一次", ShadowToast.getTextOfLatestToast());
        assertTrue(check.getBinding().takePhoto.isEnabled());

        java.io.File selfie = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "selfie.jpg");
        // A 64×64 red bitmap written as JPEG at quality 90 gives a real, decodable file for the
        // upload.
        android.graphics.Bitmap face = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        face.eraseColor(android.graphics.Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(selfie)) {
            face.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The field is static, so the finally block resets it even if the wait fails, keeping
        // other tests from seeing this file.
        ImageCapture.pictureForTest = selfie;
        try {
            check.getBinding().takePhoto.performClick();
            // Finishing is the success signal. Upload and result must both be done within 10
            // seconds.
            assertTrue("the check did not finish", app.runUntil(check::isFinishing, 10_000));
        } finally {
            ImageCapture.pictureForTest = null;
        }
        assertEquals(View.VISIBLE, check.getBinding().photoImage.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        String url = shadowOf(check).getResultIntent().getStringExtra("imageUrl");
        // Only the path segment and the extension of the returned address are checked.
        assertTrue(url, url.contains("/uploads/") && url.endsWith(".jpg"));
    }

    @Test
    public void anEffectResultIsSavedToTheAlbumOnce() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        // The compressed bytes are kept to compare with what lands in the album.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The effect screen opens its result by this route with the effect's name and picture.
        TheRouter.build("/function/home/EffectPictureMakeSuccessActivity").withString("title", "老照片修复")
                .withString("imageUrl", AppDriver.upload(backend, "result.jpg", jpeg.toByteArray())).navigation(app.current());
        // Held as a plain Activity, since every check here goes through its views and content
        // resolver.
        Activity result = app.start(app.nextScreen(5_000));
        View decor = result.getWindow().getDecorView();
        assertNotNull(find(decor, TextView.class, "老照片修复"));
        java.io.ByteArrayOutputStream album = new java.io.ByteArrayOutputStream();
        // The first row of the images table, registered before the save is tapped.
        shadowOf(result.getContentResolver()).registerOutputStream(
                android.net.Uri.parse(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        View save = find(decor, TextView.class, "保存到相册");
        save.performClick();
        // The export progress runs for five seconds, then says where the picture went.
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> "已保存到系统相册".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // Byte-for-byte equal, so the album gets the served picture unchanged.
        org.junit.Assert.assertArrayEquals(jpeg.toByteArray(), album.toByteArray());
        // Saved once: a second tap only says so.
        ShadowToast.reset();
        // The toast was reset, so seeing the message again proves this second tap showed a fresh
        // toast.
        save.performClick();
        app.idle(100);
        assertEquals("已保存到系统相册", ShadowToast.getTextOfLatestToast());
        // One insert across both taps shows the second tap wrote nothing.
        assertEquals(1, shadowOf(result.getContentResolver()).getInsertStatements().size());
    }

    /**
     * Accepts a plain text toast or a toast with a custom view showing text, checked through
     * AccountTest.showsText. && binds tighter than ||, so the view checks apply only to the second
     * case.
     */
    private static boolean toastSays(String text) {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return text.equals(ShadowToast.getTextOfLatestToast())
                || toast != null && toast.getView() != null && AccountTest.showsText(toast.getView(), text);
    }

    @Test
    public void myTeamListsTheMembersFiltersThemByTimeAndSharesTheInvite() throws Exception {
        AppDriver app = new AppDriver();
        app.firstStartToMainScreen();
        TheRouter.build("/function/mine/MyTeamActivity").navigation(app.current());
        MyTeamActivity team = (MyTeamActivity) app.start(app.nextScreen(5_000));
        // Three pages in the pager.
        assertEquals(3, team.getBinding().viewPager2.getAdapter().getItemCount());
        MyTeamListFragment all = null;
        for (Fragment f : team.getSupportFragmentManager().getFragments()) {
            // Scans every attached fragment, so if several had team type 0, the last one found
            // would be used.
            if (f instanceof MyTeamListFragment && ((MyTeamListFragment) f).getTeamType() == 0) {
                all = (MyTeamListFragment) f;
            }
        }
        assertNotNull("the whole team's page is not shown", all);
        androidx.recyclerview.widget.RecyclerView list = all.getBinding().recyclerView;
        // The header and the four members of the data file.
        assertTrue("no members came", app.runUntil(() -> list.getAdapter().getItemCount() == 5, 10_000));
        View page = all.getView();
        TextView total = page.findViewById(com.elvivan.module.function.R.id.total_text);
        // The total counts members only, not the header row.
        assertEquals("4", total.getText().toString());

        // Only those who joined today.
        team.getBinding().timeSelect.performClick();
        app.idle(300);
        find(team.getWindow().getDecorView(), TextView.class, "今日").performClick();
        // Two rows: the header and the one member who joined today.
        assertTrue(app.runUntil(() -> list.getAdapter().getItemCount() == 2, 10_000));
        assertEquals("1", total.getText().toString());
        // The remaining member is found by name inside the list.
        assertNotNull(find(list, TextView.class, "小林"));

        // The invite: the share popup, then WeChat (not installed here).
        page.findViewById(com.elvivan.module.function.R.id.share_app).performClick();
        app.idle(300);
        team.getWindow().getDecorView().findViewById(com.elvivan.module.function.R.id.share_we_chat).performClick();
        // toastSays rather than a plain text compare, since this share toast may be shown with a
        // custom view.
        assertTrue(app.runUntil(() -> toastSays("分享失败"), 10_000));
    }
}
