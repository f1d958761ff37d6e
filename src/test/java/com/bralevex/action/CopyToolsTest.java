/*
 * Drives the Discover tab's copy tools through their real screens under Robolectric, against a
 * backend that BackendStandIn starts on port 18480 once for the whole class. Each test builds its
 * own AppDriver, and most reach their tool through openTool by menu position: 2 for extraction, 3
 * for rewrite, 4 for watermark removal and 5 for summary. The tests then type, click and poll with
 * runUntil or nextScreen. Several check the refusals first (empty input, then a non-member sent to
 * the VIP center) and only then call AppDriver.redeemMemberCode, so the same screen is retried as
 * a member. Results are read from bindings, the latest toast, the clipboard or the next screen's
 * intent.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.elvivan.module.chest.R;
import com.elvivan.module.chest.activity.CopyExtractionActivity;
import com.elvivan.module.chest.activity.CopyExtractionSuccessActivity;
import com.elvivan.module.chest.activity.CopywritingRewriteActivity;
import com.elvivan.module.chest.activity.VideoContentSummaryActivity;
import com.elvivan.module.chest.activity.VideoWatermarkRemovalActivity;
import com.elvivan.module.chest.databinding.ActivityCopyExtractionBinding;
import com.elvivan.module.chest.databinding.ActivityCopyExtractionSuccessBinding;
import com.elvivan.module.chest.databinding.ActivityCopywritingRewriteBinding;
import com.elvivan.module.chest.databinding.ActivityVideoContentSummaryBinding;
import com.elvivan.module.chest.databinding.ActivityVideoWatermarkRemovalBinding;
import com.elvivan.module.theme.chest.TreasureChestFragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The copy tools of the Discover tab (extract copy from a link, a picture or a video, rewrite copy in a style, summarise a video), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CopyToolsTest {
    /**
     * One backend serves every test of the class, so whatever state it keeps carries from one test
     * to the next.
     */
    private static BackendStandIn backend;

    /**
     * Runs once, before the first test of the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    /**
     * Runs once, after the last test of the class.
     */
    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** From the launcher to the tools home, then the menu entry at the given position; its screen's intent. */
    private static Intent openTool(AppDriver app, int position) throws Exception {
        // firstStartToMainScreen brings the app from the launcher to MainActivity, whose fragments
        // include the tools menu.
        MainActivity home = app.firstStartToMainScreen();
        RecyclerView menu = null;
        // The loop keeps the last TreasureChestFragment it finds; menu stays null when none is
        // attached, and the assertion below reports that.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureChestFragment) {
                menu = ((TreasureChestFragment) f).getBinding().recyclerView;
            }
        }
        assertNotNull("the Discover tab page is not shown", menu);
        // A final copy is needed because the lambda below cannot capture menu, which is reassigned
        // inside the loop.
        RecyclerView list = menu;
        // The menu fills asynchronously, so this polls for up to 10 s until index position exists;
        // for position 3 that means at least four entries.
        assertTrue("no menu arrived", app.runUntil(() -> list.getAdapter().getItemCount() > position, 10_000));
        // Clicking the item view runs the entry's own click handler, which starts the tool's
        // screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Only the intent is returned, not a started screen, so each caller can check the target
        // class before starting it.
        Intent next = app.nextScreen(5_000);
        assertNotNull("the entry opened nothing", next);
        return next;
    }

    /**
     * True when the latest toast's text equals text, or when a toast with a custom view shows text
     * in that view.
     */
    private static boolean toastSays(String text) {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // && binds tighter than ||, so the view is searched only when a toast exists and has a
        // view.
        return text.equals(ShadowToast.getTextOfLatestToast())
                || toast != null && toast.getView() != null && AccountTest.showsText(toast.getView(), text);
    }

    /**
     * The class check fails at once if the menu order ever puts another tool at position 3.
     */
    private static CopywritingRewriteActivity openRewrite(AppDriver app) throws Exception {
        Intent next = openTool(app, 3);
        assertEquals(CopywritingRewriteActivity.class.getName(), next.getComponent().getClassName());
        return (CopywritingRewriteActivity) app.start(next);
    }

    private static boolean rewritten(ActivityCopywritingRewriteBinding b, String part) {
        // All three must hold: the result field contains the original text, is enabled, and the
        // copy controls are visible. The wait therefore lasts until the whole condition is true,
        // not until the first text appears.
        return b.rewriteContentInput.getText().toString().contains(part) && b.rewriteContentInput.isEnabled()
                && b.copyGroup.getVisibility() == View.VISIBLE;
    }

    @Test
    public void aMemberRewritesCopyWithTheStreamedAnswerThenCopiesAndCollectsIt() throws Exception {
        AppDriver app = new AppDriver();
        CopywritingRewriteActivity screen = openRewrite(app);
        ActivityCopywritingRewriteBinding b = screen.getBinding();

        // Nothing typed: the code's message, nothing sent.
        b.optimizeRewrite.performClick();
        // The toast is checked right after the click without polling, so the refusal happens on
        // the click itself.
        assertTrue(toastSays("请输入改写内容"));

        b.contentInput.setText("春天的公园里开满了花");
        // The counter shows the typed length before the slash; the ten characters typed here give
        // "10/", whatever maximum follows.
        assertTrue(b.contentLength.getText().toString().startsWith("10/"));
        // Not a member yet: the VIP center opens and nothing is rewritten.
        b.optimizeRewrite.performClick();
        // The VIP center is only checked by its intent and never started, so the rewrite screen
        // stays in front for the retry below.
        Intent vip = app.nextScreen(5_000);
        assertNotNull("the VIP center did not open", vip);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());
        // The result group staying GONE shows that no rewrite was started for the non-member.
        assertEquals(View.GONE, b.rewriteResultGroup.getVisibility());

        // Membership is granted through the backend and the screen is not recreated, so the same
        // button is simply clicked again.
        AppDriver.redeemMemberCode(backend);
        b.optimizeRewrite.performClick();
        // The answer gets up to 15 s to arrive.
        assertTrue("the rewrite did not come", app.runUntil(() -> rewritten(b, "春天的公园里开满了花"), 15_000));
        String answer = b.rewriteContentInput.getText().toString();
        // The answer names the mode it was asked for: the optimise button gives "类型 4", while the
        // style path in the next test gives "类型 1".
        assertTrue(answer, answer.contains("类型 4"));
        assertEquals(View.VISIBLE, b.rewriteResultGroup.getVisibility());

        // Copy puts the exact result text on the system clipboard, which is read back through the
        // application's ClipboardManager.
        b.contentCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The success toast for collecting is polled for rather than checked at once.
        b.contentCollection.performClick();
        assertTrue(app.runUntil(() -> toastSays("收藏成功"), 5_000));
    }

    @Test
    public void styleMigrationSendsTheStyleWithModeOne() throws Exception {
        AppDriver app = new AppDriver();
        CopywritingRewriteActivity screen = openRewrite(app);
        ActivityCopywritingRewriteBinding b = screen.getBinding();
        // Membership is redeemed before any click, so no VIP screen interrupts the style path.
        AppDriver.redeemMemberCode(backend);
        b.contentInput.setText("今天天气很好");
        b.styleRewrite.performClick();
        // The style chooser is a popup, found by id through the activity once it is attached.
        assertTrue("the style chooser did not show",
                app.runUntil(() -> screen.findViewById(R.id.style_migrate) != null, 5_000));
        // The short idle lets the popup finish showing before its buttons are checked with
        // DiscoverToolsTest.tappable and clicked.
        app.idle(300);
        DiscoverToolsTest.tappable(screen.findViewById(R.id.style_migrate), screen.findViewById(R.id.style_custom));
        screen.findViewById(R.id.style_migrate).performClick();
        assertTrue("the style input did not show",
                app.runUntil(() -> screen.findViewById(R.id.style_input) != null, 5_000));
        app.idle(300);
        DiscoverToolsTest.tappable(screen.findViewById(R.id.start_rewrite));
        // The empty style field must offer a hint.
        assertTrue(((android.widget.TextView) screen.findViewById(R.id.style_input)).getHint().length() > 0);
        // An empty style is refused by the popup.
        screen.findViewById(R.id.start_rewrite).performClick();
        // The popup refuses an empty style with the same message the main screen gives for empty
        // content.
        assertTrue(toastSays("请输入改写内容"));
        ((android.widget.TextView) screen.findViewById(R.id.style_input)).setText("鲁迅的文风");
        screen.findViewById(R.id.start_rewrite).performClick();
        assertTrue("the rewrite did not come", app.runUntil(() -> rewritten(b, "今天天气很好"), 15_000));
        // Style migration is requested as mode 1, which the answer echoes.
        assertTrue(b.rewriteContentInput.getText().toString().contains("类型 1"));
    }

    private static VideoContentSummaryActivity openSummary(AppDriver app) throws Exception {
        // The video summary tool is menu entry 5.
        Intent next = openTool(app, 5);
        assertEquals(VideoContentSummaryActivity.class.getName(), next.getComponent().getClassName());
        return (VideoContentSummaryActivity) app.start(next);
    }

    @Test
    public void aMemberSummarisesAVideoLinkWithTheStreamedSummaryThenCollectsIt() throws Exception {
        AppDriver app = new AppDriver();
        VideoContentSummaryActivity screen = openSummary(app);
        ActivityVideoContentSummaryBinding b = screen.getBinding();

        b.oneKeyExtractText.performClick();
        // An empty link is refused with a toast at once, before any membership check.
        assertTrue(toastSays("视频链接不能为空"));

        b.videoLinkInput.setText("看看这个 https://v.example/s/abc123 复制打开");
        // Once the link field has text, its side button reads as the clear action.
        assertEquals("清空内容", b.clearLinkText.getText().toString());
        // Not a member yet: the VIP center opens and nothing is summarised.
        b.oneKeyExtractText.performClick();
        Intent vip = app.nextScreen(5_000);
        assertNotNull("the VIP center did not open", vip);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertEquals(View.GONE, b.summaryResultGroup.getVisibility());

        AppDriver.redeemMemberCode(backend);
        // The link is parsed, its video downloaded, its sound transcribed and the transcript summarised.
        b.oneKeyExtractText.performClick();
        // Up to 20 s for the whole chain. The summary has to contain the bare address, which shows
        // that the link was picked out of the words around it.
        assertTrue("the summary did not come", app.runUntil(() -> b.summaryContentInput.isEnabled()
                && b.summaryContentInput.getText().toString().contains("https://v.example/s/abc123")
                && b.copyGroup.getVisibility() == View.VISIBLE, 20_000));
        String summary = b.summaryContentInput.getText().toString();
        // The summary is requested as mode 5, which the answer echoes.
        assertTrue(summary, summary.contains("类型 5"));
        assertEquals(View.VISIBLE, b.summaryResultGroup.getVisibility());

        b.collectionText.performClick();
        assertTrue(app.runUntil(() -> toastSays("收藏成功"), 5_000));
    }

    @Test
    public void aLinkWithoutAnAddressIsNotParsed() throws Exception {
        AppDriver app = new AppDriver();
        VideoContentSummaryActivity screen = openSummary(app);
        ActivityVideoContentSummaryBinding b = screen.getBinding();
        AppDriver.redeemMemberCode(backend);
        // Share text with no URL in it.
        b.videoLinkInput.setText("没有地址的分享文字");
        b.oneKeyExtractText.performClick();
        // The failure toast is polled for, as it does not appear on the click itself.
        assertTrue(app.runUntil(() -> toastSays("链接解析失败"), 10_000));
        assertEquals(View.GONE, b.summaryResultGroup.getVisibility());
        // Nothing is being made, so the page closes at once on back.
        screen.getOnBackPressedDispatcher().onBackPressed();
        // isFinishing turns true once the back press makes the activity call finish().
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMemberExtractsCopyFromALinkThenCopiesAndCollectsIt() throws Exception {
        AppDriver app = new AppDriver();
        // Copy extraction is menu entry 2.
        Intent next = openTool(app, 2);
        assertEquals(CopyExtractionActivity.class.getName(), next.getComponent().getClassName());
        CopyExtractionActivity screen = (CopyExtractionActivity) app.start(next);
        ActivityCopyExtractionBinding b = screen.getBinding();

        b.oneKeyExtract.performClick();
        assertTrue(toastSays("视频链接不能为空"));

        b.videoLinkInput.setText("看看这个 https://v.example/s/xyz789 复制打开");
        assertEquals("清空内容", b.copyClearVideoLink.getText().toString());
        // Not a member yet: the VIP center opens and nothing is extracted.
        b.oneKeyExtract.performClick();
        Intent vip = app.nextScreen(5_000);
        assertNotNull("the VIP center did not open", vip);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());

        AppDriver.redeemMemberCode(backend);
        // The link is parsed, its video downloaded and its sound transcribed: the text opens the result screen.
        b.oneKeyExtract.performClick();
        // The extracted text is handed to CopyExtractionSuccessActivity by intent; the chain of
        // calls gets up to 20 s.
        Intent result = app.nextScreen(20_000);
        assertNotNull("no extracted copy", result);
        assertEquals(CopyExtractionSuccessActivity.class.getName(), result.getComponent().getClassName());
        CopyExtractionSuccessActivity done = (CopyExtractionSuccessActivity) app.start(result);
        ActivityCopyExtractionSuccessBinding sb = done.getBinding();
        String text = sb.contentInput.getText().toString();
        // The text contains the address taken from the pasted share text.
        assertTrue(text, text.contains("https://v.example/s/xyz789"));

        sb.contentCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        sb.contentCollection.performClick();
        assertTrue(app.runUntil(() -> toastSays("收藏成功"), 5_000));
    }

    @Test
    public void aMemberExtractsCopyFromAPictureByTheOcrHost() throws Exception {
        AppDriver app = new AppDriver();
        Intent next = openTool(app, 2);
        CopyExtractionActivity screen = (CopyExtractionActivity) app.start(next);
        AppDriver.redeemMemberCode(backend);
        // The gallery ignores an open within 600 ms of its last one by the clock: an earlier test's open is forgotten.
        java.lang.reflect.Field lastOpen = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // Setting the last open 600 ms in the past makes the gap to the click below at least 600
        // ms, so the click counts as a fresh open.
        lastOpen.setLong(null, android.os.SystemClock.elapsedRealtime() - 600);
        screen.getBinding().uploadPicture.performClick();
        // The gallery screen is only checked by its intent; the picture is delivered further down
        // through the selector's result listener.
        assertNotNull("the gallery did not open", app.nextScreen(5_000));
        // A picture whose words the OCR host has on record (data.json ocr_pictures, by its colour).
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFD700);
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "poem.png");
        // try-with-resources closes the stream, so the PNG is complete on disk before its path is
        // handed on.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.create();
        media.setPath(file.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        // Calling the selector config's result listener with a one-item list delivers the file to
        // the screen as a picked picture.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The picture is compressed, checked for membership and read: one line per recognised line.
        Intent result = app.nextScreen(20_000);
        assertNotNull("no extracted copy; toast: " + ShadowToast.getTextOfLatestToast(), result);
        assertEquals(CopyExtractionSuccessActivity.class.getName(), result.getComponent().getClassName());
        // Each recognised line ends with a newline, the last one included, so two lines give two
        // breaks.
        assertEquals("春眠不觉晓\n处处闻啼鸟\n", result.getStringExtra("content"));
    }

    @Test
    public void aMemberExtractsCopyFromAVideoBySpeechToText() throws Exception {
        AppDriver app = new AppDriver();
        CopyExtractionActivity screen = (CopyExtractionActivity) app.start(openTool(app, 2));
        AppDriver.redeemMemberCode(backend);
        // The same reset of the gallery's last open time as in the picture test, so this open is
        // not ignored either.
        java.lang.reflect.Field lastOpen = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, android.os.SystemClock.elapsedRealtime() - 600);
        screen.getBinding().uploadVideo.performClick();
        assertNotNull("the gallery did not open", app.nextScreen(5_000));
        // A video whose sound says a sentence (the speech-to-text stand-in hears its free box).
        byte[] said = "欢迎来到我的频道".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The ByteBuffer is sized for a 24-byte ftyp box plus an 8-byte free box header plus the
        // sentence: 8 characters × 3 UTF-8 bytes = 24, so 56 bytes in all.
        java.nio.ByteBuffer video = java.nio.ByteBuffer.allocate(32 + said.length);
        // The ftyp box holds its size, the type "ftyp" with major brand isom, minor version 0, and
        // the compatible brands isom and mp41.
        video.putInt(24).put("ftypisom".getBytes()).putInt(0).put("isommp41".getBytes());
        // The free box size counts its 8-byte header plus the sentence bytes, here 8 + 24 = 32.
        video.putInt(8 + said.length).put("free".getBytes()).put(said);
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "talk.mp4");
        java.nio.file.Files.write(file.toPath(), video.array());
        com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.create();
        media.setPath(file.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Intent result = app.nextScreen(20_000);
        assertNotNull("no extracted copy; toast: " + ShadowToast.getTextOfLatestToast(), result);
        // Unlike the OCR result, the transcribed text carries no trailing newline.
        assertEquals("欢迎来到我的频道", result.getStringExtra("content"));
    }

    @Test
    public void theResultScreenWithoutTextSaysSoAndCloses() throws Exception {
        AppDriver app = new AppDriver();
        // Only the app's start-up is needed; the result screen is then started directly with an
        // empty content extra.
        app.firstStartToMainScreen();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyExtractionSuccessActivity.class)
                .putExtra("content", "");
        CopyExtractionSuccessActivity screen = (CopyExtractionSuccessActivity) app.start(intent);
        // With empty content the screen shows its toast and finishes while being created, so both
        // checks hold right after start.
        assertTrue(toastSays("数据异常，请稍后再试"));
        assertTrue(screen.isFinishing());
    }

    private static VideoWatermarkRemovalActivity openWatermarkRemoval(AppDriver app) throws Exception {
        // Watermark removal is menu entry 4.
        Intent next = openTool(app, 4);
        assertEquals(VideoWatermarkRemovalActivity.class.getName(), next.getComponent().getClassName());
        return (VideoWatermarkRemovalActivity) app.start(next);
    }

    @Test
    public void aMemberRemovesAVideosWatermarkAndSavesItToTheAlbum() throws Exception {
        AppDriver app = new AppDriver();
        VideoWatermarkRemovalActivity screen = openWatermarkRemoval(app);
        ActivityVideoWatermarkRemovalBinding b = screen.getBinding();
        // The player stays hidden until a video has been parsed.
        assertEquals(View.GONE, b.videoPlayer.getVisibility());

        b.oneKeyRemoveText.performClick();
        assertTrue(toastSays("视频链接不能为空"));
        b.videoLinkInput.setText("分享一个视频 https://v.example/s/wm2026 复制打开");
        assertEquals("清空内容", b.clearVideoLinkText.getText().toString());
        // Not a member yet: the VIP center opens and nothing is parsed.
        b.oneKeyRemoveText.performClick();
        Intent vip = app.nextScreen(5_000);
        assertNotNull("the VIP center did not open", vip);
        // The VIP intent carries this tool's orderFrom tag.
        assertEquals("video_watermark_removal", vip.getStringExtra("orderFrom"));

        AppDriver.redeemMemberCode(backend);
        // The link is parsed: its video without the watermark shows in the player.
        b.oneKeyRemoveText.performClick();
        assertTrue("no video; toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> b.videoPlayer.getVisibility() == View.VISIBLE, 10_000));
        assertEquals(View.VISIBLE, b.saveVideoText.getVisibility());
        // The player is clicked with nothing checked afterwards; the click only has to go through
        // without failing.
        b.videoPlayer.performClick();

        // Saving downloads the video with progress and puts it into the album.
        java.io.ByteArrayOutputStream album = new java.io.ByteArrayOutputStream();
        // The shadow resolver hands this stream to whatever writes the album entry at id 1, so the
        // saved bytes can be read back. A different inserted id would leave album empty.
        org.robolectric.Shadows.shadowOf(screen.getContentResolver()).registerOutputStream(
                android.net.Uri.parse(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        b.saveVideoText.performClick();
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> toastSays("已保存到系统相册"), 10_000));
        // The saved bytes are decoded as UTF-8 only to search them for ASCII markers.
        String saved = new String(album.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        // Bytes 4 to 11 of an MP4 are the ftyp box type and major brand. The link inside the saved
        // bytes ties the file to the parsed address.
        assertTrue(saved, saved.startsWith("ftypisom", 4) && saved.contains("https://v.example/s/wm2026"));
    }

    @Test
    public void aLinkWithoutAnAddressGivesNoVideoToSave() throws Exception {
        AppDriver app = new AppDriver();
        VideoWatermarkRemovalActivity screen = openWatermarkRemoval(app);
        ActivityVideoWatermarkRemovalBinding b = screen.getBinding();
        AppDriver.redeemMemberCode(backend);
        b.videoLinkInput.setText("没有地址的分享文字");
        b.oneKeyRemoveText.performClick();
        // This tool reports a failed parse with its own generic message, polled for up to 10 s.
        assertTrue(app.runUntil(() -> toastSays("去水印失败，请稍后再试"), 10_000));
        // Nothing was parsed: no player and nothing to save.
        assertEquals(View.GONE, b.videoPlayer.getVisibility());
        assertEquals(View.GONE, b.saveVideoText.getVisibility());
    }
}
