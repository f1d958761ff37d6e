/*
 * Robolectric tests that drive the app from the launcher through the terms and the guide to the
 * main screen, then into the Discover tab and the AI video and text tools it opens. All tests
 * share one backend, held in a static field, which is started before the first test and stopped
 * after the last. Each test builds its own AppDriver and first calls startToMain. The helpers
 * toolsHome, openFigureVideo and spliceTwoPictures then find the screens and fragments the
 * assertions need. Tests that need a member call AppDriver.redeemMemberCode on the shared backend
 * themselves.
 */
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
import com.elvivan.module.quaverio.activity.QuaveRioEmbraceActivity;
import com.elvivan.module.quaverio.activity.QuaveRioSpliceActivity;
import com.elvivan.module.quaverio.databinding.ActivityQuaveRioEmbraceBinding;
import com.elvivan.module.quaverio.fragment.QuaveRioFragment;
import com.elvivan.module.texttovideo.fragment.TextToVideoFragment;
import com.elvivan.module.theme.chest.TreasureChestFragment;
import com.elvivan.module.theme.chest.activity.AIVideoActivity;
import config.AppConfig;
import com.therouter.TheRouter;
import com.zhpan.bannerview.BannerViewPager;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;

/** The Discover tab (tools home) and the AI video and text tools it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoverToolsTest {
    /**
     * Static so the class-level start and stop methods can reach it; every test and every
     * redeemMemberCode call uses this one instance.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test in the class, so all tests talk to the same running backend.
        backend = BackendStandIn.start(18480);
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after the last test, so the backend outlives every AppDriver the tests create.
        backend.stop();
    }

    /** From the launcher: accept the terms, pass the guide, land on the main screen. */
    private static MainActivity startToMain(AppDriver app) throws Exception {
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        // The first screen the splash opens after the agreement is only awaited, never started;
        // the splash itself goes on to the next screen, and each wait allows up to 20 seconds.
        assertNotNull(app.nextScreen(20_000));
        // The second screen the splash opens is the one the test starts; null here means the
        // splash stopped before reaching it.
        Intent main = app.nextScreen(20_000);
        assertNotNull("the splash did not go on to the main screen", main);
        // The cast throws a ClassCastException, not an assertion failure, if the started screen is
        // not a MainActivity.
        return (MainActivity) app.start(main);
    }

    /**
     * Returns the first TreasureChestFragment among the main screen's fragments; the search does
     * not look inside child fragment managers.
     */
    private static TreasureChestFragment toolsHome(MainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureChestFragment) {
                return (TreasureChestFragment) f;
            }
        }
        // Throws an AssertionError so the test fails with a readable message instead of a later
        // NullPointerException.
        throw new AssertionError("the Discover tab page is not shown");
    }

    /** Whether the picture a view shows has more than one colour: the stand-in writes the name on a button's picture. */
    private static boolean carriesName(android.widget.ImageView view) {
        // Assumes the ImageView holds a BitmapDrawable; any other drawable makes the cast throw.
        android.graphics.Bitmap picture = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                // Compares each pixel with the top-left one and stops at the first difference; a
                // one-colour 64 by 64 picture is scanned in full, all 4096 pixels, and gives
                // false.
                if (picture.getPixel(x, y) != picture.getPixel(0, 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starting the main screen a second time and tapping a menu entry on the new instance checks
     * that the tab switch reaches the screen that is still alive.
     */
    @Test
    public void aMainScreenStartedAnewStillSwitchesTabsAfterTheOldOneCloses() throws Exception {
        // A fresh driver per test, so screens from one test never carry over to the next.
        AppDriver app = new AppDriver();
        MainActivity first = startToMain(app);
        // As a screen's back-home button does: the main screen starts anew and closes the old one.
        TheRouter.build("/app/entrance/MainActivity").navigation(first);
        // The route's intent is caught by nextScreen and started as a second MainActivity.
        MainActivity home = (MainActivity) app.start(app.nextScreen(5_000));
        // The old instance must already be destroyed, so only the new screen can answer the
        // entry's tab switch.
        assertTrue(first.isDestroyed());
        RecyclerView menu = toolsHome(home).getBinding().recyclerView;
        // All 17 entries must be loaded before position 6 is looked up; before that,
        // findViewHolderForAdapterPosition would return null and the click would throw.
        assertTrue("no menu arrived", app.runUntil(() -> menu.getAdapter().getItemCount() == 17, 10_000));
        app.idle(300);
        // The assistant entry switches to the Assistant tab through the bus the new screen listens on.
        menu.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Index 3 of the main pager is the Assistant tab; runUntil polls for up to 2 seconds.
        assertTrue(app.runUntil(() -> home.getBinding().viewPager.getCurrentItem() == 3, 2_000));
    }

    @Test
    public void toolsHomeShowsBannerAndMenuAndAnEntryOpensItsTool() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = startToMain(app);
        // The main screen opens on pager index 0, the Discover tab.
        assertEquals(0, home.getBinding().viewPager.getCurrentItem());
        TreasureChestFragment tools = toolsHome(home);
        RecyclerView menu = tools.getBinding().recyclerView;
        // The banner sits inside the tools page's layout and is found by its id in the theme
        // module's resources.
        BannerViewPager<?> banner = tools.getBinding().getRoot().findViewById(R.id.banner_view_pager);
        assertTrue("no menu arrived", app.runUntil(() -> menu.getAdapter().getItemCount() == 17, 10_000));
        // Two banner pages are expected once the banner data has loaded.
        assertTrue(app.runUntil(() -> banner.getData().size() == 2, 5_000));
        // What shows are the stand-in's pictures: the banner's and every entry's.
        assertTrue("the pictures did not load", app.runUntil(() -> {
            // Looked up again on each poll, so a page view the banner adds later is still found.
            android.widget.ImageView page = banner.findViewById(R.id.banner_image);
            for (int i = 0; i < 17; i++) {
                RecyclerView.ViewHolder cell = menu.findViewHolderForAdapterPosition(i);
                // A missing cell or an empty ImageView means not loaded yet: the poll returns
                // false and runUntil keeps waiting rather than failing.
                if (cell == null || ((android.widget.ImageView) cell.itemView).getDrawable() == null) {
                    return false;
                }
            }
            // True only when every entry and the banner page all have a drawable.
            return page != null && page.getDrawable() != null;
        }, 10_000));
        // Each picture carries its name on its colour, so a user can tell which entry opens which tool.
        assertTrue("the banner carries no name", carriesName(banner.findViewById(R.id.banner_image)));
        for (int i = 0; i < 17; i++) {
            // The message names the index, so a failure shows which entry's picture is one solid
            // colour.
            assertTrue("entry " + i + " carries no name", carriesName((android.widget.ImageView) menu.findViewHolderForAdapterPosition(i).itemView));
        }

        // The assistant entry switches to the Assistant tab.
        menu.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertTrue(app.runUntil(() -> home.getBinding().viewPager.getCurrentItem() == 3, 2_000));

        // The figure-video entry opens the AI video screen on its image-to-video tab.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("the entry opened nothing", next);
        // The intent is checked by its class name only and is not started here.
        assertEquals("com.elvivan.module.theme.chest.activity.AIVideoActivity", next.getComponent().getClassName());
        // fragmentIndex 0 selects the image-to-video tab; the default of -1 shows up when the
        // extra is missing.
        assertEquals(0, next.getIntExtra("fragmentIndex", -1));
    }

    /** The tools home's figure-video entry opens the AI video screen, whose first tab is image to video. */
    private static QuaveRioFragment openFigureVideo(AppDriver app) throws Exception {
        MainActivity home = startToMain(app);
        RecyclerView menu = toolsHome(home).getBinding().recyclerView;
        // Unlike the full menu test, this waits only until at least one entry exists, since only
        // position 0 is tapped.
        assertTrue(app.runUntil(() -> menu.getAdapter().getItemCount() > 0, 10_000));
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        AIVideoActivity screen = (AIVideoActivity) app.start(app.nextScreen(5_000));
        // The AI video pager must be on tab 0 before its fragments are searched.
        assertEquals(0, screen.getBinding().viewPager2.getCurrentItem());
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuaveRioFragment) {
                return (QuaveRioFragment) f;
            }
        }
        // Reached only when no QuaveRioFragment is attached to the AI video screen.
        throw new AssertionError("the image-to-video tab is not shown");
    }

    private static boolean toastSays(String text) {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Matches either a plain text toast or a toast with its own view; since && binds tighter
        // than ||, the second branch runs only when the toast and its view are non-null.
        return text.equals(ShadowToast.getTextOfLatestToast())
                || toast != null && toast.getView() != null && AccountTest.showsText(toast.getView(), text);
    }

    private static View shown(Activity screen, int id) {
        // Searches the whole window's view tree of the given screen, not only its content view.
        View view = screen.getWindow().getDecorView().findViewById(id);
        // The failure message names the missing view by its resource name.
        assertNotNull("not shown: " + screen.getResources().getResourceName(id), view);
        return view;
    }

    @Test
    public void aMemberMakesAnAIVideoFromAMaterialAndTheTaskGoesToTheTaskRecords() throws Exception {
        AppDriver app = new AppDriver();
        QuaveRioFragment page = openFigureVideo(app);
        RecyclerView chips = page.getBinding().promptRecyclerView;
        RecyclerView materials = page.getBinding().materialRecyclerView;
        // Waits for the three keyword chips and the two materials before any cell is tapped.
        assertTrue("no keywords", app.runUntil(() -> chips.getAdapter().getItemCount() == 3, 10_000));
        assertTrue("no materials", app.runUntil(() -> materials.getAdapter().getItemCount() == 2, 10_000));

        // A keyword chip fills in its prompt.
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The chip at position 1 replaces the input's text with its prompt, compared here as a
        // String.
        assertEquals("人物缓缓转身，衣角随风飘动", page.getBinding().promptWordInput.getText().toString());

        // A material opens its details; "use" takes its picture and prompt.
        materials.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(300);
        // The material tap opened its details screen, which is now the current screen; start_use
        // is looked up there.
        Activity screen = app.current();
        shown(screen, com.elvivan.module.quaverio.R.id.start_use).performClick();
        app.idle(500);
        // After "use", the input holds the material's prompt and the uploaded-picture view is
        // visible.
        assertEquals("人物在海边跳舞，镜头缓慢推进", page.getBinding().promptWordInput.getText().toString());
        assertEquals(View.VISIBLE, page.getBinding().userImage.getVisibility());

        // Membership is granted only after the page has loaded, so the page must refresh before it
        // shows a member's state.
        AppDriver.redeemMemberCode(backend);
        // Back on the screen, the member sees the coin balance.
        app.screens.get(app.screens.size() - 1).pause().resume();
        // creationCoin showing means the page has re-read the member's state after the pause and
        // resume.
        assertTrue(app.runUntil(() -> page.getBinding().creationCoin.isShown(), 5_000));
        page.getBinding().startGenerate.performClick();
        Intent records = app.nextScreen(10_000);
        assertNotNull("generating opened nothing; toast: " + ShadowToast.getTextOfLatestToast(), records);
        // The task records screen is checked by its class name and is not started.
        assertEquals("com.elvivan.module.common.activity.AITaskRecordsActivity", records.getComponent().getClassName());
        // functionType 2 marks the image-to-video task.
        assertEquals(2, records.getIntExtra("functionType", -1));
    }

    @Test
    public void withoutMembershipGeneratingOpensTheVipCentre() throws Exception {
        AppDriver app = new AppDriver();
        QuaveRioFragment page = openFigureVideo(app);
        RecyclerView materials = page.getBinding().materialRecyclerView;
        assertTrue(app.runUntil(() -> materials.getAdapter().getItemCount() == 2, 10_000));
        // The balance has come (after the member check): a non-member doesn't see it.
        assertTrue(app.runUntil(() -> page.getBinding().creationCoin.getText().length() > 0, 5_000));
        assertEquals(View.GONE, page.getBinding().creationCoin.getVisibility());
        // The material at position 1 is used here, where the member test used position 0.
        materials.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.idle(300);
        shown(app.current(), com.elvivan.module.quaverio.R.id.start_use).performClick();
        app.idle(500);

        page.getBinding().startGenerate.performClick();
        Intent next = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), next);
        // Only the order source is checked, not which screen the intent names.
        assertEquals("figure_video", next.getStringExtra("orderFrom"));
    }

    /** Each button shows (its word, for a text) at a size a finger can tap. */
    static void tappable(View... buttons) {
        for (View b : buttons) {
            assertTrue(b.getResources().getResourceEntryName(b.getId()) + " is not shown with a word and a size",
                    b.isShown() && b.getWidth() > 0 && b.getHeight() > 0
                            && (!(b instanceof TextView) || ((TextView) b).getText().length() > 0));
        }
    }

    @Test
    public void anEmptyPromptIsNotOptimisedAndNoPictureIsNotGenerated() throws Exception {
        AppDriver app = new AppDriver();
        QuaveRioFragment page = openFigureVideo(app);
        // The host activity supplies the title-bar buttons checked below.
        AIVideoActivity screen = (AIVideoActivity) page.requireActivity();
        tappable(screen.getBinding().pageFinish, screen.getBinding().taskRecords, page.getBinding().startGallery,
                page.getBinding().promptOptimization, page.getBinding().startGenerate);
        page.getBinding().promptOptimization.performClick();
        app.idle(200);
        // With an empty prompt, optimisation stops at this toast.
        assertEquals("请输入提示词", ShadowToast.getTextOfLatestToast());
        page.getBinding().startGenerate.performClick();
        app.idle(200);
        // Read after the second click, so this is the newer toast: without a picture, generating
        // is refused.
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTypedPromptIsOptimisedPastTheGuideAndTheOptimisedOneFillsTheInput() throws Exception {
        AppDriver app = new AppDriver();
        QuaveRioFragment page = openFigureVideo(app);
        Activity screen = page.requireActivity();
        // A prompt is set first, so the optimisation is not rejected as empty.
        page.getBinding().promptWordInput.setText("小狗在海边奔跑");
        page.getBinding().promptOptimization.performClick();
        app.idle(300);
        // The first time a guide comes first; closing it starts the optimisation.
        shown(screen, com.elvivan.module.quaverio.R.id.popup_close).performClick();
        // The expected optimised text for the prompt typed above.
        String optimised = "小狗在海边奔跑，画面清晰细腻，光线柔和自然，镜头缓慢推进，电影质感";
        // The result view is null until its dialog appears after the reply, hence the null check
        // before the cast; contentEquals compares the CharSequence without a toString call.
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), app.runUntil(() -> screen.findViewById(
                com.elvivan.module.quaverio.R.id.optimization_content) != null && optimised.contentEquals(((android.widget.TextView)
                screen.findViewById(com.elvivan.module.quaverio.R.id.optimization_content)).getText()), 10_000));
        app.idle(300);
        // fill_content copies the optimised text into the page's prompt input.
        shown(screen, com.elvivan.module.quaverio.R.id.fill_content).performClick();
        assertTrue(app.runUntil(() -> optimised.contentEquals(page.getBinding().promptWordInput.getText()), 5_000));
    }

    @Test
    public void aMemberMakesAVideoFromTextAndAnEmptyDescriptionGetsTheServersMessage() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = startToMain(app);
        RecyclerView menu = toolsHome(home).getBinding().recyclerView;
        assertTrue(app.runUntil(() -> menu.getAdapter().getItemCount() > 1, 10_000));
        // Position 1 is the text-to-video entry.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = app.nextScreen(5_000);
        // fragmentIndex 1 selects the text-to-video tab, and the pager must then sit on index 1.
        assertEquals(1, intent.getIntExtra("fragmentIndex", -1));
        AIVideoActivity screen = (AIVideoActivity) app.start(intent);
        assertEquals(1, screen.getBinding().viewPager2.getCurrentItem());
        TextToVideoFragment page = null;
        // Keeps the last TextToVideoFragment found; null means the tab was never attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextToVideoFragment) {
                page = (TextToVideoFragment) f;
            }
        }
        assertNotNull("the text-to-video tab is not shown", page);
        RecyclerView chips = page.getBinding().creativityRecycler;
        RecyclerView ratios = page.getBinding().ratioRecycler;
        // Two keyword chips and three aspect ratios must load before the tab is used.
        assertTrue("no keywords", app.runUntil(() -> chips.getAdapter().getItemCount() == 2, 10_000));
        assertTrue("no ratios", app.runUntil(() -> ratios.getAdapter().getItemCount() == 3, 10_000));

        tappable(page.getBinding().startGenerate, page.getBinding().cameraControlLayout);
        page.getBinding().startGenerate.performClick();
        // Polled through toastSays because this message may come from a toast with its own view.
        assertTrue(app.runUntil(() -> toastSays("请输入创意描述"), 5_000));

        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Chip 0 fills the description input with its text.
        assertEquals("霓虹闪烁的城市夜景，车流穿梭，镜头缓慢上升", page.getBinding().creativeDescInput.getText().toString());
        // Membership is granted before the click, and the same click then opens the records.
        AppDriver.redeemMemberCode(backend);
        page.getBinding().startGenerate.performClick();
        Intent records = app.nextScreen(10_000);
        assertNotNull("generating opened nothing; toast: " + ShadowToast.getTextOfLatestToast(), records);
        assertEquals("com.elvivan.module.common.activity.AITaskRecordsActivity", records.getComponent().getClassName());
        // functionType 4 marks the text-to-video task, where the figure video used 2.
        assertEquals(4, records.getIntExtra("functionType", -1));
    }

    /** A picture the user has on the phone: a small solid-colour PNG written by the test. */
    private static String picture(String name, int color) throws Exception {
        // A 64 by 64 ARGB_8888 bitmap filled with one colour, so carriesName would give false for
        // it.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Written to the app's cache directory; reusing a name overwrites the earlier file.
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the pixels.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * On the embrace screen (opened by its route, as the tools home opens it): picks two pictures in
     * the gallery (the test hands them to the gallery's result listener), splices them on the splice
     * screen and returns its result to the embrace screen.
     */
    private static QuaveRioEmbraceActivity spliceTwoPictures(AppDriver app, MainActivity home) throws Exception {
        // The embrace screen is opened by its route rather than through a menu tap.
        com.therouter.TheRouter.build("/figurevideo/QuaveRioEmbraceActivity").navigation(home);
        QuaveRioEmbraceActivity embrace = (QuaveRioEmbraceActivity) app.start(app.nextScreen(5_000));
        ActivityQuaveRioEmbraceBinding b = embrace.getBinding();
        // The gallery ignores an open within 600 ms of its last one by the clock, which starts anew in
        // each test: an earlier test's open is forgotten first.
        java.lang.reflect.Field lastOpen = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // Backdates the last open by 600 ms, so the next click is not dropped as a repeat.
        lastOpen.setLong(null, android.os.SystemClock.elapsedRealtime() - 600);
        b.startCreate.performClick();
        // The gallery's intent is only awaited and not started; the picks go straight to its
        // result listener.
        assertNotNull("the gallery did not open", app.nextScreen(5_000));
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        // Two different colours are used, and the order matters: the first picture becomes the
        // left photo.
        for (String path : new String[] {picture("left.png", 0xFFFF0000), picture("right.png", 0xFF0000FF)}) {
            com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.create();
            media.setPath(path);
            picked.add(media);
        }
        // Calls the listener synchronously, as if the user had confirmed these two picks in the
        // gallery.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        // Two pictures go to the splice screen, which draws them side by side into one picture.
        Intent spliceIntent = app.nextScreen(5_000);
        assertNotNull("the splice screen did not open", spliceIntent);
        QuaveRioSpliceActivity splice = (QuaveRioSpliceActivity) app.start(spliceIntent);
        // Before any swap, the left photo is the first picked picture.
        assertEquals(picked.get(0).getPath(), splice.getLeftSrcPath());
        // A tap marks one photo (and offers to replace it), a second tap unmarks it.
        View left = splice.getBinding().leftPhotoViewSelected, right = splice.getBinding().rightPhotoViewSelected;
        // tap waits after each gesture, so two taps in a row count as two single taps rather than
        // one double tap.
        tap(app, splice.getBinding().rightPhotoView);
        assertTrue(right.isShown() && !left.isShown() && splice.getBinding().replaceImage.isShown());
        tap(app, splice.getBinding().rightPhotoView);
        assertTrue(!right.isShown() && !left.isShown() && !splice.getBinding().replaceImage.isShown());
        // Swapping puts the second picked picture on the left.
        splice.getBinding().swapPosition.performClick();
        assertEquals(picked.get(1).getPath(), splice.getLeftSrcPath());
        splice.getBinding().spliceFinish.performClick();
        // Finishing the splice sets its result, which must carry a path in srcPath.
        assertTrue(app.runUntil(splice::isFinishing, 5_000));
        String spliced = shadowOf(splice).getResultIntent().getStringExtra("srcPath");
        // decodeFile returns null for a missing or unreadable file, so a non-null bitmap proves
        // the spliced picture was written.
        assertNotNull(android.graphics.BitmapFactory.decodeFile(spliced));
        // Under Robolectric the result does not reach the embrace screen on its own, so it is
        // handed over explicitly with the splice screen's code and data.
        shadowOf(embrace).receiveResult(spliceIntent, shadowOf(splice).getResultCode(), shadowOf(splice).getResultIntent());
        // The last started screen, the splice screen, is paused, stopped and destroyed, so the
        // embrace screen is on top again.
        app.screens.get(app.screens.size() - 1).pause().stop().destroy();
        return embrace;
    }

    /** A finger's tap on the middle of the view, taken as a single tap once the double-tap time has passed. */
    private static void tap(AppDriver app, View view) {
        // Down and up share one time and the view's centre point, forming a single quick tap.
        long at = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        app.idle(400);
    }

    @Test
    public void aMemberSplicesTwoPicturesIntoAnEmbraceVideoWhoseTaskShowsInMyWorks() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = startToMain(app);
        // Membership is granted before the embrace screen opens, so it loads with the member's
        // state.
        AppDriver.redeemMemberCode(backend);
        QuaveRioEmbraceActivity embrace = spliceTwoPictures(app, home);
        // A member sees the coin balance.
        assertEquals(View.VISIBLE, embrace.getBinding().creationCoin.getVisibility());

        // The spliced picture is uploaded and the task submitted with the page's material: the screen
        // closes and the main screen shows my works, where the task's picture is the uploaded one.
        assertTrue("the embrace screen stayed; toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(embrace::isFinishing, 15_000));
        // Index 4 of the main pager is the Mine tab.
        assertTrue(app.runUntil(() -> home.getBinding().viewPager.getCurrentItem() == 4, 5_000));
        com.elvivan.module.theme.mine.MineFragment mine = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.elvivan.module.theme.mine.MineFragment) {
                mine = (com.elvivan.module.theme.mine.MineFragment) f;
            }
        }
        assertNotNull("the Mine tab is not shown", mine);
        com.elvivan.module.theme.mine.MineFragment minePage = mine;
        // Waits until both child pages of the Mine tab are attached before searching them.
        assertTrue(app.runUntil(() -> minePage.getChildFragmentManager().getFragments().size() == 2, 5_000));
        com.elvivan.module.theme.mine.fragment.MyWorksFragment works = null;
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (f instanceof com.elvivan.module.theme.mine.fragment.MyWorksFragment) {
                works = (com.elvivan.module.theme.mine.fragment.MyWorksFragment) f;
            }
        }
        com.elvivan.module.theme.mine.fragment.MyWorksFragment worksPage = works;
        // Exactly one work is expected: the task this test just submitted.
        assertTrue("no work", app.runUntil(() -> worksPage.aiTaskRecordsAdapter.getData().size() == 1, 10_000));
        com.elvivan.module.common.bean.AIGenerateInfoBean work = worksPage.aiTaskRecordsAdapter.getData().get(0);
        // A function_type of 2 is recorded for the embrace task as well.
        assertEquals(2, work.getFunction_type());
        // The work's picture is the path the backend gave the upload, not the local file.
        assertTrue(work.getImage(), work.getImage().contains("/uploads/"));
        // The copywriting is the prompt that the embrace page submits with the task.
        assertEquals("两个人慢慢走近，温暖地拥抱在一起", work.getCopywriting());
    }

    @Test
    public void withoutMembershipTheSplicedPictureLeadsToTheVipCentre() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = startToMain(app);
        QuaveRioEmbraceActivity embrace = spliceTwoPictures(app, home);
        // A non-member does not see the coin balance.
        assertEquals(View.GONE, embrace.getBinding().creationCoin.getVisibility());
        // With no click from the test, receiving the spliced picture alone leads to the VIP
        // centre.
        Intent next = app.nextScreen(15_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", next.getComponent().getClassName());
        assertEquals("figure_video", next.getStringExtra("orderFrom"));
        // The embrace screen stays open behind the VIP centre.
        assertTrue(!embrace.isFinishing());
    }

    /** Picks the picture in the gallery the screen opened (the test hands it to the gallery's result listener). */
    private static void pickInGallery(AppDriver app, String path) {
        assertNotNull("the gallery did not open", app.nextScreen(5_000));
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.create();
        media.setPath(path);
        picked.add(media);
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    @Test
    public void aProVideoGoesFromArticleToStoryboardsWithPicturesToParametersAndIsSubmittedAsATask() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = startToMain(app);
        // The pro video screen is opened by its route; its three steps are fragments of one pager.
        com.therouter.TheRouter.build("/chest/OneKeyVideoProActivity").navigation(home);
        com.elvivan.module.chest.activity.OneKeyVideoProActivity pro =
                (com.elvivan.module.chest.activity.OneKeyVideoProActivity) app.start(app.nextScreen(5_000));
        app.idle(300);
        com.elvivan.module.chest.fragment.EnterArticleFragment article = null;
        com.elvivan.module.chest.fragment.ContentStoryboardFragment storyboard = null;
        com.elvivan.module.chest.fragment.ChoiceParamFragment param = null;
        for (Fragment f : pro.getSupportFragmentManager().getFragments()) {
            // Each fragment is matched to its step by type; only the third step's fragment is
            // asserted non-null.
            if (f instanceof com.elvivan.module.chest.fragment.EnterArticleFragment) article = (com.elvivan.module.chest.fragment.EnterArticleFragment) f;
            if (f instanceof com.elvivan.module.chest.fragment.ContentStoryboardFragment) storyboard = (com.elvivan.module.chest.fragment.ContentStoryboardFragment) f;
            if (f instanceof com.elvivan.module.chest.fragment.ChoiceParamFragment) param = (com.elvivan.module.chest.fragment.ChoiceParamFragment) f;
        }
        assertNotNull("the three steps are not shown", param);

        // Step 1: the article, one storyboard per paragraph.
        tappable(pro.getBinding().stepEnterArticle, article.getBinding().clearOrPaste,
                article.getBinding().customStoryboard, article.getBinding().startNextStep);
        article.getBinding().startNextStep.performClick();
        // An empty article is refused with a toast, and the pager stays on step 1.
        assertTrue(toastSays("请输入文章内容"));
        article.getBinding().articleInput.setText("春天来了\n公园里开满了花");
        // The counter includes the newline: 4 characters, then 1 newline, then 7 characters makes
        // 12, out of a limit of 800.
        assertEquals("12/800", article.getBinding().inputContentEms.getText().toString());
        article.getBinding().startNextStep.performClick();
        assertEquals(1, pro.getBinding().viewPager2.getCurrentItem());
        com.elvivan.module.chest.fragment.ContentStoryboardFragment boards = storyboard;
        // Each line of the article becomes one storyboard, so two lines give two storyboards.
        assertEquals(2, boards.mContentStoryboardAdapter.getData().size());
        assertEquals("公园里开满了花", boards.mContentStoryboardAdapter.getData().get(1).getVideoContent());

        // Step 2: each storyboard needs a picture; each is uploaded and checked.
        app.idle(200);
        tappable(pro.getBinding().stepContentStoryboard, boards.getBinding().startNextStepButton);
        boards.getBinding().startNextStepButton.performClick();
        // The check names the first storyboard without a picture, counting from 1.
        assertTrue(toastSays("第1个分镜图片不能为空，请上传"));
        java.lang.reflect.Field lastOpen = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        RecyclerView rows = boards.getBinding().recyclerView;
        for (int i = 0; i < 2; i++) {
            // Copied into an effectively final local so the lambdas can use it.
            int row = i;
            assertTrue(app.runUntil(() -> rows.findViewHolderForAdapterPosition(row) != null, 5_000));
            // Backdated again before each row's click, since the two opens follow each other
            // within moments.
            lastOpen.setLong(null, android.os.SystemClock.elapsedRealtime() - 600);
            rows.findViewHolderForAdapterPosition(row).itemView.findViewById(com.elvivan.module.chest.R.id.storyboard_pic).performClick();
            // Each row gets its own picture in its own colour.
            pickInGallery(app, picture("board" + i + ".png", i == 0 ? 0xFF00AA00 : 0xFF0000AA));
            assertTrue("the picture was not taken; toast: " + ShadowToast.getTextOfLatestToast(), app.runUntil(() -> {
                String pic = boards.mContentStoryboardAdapter.getData().get(row).getVideoPic();
                // The row's picture becomes an uploaded path only after the upload succeeds, which
                // is what the next step checks.
                return pic != null && pic.contains("/uploads/");
            }, 10_000));
        }
        boards.getBinding().startNextStepButton.performClick();
        assertTrue("the storyboards were not taken; toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> pro.getBinding().viewPager2.getCurrentItem() == 2, 10_000));

        // Step 3: voice, music and frame; a non-member goes to the VIP centre, a member's task to the records.
        com.elvivan.module.chest.fragment.ChoiceParamFragment params = param;
        // Both the voice list and the model list must load before generating.
        assertTrue("no voices", app.runUntil(() -> !params.mOneKeyVideoProDubbingAdapter.getData().isEmpty()
                && !params.mOneKeyVideoProDrawModelAdapter.getData().isEmpty(), 10_000));
        tappable(pro.getBinding().stepChoiceParam, params.getBinding().startGenerateButton);
        params.getBinding().startGenerateButton.performClick();
        // The first attempt without membership opens the VIP centre and submits nothing.
        Intent vip = app.nextScreen(10_000);
        assertNotNull("the VIP center did not open; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());
        AppDriver.redeemMemberCode(backend);
        // After membership is granted, the same button is clicked again on the same screen.
        params.getBinding().startGenerateButton.performClick();
        Intent records = app.nextScreen(10_000);
        assertNotNull("generating opened nothing; toast: " + ShadowToast.getTextOfLatestToast(), records);
        com.elvivan.module.common.activity.AITaskRecordsActivity list =
                (com.elvivan.module.common.activity.AITaskRecordsActivity) app.start(records);
        // The records screen is started here, so its list can be read once it loads.
        assertTrue("no work", app.runUntil(() -> !list.aiTaskRecordsAdapter.getData().isEmpty(), 10_000));
        com.elvivan.module.common.bean.AIGenerateInfoBean work = list.aiTaskRecordsAdapter.getData().get(0);
        // The two lines are stored joined by a blank line: the single newline typed in step 1
        // becomes two.
        assertEquals("春天来了\n\n公园里开满了花", work.getCopywriting());
        // The task's picture is the first storyboard's uploaded picture.
        assertEquals(boards.mContentStoryboardAdapter.getData().get(0).getVideoPic(), work.getImage());
    }
}
