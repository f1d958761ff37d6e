/*
 * Exercises photo and video feature screens end to end under Robolectric: each test starts the app
 * through AppDriver, reaches a feature by its route or by its position in the tools home menu, and
 * then drives gallery picks, membership and the result screen. Gallery results are delivered by
 * calling PictureSelector's stored result listener directly, so no gallery screen is ever run. One
 * backend started with 18480 is shared by the class; the liveness test replaces it with a
 * configured one and starts the default again in its finally block so later tests still find it.
 * Two Robolectric shadows supply a face and an audio track where the native code is absent.
 * Membership is granted partway through a test with redeemMemberCode, so most tests see the
 * non-member path first.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.elvivan.module.common.util.FilePathUtil;
import com.elvivan.module.function.home.activity.EffectPictureVideoActivity;
import com.elvivan.module.function.widget.dialog.AgeSelectXPopup;
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup;
import com.elvivan.module.function.widget.dialog.MakingXPopup;
import com.elvivan.module.theme.chest.TreasureChestFragment;
import com.elvivan.module.musclebuilding.activity.MuscleBuildingActivity;
import com.elvivan.module.common.popup.EvmeRiaUploadPhotoPopup;
import com.elvivan.module.evmeria.EvmeRiaEditActivity;
import com.elvivan.module.evmeria.activity.PSMyTemplateListActivity;
import com.elvivan.module.common.bean.PSMyTemplateBean;
import com.elvivan.module.common.util.AppConfigStore;
import com.elvivan.module.norvivio.NorviVioStartActivity;
import com.elvivan.module.oralvideo.activity.OralVideoEditActivity;
import com.elvivan.module.oralvideo.popup.VideoLinkEditPopup;
import com.elvivan.module.norvivio.activity.NorviVioEditActivity;
import com.elvivan.module.norvivio.dialog.StartNorviVioXPopup;
import com.elvivan.module.norvivio.fragment.HairStyleSelectorFragment;
import com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment;
import android.graphics.BitmapFactory;
import androidx.fragment.app.Fragment;
import com.elvivan.module.picturesdance.LandeRiaTemplateListActivity;
import com.elvivan.module.picturesdance.activity.LandeRiaEditActivity;
import com.elvivan.module.picturesdance.popup.LandeRiaUploadPicturePopup;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.therouter.TheRouter;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;

/** Muscle building, picture dance, hair style try-on and talking video, opened by their routes from the main screen, and the photo effects of the tools home, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoModulesTest {
    /**
     * Shared by all tests; the liveness test stops it, runs its own backend, and then stores a
     * freshly started one here.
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

    /**
     * Each test starts the app afresh, but Robolectric keeps library statics between tests while its
     * clock starts again: PictureSelector's double-tap guard would then take the first gallery
     * opening for a second tap. It starts as in a new process.
     */
    @Before
    public void freshPictureSelectorGuard() throws Exception {
        // lastClickTime is a static field, which is why null is passed as the target object below.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE puts the last tap far in the past while leaving room to subtract
        // it from a current time without overflow, which Long.MIN_VALUE itself would not.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** From the launcher to the main screen, then the screen the tools home opens by this route. */
    private static Activity openByRoute(AppDriver app, String path) throws Exception {
        MainActivity home = app.firstStartToMainScreen();
        assertNotNull(home);
        // TheRouter starts the target from the home activity; Robolectric only records that start,
        // so nextScreen reads the intent and start creates the activity.
        TheRouter.build(path).navigation(home);
        // Waits up to 5,000 ms; null means the route started nothing.
        Intent next = app.nextScreen(5_000);
        assertNotNull("the route " + path + " opened nothing", next);
        // The returned activity is created and running, so its binding can be used at once.
        return app.start(next);
    }

    /** The gallery the screen opened hands back one picture, as a user picking it would. */
    private static void pickPicture(AppDriver app) throws Exception {
        // Uses a 64×64 picture; the hair style test reads pixels at (32, 12) and (32, 50), both
        // inside that size.
        pickPicture(app, 64, 64);
    }

    /**
     * Package-private so other tests can pick pictures of other sizes. Writes a PNG of one colour
     * to the cache directory as me.png, replacing any earlier file of that name, then returns it
     * from the gallery.
     */
    static void pickPicture(AppDriver app, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // One opaque colour over the whole picture, so any pixel that differs in a made picture
        // was changed by the app.
        bitmap.eraseColor(0xffcc8866);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colour written is the colour read back; the quality of 100
            // has no effect on PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickFile(app, file);
    }

    /** The gallery the screen opened hands back this file. */
    private static void pickFile(AppDriver app, File file) throws Exception {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the listener that the screen stored when it opened PictureSelector, as the gallery
        // does on confirm; the gallery must therefore have been opened first, which is why callers
        // wait for nextScreen before picking.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Gives the screen 200 ms to handle the result before the caller asserts.
        app.idle(200);
    }

    /**
     * Depth-first search of the view tree, root included, returning the first view of the type in
     * child order or null when there is none; callers rely on the null to check that a popup is
     * absent.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void muscleBuildingNeedsAPhotoAndMembershipAndShowsThePictureMadeFromIt() throws Exception {
        AppDriver app = new AppDriver();
        MuscleBuildingActivity screen = (MuscleBuildingActivity) openByRoute(app, "/musclebuilding/MuscleBuildingActivity");
        RecyclerView levels = screen.getBinding().strengthList;
        // The default male selection has two strength levels and the female one has one, so the
        // count shows which list is displayed.
        assertTrue("no strength levels", app.runUntil(() -> levels.getAdapter().getItemCount() == 2, 10_000));
        assertTrue(screen.getBinding().selectMale.isSelected());

        screen.getBinding().selectFemale.performClick();
        assertTrue(app.runUntil(() -> levels.getAdapter().getItemCount() == 1, 5_000));
        assertTrue(screen.getBinding().selectFemale.isSelected());
        screen.getBinding().selectMale.performClick();
        // Checked without waiting: switching back to male is expected to show its two levels at
        // once.
        assertEquals(2, levels.getAdapter().getItemCount());

        screen.getBinding().startMake.performClick();
        app.idle(200);
        // Without a photo, starting only shows a toast asking for one and opens no screen.
        assertEquals("请添加照片", ShadowToast.getTextOfLatestToast());

        screen.getBinding().addPicture.performClick();
        Intent gallery = app.nextScreen(5_000);
        assertNotNull("the gallery did not open", gallery);
        // The gallery is recognised by the PictureSelector package prefix of its activity.
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        pickPicture(app);
        // The add-picture button is hidden once a picture is set.
        assertEquals(View.GONE, screen.getBinding().addPicture.getVisibility());

        // Not a member yet: the VIP centre opens.
        screen.getBinding().startMake.performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        // The orderFrom extra carries this feature's key; each membership check in this class
        // asserts its own key.
        assertEquals("ai_muscle_building", vip.getStringExtra("orderFrom"));

        // Membership is granted only after the non-member path has been checked, and the screen's
        // next request sees it.
        AppDriver.redeemMemberCode(backend);
        // Position 1 is the second of the two male levels.
        levels.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.getBinding().startMake.performClick();
        Intent preview = app.nextScreen(10_000);
        assertNotNull("no result; toast: " + ShadowToast.getTextOfLatestToast(), preview);
        assertEquals("com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivity",
                preview.getComponent().getClassName());
        Activity result = app.start(preview);
        // The preview screen must contain the picture view; the picture itself is not compared.
        assertNotNull(result.findViewById(com.elvivan.module.musclebuilding.R.id.muscle_building_pic));
    }

    @Test
    public void aMemberMakesAPictureDanceFromATemplateAndAPictureFromTheGallery() throws Exception {
        AppDriver app = new AppDriver();
        LandeRiaTemplateListActivity list =
                (LandeRiaTemplateListActivity) openByRoute(app, "/landeria/LandeRiaTemplateListActivity");
        RecyclerView templates = list.getBinding().recyclerView;
        // Three templates must load; the one tapped at position 1 has id 702, checked below.
        assertTrue("no templates", app.runUntil(() -> templates.getAdapter().getItemCount() == 3, 10_000));

        templates.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the template opened nothing", intent);
        LandeRiaEditActivity edit = (LandeRiaEditActivity) app.start(intent);
        // The edit screen holds the tapped template from the intent in its template field.
        assertEquals(702L, edit.template.getId());

        AppDriver.redeemMemberCode(backend);
        edit.getBinding().startCreate.performClick();
        app.idle(300);
        // The popup is a view added to the activity's window, so it is searched for in the decor
        // view tree rather than among activities or fragments.
        LandeRiaUploadPicturePopup popup = find(edit.getWindow().getDecorView(), LandeRiaUploadPicturePopup.class);
        assertNotNull("the picture choice did not open", popup);
        RecyclerView pictures = popup.findViewById(com.elvivan.module.picturesdance.R.id.recycler_view);
        // The add item, then the two sample pictures (the first one chosen).
        assertTrue(app.runUntil(() -> pictures.getAdapter().getItemCount() == 3, 2_000));

        // A picture of the user's own from the gallery joins them, first and chosen.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        // The guard is reset again here because time has run since @Before; -10,000 ms lies well
        // outside the 600 ms window even at a clock reading of zero.
        last.setAccessible(true);
        last.setLong(null, -10_000L);
        View decor = edit.getWindow().getDecorView();
        decor.findViewById(com.elvivan.module.picturesdance.R.id.add_user_pic).performClick();
        // The add item first shows an advice view; the gallery opens only from its upload button.
        assertTrue("no upload advice", app.runUntil(() -> decor.findViewById(com.elvivan.module.picturesdance.R.id.start_upload_pic) != null, 2_000));
        decor.findViewById(com.elvivan.module.picturesdance.R.id.start_upload_pic).performClick();
        assertNotNull("the gallery did not open", app.nextScreen(5_000));
        pickPicture(app);
        // Four items means the add item, the new picture and the two samples; attachment is
        // required too, so the adapter is read only once the popup's list is back in the window.
        assertTrue(app.runUntil(() -> pictures.isAttachedToWindow() && pictures.getAdapter().getItemCount() == 4, 3_000));
        // The selection must be the first of the user picture files, not the cache path the
        // gallery handed back.
        assertEquals(FilePathUtil.getUserPictureFiles().get(0).getPath(),
                ((com.elvivan.module.picturesdance.adapter.LandeRiaUserPictureAdapter) pictures.getAdapter()).getSelectedPicture().getPictureSrcPathOrUrl());
        popup.findViewById(com.elvivan.module.picturesdance.R.id.start_create).performClick();

        Intent records = app.nextScreen(10_000);
        assertNotNull("creating opened nothing; toast: " + ShadowToast.getTextOfLatestToast(), records);
        assertEquals("com.elvivan.module.common.activity.AITaskRecordsActivity", records.getComponent().getClassName());
        // functionType is 7 for picture dance records; the talking video tests expect 5 and the
        // photo singing tests 6.
        assertEquals(7, records.getIntExtra("functionType", -1));
    }

    @Test
    public void pictureDanceSendsANonMemberToTheVipCentreAndNeedsATemplate() throws Exception {
        AppDriver app = new AppDriver();
        LandeRiaTemplateListActivity list =
                (LandeRiaTemplateListActivity) openByRoute(app, "/landeria/LandeRiaTemplateListActivity");
        RecyclerView templates = list.getBinding().recyclerView;
        assertTrue(app.runUntil(() -> templates.getAdapter().getItemCount() == 3, 10_000));
        // Position 0 this time; the membership check does not depend on which template is used.
        templates.findViewHolderForAdapterPosition(0).itemView.performClick();
        LandeRiaEditActivity edit = (LandeRiaEditActivity) app.start(app.nextScreen(5_000));
        edit.getBinding().startCreate.performClick();
        app.idle(300);
        LandeRiaUploadPicturePopup popup = find(edit.getWindow().getDecorView(), LandeRiaUploadPicturePopup.class);
        // The first sample picture is chosen by default, so creating goes straight on to the
        // membership check.
        popup.findViewById(com.elvivan.module.picturesdance.R.id.start_create).performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("picture_dance", vip.getStringExtra("orderFrom"));

        // The edit screen opened without a template says so and closes.
        TheRouter.build("/landeria/LandeRiaEditActivity").navigation(edit);
        // A route with no extras leaves the screen without a template; it shows the error toast
        // and finishes while being created.
        Activity bare = app.start(app.nextScreen(5_000));
        assertEquals("数据异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(bare.isFinishing());
    }

    /** The start screen's styles, a style tapped, the photo from the gallery: the screen the app goes to next. */
    private static Intent pickStyleAndPhoto(AppDriver app, File photo) throws Exception {
        NorviVioStartActivity start = (NorviVioStartActivity) openByRoute(app, "/norvivio/NorviVioStartActivity");
        RecyclerView styles = start.getBinding().recyclerView;
        // The adapter may not be set yet, so it is checked for null before its count is read.
        assertTrue("no hair styles", app.runUntil(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() == 3, 10_000));
        // Position 1 is the style whose id 802 the member test checks on the edit screen.
        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.idle(300);
        StartNorviVioXPopup popup = find(start.getWindow().getDecorView(), StartNorviVioXPopup.class);
        assertNotNull("the photo choice did not open", popup);
        // PictureSelector ignores an opening within 600 ms of its last one, by a clock that restarts with each test.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
        popup.findViewById(com.elvivan.module.norvivio.R.id.start_gallery).performClick();
        Intent gallery = app.nextScreen(5_000);
        assertNotNull("the gallery did not open", gallery);
        // A null photo means a generated 64×64 PNG; otherwise the given file is handed back
        // unchanged.
        if (photo == null) {
            pickPicture(app);
        } else {
            pickFile(app, photo);
        }
        // Returns whatever the start screen opens within 10,000 ms, or null if it stays; callers
        // decide what that should be.
        return app.nextScreen(10_000);
    }

    /**
     * Decodes the whole file to read one ARGB pixel, so an opaque colour compares as a value
     * starting 0xff; a file that cannot be decoded gives null here and the call throws.
     */
    private static int pixel(String path, int x, int y) {
        return BitmapFactory.decodeFile(path).getPixel(x, y);
    }

    /**
     * Looks through the hair style selector's child pages for the resumed list page, taken as the
     * one shown; returns null until such a page exists, so callers poll it.
     */
    private static HairStyleSelectorListFragment firstStylePage(NorviVioEditActivity edit) {
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof HairStyleSelectorFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof HairStyleSelectorListFragment && page.isResumed()) {
                        return (HairStyleSelectorListFragment) page;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void aMemberTriesHairStylesOnAPhotoFromTheGallery() throws Exception {
        AppDriver app = new AppDriver();
        Intent next = pickStyleAndPhoto(app, null);
        // Membership is redeemed after the start screen has sent its intent but before the edit
        // screen is created, so the edit screen's own check finds a member.
        AppDriver.redeemMemberCode(backend);
        assertNotNull("no edit screen; toast: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(NorviVioEditActivity.class.getName(), next.getComponent().getClassName());
        NorviVioEditActivity edit = (NorviVioEditActivity) app.start(next);
        // Style 802 is the one tapped at position 1 on the start screen.
        assertEquals(802L, edit.selectedHairStyle.getId());

        // A member sees the picture made with the style: the photo with the style's dark hair over the forehead.
        assertTrue(app.runUntil(() -> edit.getBinding().norviVioPicture.getVisibility() == View.VISIBLE, 5_000));
        assertEquals(View.INVISIBLE, edit.getBinding().userPicture.getVisibility());
        String made = edit.selectedHairStyle.getUserNorviVioDesPath();
        // At (32, 12), near the top of the 64×64 photo, the made picture has the style's dark hair
        // colour; at (32, 50), lower down, it must not have it.
        assertEquals(0xff1a1a1a, pixel(made, 32, 12));
        assertNotEquals(0xff1a1a1a, pixel(made, 32, 50));

        // Another style of the first category: its material is fetched and a new picture made.
        HairStyleSelectorListFragment[] page = new HairStyleSelectorListFragment[1];
        // A one-element array lets the lambda keep the page it found, since locals captured by a
        // lambda must be effectively final.
        assertTrue("no style page", app.runUntil(() -> (page[0] = firstStylePage(edit)) != null
                && page[0].getRecyclerView().getAdapter().getItemCount() >= 3, 10_000));
        // The local "original hair" entry comes first, then the category's styles.
        assertEquals(-1L, page[0].getListAdapter().getItem(0).getId());
        // Finds the position of style 801 rather than assuming it, because the local entry comes
        // first in the list.
        int other = 0;
        while (page[0].getListAdapter().getItem(other).getId() != 801L) {
            other++;
        }
        page[0].getRecyclerView().findViewHolderForAdapterPosition(other).itemView.performClick();
        // Polls for up to 10,000 ms until the edit screen's selected style becomes 801.
        assertTrue(app.runUntil(() -> edit.selectedHairStyle.getId() == 801L, 10_000));
        // Style 801 gives a different colour at the same point, showing the picture was made again
        // rather than reused.
        assertEquals(0xff3a2a1a, pixel(edit.selectedHairStyle.getUserNorviVioDesPath(), 32, 12));

        edit.getBinding().addComparison.performClick();
        // The label counts comparisons added, one of nine places.
        assertEquals("加入对比1/9", edit.getBinding().addComparison.getText().toString());
        assertEquals(View.VISIBLE, edit.getBinding().startComparison.getVisibility());
    }

    @Test
    public void hairStyleShowsANonMemberTheVipCentre() throws Exception {
        AppDriver app = new AppDriver();
        // The start screen still opens the edit screen for a non-member, which this cast relies
        // on.
        NorviVioEditActivity edit = (NorviVioEditActivity) app.start(pickStyleAndPhoto(app, null));
        // Not a member: the made picture stays hidden behind the photo and the VIP centre opens.
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("hair_paint", vip.getStringExtra("orderFrom"));
        assertEquals(View.VISIBLE, edit.getBinding().userPicture.getVisibility());
        assertEquals(View.INVISIBLE, edit.getBinding().norviVioPicture.getVisibility());
    }

    @Test
    public void hairStyleNeedsAFaceInThePhoto() throws Exception {
        // A file that is no photo has no face in it: the start screen asks for a frontal photo and stays.
        AppDriver again = new AppDriver();
        // A text file with a .png name, which cannot be decoded as an image.
        File notAPhoto = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.png");
        java.nio.file.Files.write(notAPhoto.toPath(), "no picture".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // No screen opens, so pickStyleAndPhoto returns the null from its last nextScreen.
        assertEquals(null, pickStyleAndPhoto(again, notAPhoto));
        assertEquals("请上传人脸正面照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void talkingVideoIntroOpensTheTalkingVideoTaskRecords() throws Exception {
        AppDriver app = new AppDriver();
        Activity intro = openByRoute(app, "/oralvideo/OralVideoStartActivity");
        // The route opens the intro activity itself, checked by its class name.
        assertEquals("com.elvivan.module.oralvideo.OralVideoStartActivity", intro.getClass().getName());
        assertNotNull(intro.findViewById(com.elvivan.module.oralvideo.R.id.video_view));
        intro.findViewById(com.elvivan.module.oralvideo.R.id.task_records).performClick();
        Intent records = app.nextScreen(5_000);
        assertNotNull("the task records did not open", records);
        assertEquals("com.elvivan.module.common.activity.AITaskRecordsActivity", records.getComponent().getClassName());
        // functionType 5 selects the talking video records.
        assertEquals(5, records.getIntExtra("functionType", -1));
        intro.findViewById(com.elvivan.module.oralvideo.R.id.page_finish).performClick();
        // The close button finishes the intro screen.
        assertTrue(intro.isFinishing());
    }

    /** The intro's start making: the edit screen, once its voices and music (after the no-music head) are in. */
    private static OralVideoEditActivity openTalkingVideoEdit(AppDriver app) throws Exception {
        Activity intro = openByRoute(app, "/oralvideo/OralVideoStartActivity");
        intro.findViewById(com.elvivan.module.oralvideo.R.id.start_make).performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("start making opened nothing", next);
        OralVideoEditActivity edit = (OralVideoEditActivity) app.start(next);
        RecyclerView voices = edit.getBinding().dubbingRecycler;
        RecyclerView music = edit.getBinding().bgmRecycler;
        // Waits for both lists together, so the edit screen is returned only when voices and music
        // are both filled.
        assertTrue("no voices or music", app.runUntil(() -> voices.getAdapter().getItemCount() == 2
                && music.getAdapter().getItemCount() == 3, 10_000));
        return edit;
    }

    /** Add video, the gallery of the upload choice, and a video of this size and length handed back. */
    private static void pickVideo(AppDriver app, OralVideoEditActivity edit, int width, int height, long durationMs) throws Exception {
        edit.getBinding().startGallery.performClick();
        app.idle(300);
        EvmeRiaUploadPhotoPopup popup = find(edit.getWindow().getDecorView(), EvmeRiaUploadPhotoPopup.class);
        assertNotNull("the upload choice did not open", popup);
        // The guard is reset on every pick, because one test picks twice within a short time.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
        popup.findViewById(com.elvivan.module.common.R.id.start_gallery1).performClick();
        Intent gallery = app.nextScreen(5_000);
        assertNotNull("the gallery did not open", gallery);
        // The file's bytes are no real video; width, height and duration come from the media
        // fields set below.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.mp4");
        java.nio.file.Files.write(file.toPath(), "a recorded video".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setWidth(width);
        media.setHeight(height);
        media.setDuration(durationMs);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Delivers the result through the listener the screen stored, as pickFile does for
        // pictures.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        app.idle(300);
    }

    @Test
    public void aMemberMakesATalkingVideoFromAGalleryVideoAndAText() throws Exception {
        AppDriver app = new AppDriver();
        OralVideoEditActivity edit = openTalkingVideoEdit(app);
        // The coin cost text must arrive first; contentEquals compares the String with the
        // CharSequence the view holds.
        assertTrue(app.runUntil(() -> "0每个口播视频消耗创作币".contentEquals(edit.getBinding().creationCoin.getText()), 5_000));
        edit.getBinding().startGenerate.performClick();
        // With no video, generating only shows a toast asking for one.
        assertEquals("请添加视频", ShadowToast.getTextOfLatestToast());

        // 720×1280 and 10,000 ms are accepted here, while 320×480 is refused in the next test.
        pickVideo(app, edit, 720, 1280, 10_000);
        assertTrue("the video is not shown", app.runUntil(() -> edit.getBinding().videoPlayer.getVisibility() == View.VISIBLE, 5_000));
        assertEquals(View.GONE, edit.getBinding().startGallery.getVisibility());

        edit.getBinding().voiceoverContentInput.setText("太短了");
        // The counter shows characters typed out of 500: three for this text.
        assertEquals("3/500", edit.getBinding().wordCount.getText().toString());
        edit.getBinding().startGenerate.performClick();
        // A text under 15 characters is refused with a toast although the user is not yet a
        // member, so this check comes before membership.
        assertEquals("配音文案不能少于15个字", ShadowToast.getTextOfLatestToast());

        AppDriver.redeemMemberCode(backend);
        // 27 characters, above the minimum of 15 and within 500.
        edit.getBinding().voiceoverContentInput.setText("大家好，欢迎来到我的频道，今天带你看看这座城市的夜景。");
        edit.getBinding().startGenerate.performClick();
        Intent records = app.nextScreen(10_000);
        assertNotNull("generating opened nothing; toast: " + ShadowToast.getTextOfLatestToast(), records);
        assertEquals("com.elvivan.module.common.activity.AITaskRecordsActivity", records.getComponent().getClassName());
        // functionType 5 again: the talking video records open.
        assertEquals(5, records.getIntExtra("functionType", -1));
    }

    @Test
    public void talkingVideoRefusesAnOddVideoTakesWordsFromALinkAndSendsANonMemberToTheVipCentre() throws Exception {
        AppDriver app = new AppDriver();
        OralVideoEditActivity edit = openTalkingVideoEdit(app);
        pickVideo(app, edit, 320, 480, 10_000);
        // 320×480 falls below the lower bound of 640 named in the toast, so the video is refused.
        assertEquals("视频分辨率需介于640-2048之间", ShadowToast.getTextOfLatestToast());
        // A refused video is not shown in the player.
        assertEquals(View.GONE, edit.getBinding().videoPlayer.getVisibility());

        edit.getBinding().link2Content.performClick();
        app.idle(300);
        VideoLinkEditPopup popup = find(edit.getWindow().getDecorView(), VideoLinkEditPopup.class);
        assertNotNull("the link popup did not open", popup);
        ((android.widget.EditText) popup.findViewById(com.elvivan.module.oralvideo.R.id.video_link_input))
                .setText("看看这个 https://v.example/share/abc");
        // The pasted text mixes words with a link; the backend's converted words, which quote the
        // link, replace the voiceover input.
        popup.findViewById(com.elvivan.module.oralvideo.R.id.start_convert).performClick();
        assertTrue("no words from the link", app.runUntil(() -> edit.getBinding().voiceoverContentInput.getText().toString()
                .equals("大家好，这段视频来自 https://v.example/share/abc，讲的是今天的分享内容。"), 10_000));

        // A valid video picked afterwards is still accepted, so one refusal does not block the
        // screen.
        pickVideo(app, edit, 720, 1280, 10_000);
        assertTrue(app.runUntil(() -> edit.getBinding().videoPlayer.getVisibility() == View.VISIBLE, 5_000));
        edit.getBinding().startGenerate.performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        // oral_video is this feature's key for the VIP centre.
        assertEquals("oral_video", vip.getStringExtra("orderFrom"));
    }

    /** From the launcher to the tools home, then its menu entry at this position: the photo effect screen it opens. */
    private static EffectPictureVideoActivity openEffect(AppDriver app, int position, String routePath) throws Exception {
        MainActivity home = app.firstStartToMainScreen();
        RecyclerView menu = null;
        // The last TreasureChestFragment found is used; menu stays null if none is attached.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureChestFragment) {
                menu = ((TreasureChestFragment) f).getBinding().recyclerView;
            }
        }
        assertNotNull("the tools home is not shown", menu);
        // Copied into an effectively final local for the lambda below, since menu is reassigned in
        // the loop.
        RecyclerView list = menu;
        // The menu needs more items than position so that this position exists.
        assertTrue("no menu arrived", app.runUntil(() -> list.getAdapter().getItemCount() > position, 10_000));
        // Scrolls first so that the row is laid out and has a view holder; a row off screen would
        // give null.
        list.scrollToPosition(position);
        app.idle(200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("the entry opened nothing", next);
        assertEquals(EffectPictureVideoActivity.class.getName(), next.getComponent().getClassName());
        // The same activity serves each effect, and the routePath extra is what tells them apart
        // here.
        assertEquals(routePath, next.getStringExtra("routePath"));
        return (EffectPictureVideoActivity) app.start(next);
    }

    @Test
    public void aPhotoRepairFromTheToolsHomeAsksANonMemberToPayThenMakesAndSavesTheResult() throws Exception {
        AppDriver app = new AppDriver();
        // Menu position 10 opens the photo repair effect.
        EffectPictureVideoActivity screen = openEffect(app, 10, "/function/home/PhotoRepairActivity");
        assertEquals("开始修复", screen.getBinding().startChange.getText().toString());

        // Not a member: the VIP centre opens; coming back without paying shows the VIP reminder.
        screen.getBinding().startChange.performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertEquals("photo_restoration", vip.getStringExtra("orderFrom"));
        // Robolectric's activity shadow delivers a cancelled result from the VIP centre, as if the
        // user came back without paying.
        shadowOf(screen).receiveResult(vip, Activity.RESULT_CANCELED, null);
        app.idle(300);
        IAAVIPOpenRemindXPopup remind = find(screen.getWindow().getDecorView(), IAAVIPOpenRemindXPopup.class);
        assertNotNull("the VIP reminder did not show", remind);
        // isShow confirms the reminder is showing, not only present in the view tree.
        assertTrue(remind.isShow());

        // A member picks a photo; the repair is made from it and its result opens.
        AppDriver.redeemMemberCode(backend);
        screen.getBinding().startChange.performClick();
        Intent gallery = app.nextScreen(10_000);
        assertNotNull("the gallery did not open; toast: " + ShadowToast.getTextOfLatestToast(), gallery);
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        pickPicture(app);
        // The making popup must be present and showing before the result is awaited.
        assertTrue("the making popup did not show", app.runUntil(() -> {
            MakingXPopup making = find(screen.getWindow().getDecorView(), MakingXPopup.class);
            return making != null && making.isShow();
        }, 5_000));
        // Waits up to 15,000 ms for the result to be made after the popup shows.
        Intent result = app.nextScreen(15_000);
        assertNotNull("no result; toast: " + ShadowToast.getTextOfLatestToast(), result);
        assertEquals("com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity",
                result.getComponent().getClassName());
        assertEquals("照片清晰", result.getStringExtra("title"));
        // The result image must come from the backend's uploads path; the URL itself is the
        // failure message.
        assertTrue(result.getStringExtra("imageUrl"), result.getStringExtra("imageUrl").contains("/uploads/"));

        Activity success = app.start(result);
        View decor = success.getWindow().getDecorView();
        assertNotNull(FunctionScreensTest.find(decor, android.widget.TextView.class, "照片清晰"));
        FunctionScreensTest.find(decor, android.widget.TextView.class, "保存到相册").performClick();
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> "已保存到系统相册".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    @Test
    public void theTimeCameraSendsTheChosenAgeAndOpensTheTasksResult() throws Exception {
        AppDriver app = new AppDriver();
        // Menu position 12 opens the time camera effect.
        EffectPictureVideoActivity screen = openEffect(app, 12, "/function/home/TimeCameraActivity");
        AppDriver.redeemMemberCode(backend);
        screen.getBinding().startChange.performClick();
        assertTrue("the age choice did not show", app.runUntil(
                () -> find(screen.getWindow().getDecorView(), AgeSelectXPopup.class) != null, 5_000));
        AgeSelectXPopup ages = find(screen.getWindow().getDecorView(), AgeSelectXPopup.class);
        ((android.widget.SeekBar) ages.findViewById(com.elvivan.module.function.R.id.age_seek_bar)).setProgress(5);
        assertEquals("60岁", ((android.widget.TextView) ages.findViewById(com.elvivan.module.function.R.id.select_age))
                .getText().toString());
        ages.findViewById(com.elvivan.module.function.R.id.start_change).performClick();
        Intent gallery = app.nextScreen(5_000);
        assertNotNull("the gallery did not open", gallery);
        pickPicture(app);
        // The age change runs as a task; its finished state opens the result at once.
        Intent result = app.nextScreen(10_000);
        assertNotNull("no result; toast: " + ShadowToast.getTextOfLatestToast(), result);
        assertEquals("时光相机", result.getStringExtra("title"));
        assertTrue(result.getStringExtra("imageUrl").contains("/uploads/"));
        // lastEffectOption returns what the app sent, so this checks that the chosen age reached
        // the backend, not just the label.
        assertEquals("60", backend.lastEffectOption());
    }

    @Test
    public void withFaceComparisonOnTheLivenessCheckThatFailsStopsTheEffect() throws Exception {
        // The shared backend is stopped first so the configured one below replaces it.
        backend.stop();
        // The app config turns the photo check on; the stand-in's face_liveness asks for the live check.
        BackendStandIn live = AppDriver.backendWith(data -> {
            data.getAsJsonObject("app_config").getAsJsonObject("reloading_config").addProperty("comparison", 1);
            data.addProperty("face_liveness", true);
        });
        // finally stores a fresh default backend in the shared field even when an assertion fails,
        // so later tests still have one.
        try {
            AppDriver app = new AppDriver();
            EffectPictureVideoActivity screen = openEffect(app, 11, "/function/home/PhotoColoringActivity");
            AppDriver.redeemMemberCode(live);
            screen.getBinding().startChange.performClick();
            assertNotNull("the gallery did not open; toast: " + ShadowToast.getTextOfLatestToast(), app.nextScreen(10_000));
            pickPicture(app);
            // The photo check answers a bizToken; MegLive's pre-detection fails here, so nothing is made.
            assertTrue("toast: " + ShadowToast.getTextOfLatestToast(),
                    app.runUntil(() -> "图片合规校验异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10_000));
            // Waits 3,500 ms past the toast for any delayed step, then checks that no screen
            // opened and no making popup was added.
            app.idle(3_500);
            assertEquals(null, app.nextScreen(500));
            assertEquals(null, find(screen.getWindow().getDecorView(), MakingXPopup.class));
        } finally {
            live.stop();
            backend = BackendStandIn.start(18480);
        }
    }

    /**
     * Android's face detector runs natively on a device; Robolectric has no native part for it, so it finds
     * nothing. This test double finds one face of half the picture's width in its middle, as the device's
     * detector does for a frontal portrait.
     */
    @Implements(android.media.FaceDetector.class)
    public static class OneFaceDetector {
        /**
         * Robolectric sets this to the detector being shadowed; the Face constructor needs it as
         * its enclosing instance.
         */
        @RealObject
        private android.media.FaceDetector real;

        /**
         * Fills only faces[0] and returns 1 for any bitmap, so the caller sees one face; for a
         * 64×64 picture the midpoint is (32, 32) and the eye distance 16.
         */
        @Implementation
        protected int findFaces(Bitmap bitmap, android.media.FaceDetector.Face[] faces) throws Exception {
            // Face has no public constructor, so it is built by reflection.
            java.lang.reflect.Constructor<android.media.FaceDetector.Face> make =
                    android.media.FaceDetector.Face.class.getDeclaredConstructor(android.media.FaceDetector.class);
            make.setAccessible(true);
            android.media.FaceDetector.Face face = make.newInstance(real);
            set(face, "mConfidence", 0.9f);
            set(face, "mMidPointX", bitmap.getWidth() / 2f);
            set(face, "mMidPointY", bitmap.getHeight() / 2f);
            set(face, "mEyesDist", bitmap.getWidth() / 4f);
            // The caller's array must have room for at least one face.
            faces[0] = face;
            return 1;
        }

        /**
         * Sets a float field by name; getDeclaredField looks only at the Face class itself, not
         * its superclasses.
         */
        private static void set(Object face, String field, float value) throws Exception {
            java.lang.reflect.Field f = face.getClass().getDeclaredField(field);
            f.setAccessible(true);
            f.setFloat(face, value);
        }
    }

    /** From the launcher to the tools home, its photo-singing entry: the edit screen once its song templates are in. */
    private static EvmeRiaEditActivity openPhotoSinging(AppDriver app) throws Exception {
        MainActivity home = app.firstStartToMainScreen();
        RecyclerView menu = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureChestFragment) {
                menu = ((TreasureChestFragment) f).getBinding().recyclerView;
            }
        }
        assertNotNull("the tools home is not shown", menu);
        RecyclerView list = menu;
        // More than 7 items so that position 7, the photo singing entry, exists.
        assertTrue("no menu arrived", app.runUntil(() -> list.getAdapter().getItemCount() > 7, 10_000));
        list.scrollToPosition(7);
        app.idle(200);
        list.findViewHolderForAdapterPosition(7).itemView.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("the entry opened nothing", next);
        EvmeRiaEditActivity edit = (EvmeRiaEditActivity) app.start(next);
        RecyclerView songs = edit.getBinding().songTemplateList;
        // Two song templates must load before the edit screen is returned.
        assertTrue("no song templates", app.runUntil(() -> songs.getAdapter().getItemCount() == 2, 10_000));
        return edit;
    }

    /** Make it sing: the upload choice's gallery, and a photo handed back. */
    private static void pickSingingPhoto(AppDriver app, EvmeRiaEditActivity edit) throws Exception {
        edit.getBinding().startGallery.performClick();
        app.idle(300);
        EvmeRiaUploadPhotoPopup popup = find(edit.getWindow().getDecorView(), EvmeRiaUploadPhotoPopup.class);
        assertNotNull("the upload choice did not open", popup);
        // The guard is not reset here; the reset in @Before covers the single gallery opening each
        // test using this method makes.
        popup.findViewById(com.elvivan.module.common.R.id.start_gallery).performClick();
        assertNotNull("the gallery did not open", app.nextScreen(5_000));
        pickPicture(app);
    }

    /**
     * Runs with OneFaceDetector, so any face detection on the picked picture finds one face.
     */
    @Test
    @Config(shadows = OneFaceDetector.class)
    public void aMemberMakesAPhotoSingWithASongTemplateFromTheToolsHome() throws Exception {
        AppDriver app = new AppDriver();
        EvmeRiaEditActivity edit = openPhotoSinging(app);
        AppDriver.redeemMemberCode(backend);
        // Back on the screen, the member sees the coin balance.
        app.screens.get(app.screens.size() - 1).pause().resume();
        assertTrue(app.runUntil(() -> edit.getBinding().creationCoin.isShown(), 5_000));
        // Position 1 is the second of the two song templates.
        edit.getBinding().songTemplateList.findViewHolderForAdapterPosition(1).itemView.performClick();
        pickSingingPhoto(app, edit);
        Intent records = app.nextScreen(10_000);
        assertNotNull("singing opened nothing; toast: " + ShadowToast.getTextOfLatestToast(), records);
        assertEquals("com.elvivan.module.common.activity.AITaskRecordsActivity", records.getComponent().getClassName());
        // functionType 6 selects the photo singing records.
        assertEquals(6, records.getIntExtra("functionType", -1));
    }

    @Test
    public void aSavedAudioTemplateShowsInMyTemplates() throws Exception {
        AppDriver app = new AppDriver();
        EvmeRiaEditActivity edit = openPhotoSinging(app);
        PSMyTemplateBean saved = new PSMyTemplateBean();
        // The template is tied to the current user's id.
        saved.setUserId(AppConfigStore.INSTANCE.getUserId2());
        saved.setAudioLink("http://127.0.0.1:18480/files/song.mp3");
        saved.setAudioDuration(12);
        // Saved through the edit screen's presenter as the screen itself would, then given 500 ms
        // before the list is opened.
        edit.getPresenter().saveMyTemplate(saved);
        app.idle(500);
        edit.getBinding().viewAllMyTemplate.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("my templates did not open", next);
        PSMyTemplateListActivity mine = (PSMyTemplateListActivity) app.start(next);
        RecyclerView list = mine.getBinding().recyclerView;
        // Exactly one template is expected: the one saved above.
        assertTrue("the saved template is not listed", app.runUntil(() -> list.getAdapter().getItemCount() == 1, 10_000));
    }


    /**
     * Android's media extractor reads a video's tracks natively; Robolectric has no native part for it and
     * knows only the tracks a test adds. This test double finds one audio track in any video, its samples
     * the file's bytes, as the device finds the sound of a shared video.
     */
    @Implements(android.media.MediaExtractor.class)
    public static class SoundTrackExtractor extends org.robolectric.shadows.ShadowMediaExtractor {
        /**
         * Registers one mono audio track at 44100 Hz for this path, its samples the file's raw
         * bytes, then lets the superclass set the source; a file that cannot be read becomes an
         * IllegalStateException.
         */
        @Implementation
        @Override
        protected void setDataSource(String path) {
            try {
                addTrack(org.robolectric.shadows.util.DataSource.toDataSource(path),
                        android.media.MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1),
                        java.nio.file.Files.readAllBytes(new File(path).toPath()));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // Called after addTrack so that the track is already registered when the source is
            // set.
            super.setDataSource(path);
        }
    }

    /** Custom template, voice link: the link popup. */
    private static View openLinkPopup(AppDriver app, EvmeRiaEditActivity edit) throws Exception {
        edit.getBinding().customSongTemplate.performClick();
        app.idle(300);
        // The link entry belongs to the popup shown after the custom template tap, so it is found
        // in the decor view.
        edit.getWindow().getDecorView().findViewById(com.elvivan.module.evmeria.R.id.link_2_audio).performClick();
        app.idle(300);
        View popup = find(edit.getWindow().getDecorView(), com.elvivan.module.evmeria.popup.PSLink2AudioPopup.class);
        assertNotNull("the link popup did not open", popup);
        return popup;
    }

    /**
     * Both shadows are needed: one face for the picked picture and one audio track for the linked
     * sound.
     */
    @Test
    @Config(shadows = {OneFaceDetector.class, SoundTrackExtractor.class})
    public void aMemberMakesAPhotoSingWithTheSoundOfAPastedLink() throws Exception {
        AppDriver app = new AppDriver();
        EvmeRiaEditActivity edit = openPhotoSinging(app);
        AppDriver.redeemMemberCode(backend);
        View popup = openLinkPopup(app, edit);
        ((android.widget.EditText) popup.findViewById(com.elvivan.module.evmeria.R.id.link_input))
                .setText("听听这首歌 https://v.example/share/song");
        // Extracting the sound opens the photo upload choice directly.
        popup.findViewById(com.elvivan.module.evmeria.R.id.start_extract).performClick();
        app.idle(300);
        EvmeRiaUploadPhotoPopup upload = find(edit.getWindow().getDecorView(), EvmeRiaUploadPhotoPopup.class);
        assertNotNull("the upload choice did not open", upload);
        upload.findViewById(com.elvivan.module.common.R.id.start_gallery).performClick();
        assertNotNull("the gallery did not open", app.nextScreen(5_000));
        pickPicture(app);
        // The longest wait of the singing tests, 20,000 ms, for extracting the sound and then
        // making the task.
        Intent records = app.nextScreen(20_000);
        assertNotNull("singing opened nothing; toast: " + ShadowToast.getTextOfLatestToast(), records);
        assertEquals("com.elvivan.module.common.activity.AITaskRecordsActivity", records.getComponent().getClassName());
        assertEquals(6, records.getIntExtra("functionType", -1));
    }

    @Test
    public void theLinkPopupOpensTheTutorialAndItClosesBack() throws Exception {
        AppDriver app = new AppDriver();
        EvmeRiaEditActivity edit = openPhotoSinging(app);
        openLinkPopup(app, edit).findViewById(com.elvivan.module.evmeria.R.id.link_2_audio_tutorial).performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("the tutorial did not open", next);
        com.elvivan.module.evmeria.activity.PSLink2VideoTutorialActivity tutorial =
                (com.elvivan.module.evmeria.activity.PSLink2VideoTutorialActivity) app.start(next);
        // The tutorial's title must show its fixed text.
        assertEquals("如何获取视频链接", tutorial.getBinding().titleName.getText().toString());
        tutorial.getBinding().pageFinish.performClick();
        // The page's close button finishes the tutorial.
        assertTrue(tutorial.isFinishing());
    }
}
