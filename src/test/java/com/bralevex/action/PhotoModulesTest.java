package com.bralevex.action;

import static org.junit.Assert.assertEquals;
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
import com.elvivan.module.function.home.activity.EffectPictureVideoActivity;
import com.elvivan.module.function.widget.dialog.AgeSelectXPopup;
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup;
import com.elvivan.module.function.widget.dialog.MakingXPopup;
import com.elvivan.module.theme.chest.TreasureChestFragment;
import com.elvivan.module.musclebuilding.activity.MuscleBuildingActivity;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Muscle building and picture dance, opened by their routes from the main screen, and the photo effects of the tools home, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoModulesTest {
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
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** From the launcher to the main screen, then the screen the tools home opens by this route. */
    private static Activity openByRoute(AppDriver app, String path) throws Exception {
        MainActivity home = app.firstStartToMainScreen();
        assertNotNull(home);
        TheRouter.build(path).navigation(home);
        Intent next = app.nextScreen(5_000);
        assertNotNull("the route " + path + " opened nothing", next);
        return app.start(next);
    }

    /** The gallery the screen opened hands back one picture, as a user picking it would. */
    private static void pickPicture(AppDriver app) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc8866);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        app.idle(200);
    }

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
        assertTrue("no strength levels", app.runUntil(() -> levels.getAdapter().getItemCount() == 2, 10_000));
        assertTrue(screen.getBinding().selectMale.isSelected());

        screen.getBinding().selectFemale.performClick();
        assertTrue(app.runUntil(() -> levels.getAdapter().getItemCount() == 1, 5_000));
        assertTrue(screen.getBinding().selectFemale.isSelected());
        screen.getBinding().selectMale.performClick();
        assertEquals(2, levels.getAdapter().getItemCount());

        screen.getBinding().startMake.performClick();
        app.idle(200);
        assertEquals("请添加照片", ShadowToast.getTextOfLatestToast());

        screen.getBinding().addPicture.performClick();
        Intent gallery = app.nextScreen(5_000);
        assertNotNull("the gallery did not open", gallery);
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        pickPicture(app);
        assertEquals(View.GONE, screen.getBinding().addPicture.getVisibility());

        // Not a member yet: the VIP centre opens.
        screen.getBinding().startMake.performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("ai_muscle_building", vip.getStringExtra("orderFrom"));

        AppDriver.redeemMemberCode(backend);
        levels.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.getBinding().startMake.performClick();
        Intent preview = app.nextScreen(10_000);
        assertNotNull("no result; toast: " + ShadowToast.getTextOfLatestToast(), preview);
        assertEquals("com.elvivan.module.musclebuilding.activity.MuscleBuildingPreviewActivity",
                preview.getComponent().getClassName());
        Activity result = app.start(preview);
        assertNotNull(result.findViewById(com.elvivan.module.musclebuilding.R.id.muscle_building_pic));
    }

    @Test
    public void aMemberMakesAPictureDanceFromATemplateAndASamplePicture() throws Exception {
        AppDriver app = new AppDriver();
        LandeRiaTemplateListActivity list =
                (LandeRiaTemplateListActivity) openByRoute(app, "/landeria/LandeRiaTemplateListActivity");
        RecyclerView templates = list.getBinding().recyclerView;
        assertTrue("no templates", app.runUntil(() -> templates.getAdapter().getItemCount() == 3, 10_000));

        templates.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the template opened nothing", intent);
        LandeRiaEditActivity edit = (LandeRiaEditActivity) app.start(intent);
        assertEquals(702L, edit.template.getId());

        AppDriver.redeemMemberCode(backend);
        edit.getBinding().startCreate.performClick();
        app.idle(300);
        LandeRiaUploadPicturePopup popup = find(edit.getWindow().getDecorView(), LandeRiaUploadPicturePopup.class);
        assertNotNull("the picture choice did not open", popup);
        RecyclerView pictures = popup.findViewById(com.elvivan.module.picturesdance.R.id.recycler_view);
        // The add item, then the two sample pictures (the first one chosen).
        assertTrue(app.runUntil(() -> pictures.getAdapter().getItemCount() == 3, 2_000));
        popup.findViewById(com.elvivan.module.picturesdance.R.id.start_create).performClick();

        Intent records = app.nextScreen(10_000);
        assertNotNull("creating opened nothing; toast: " + ShadowToast.getTextOfLatestToast(), records);
        assertEquals("com.elvivan.module.common.activity.AITaskRecordsActivity", records.getComponent().getClassName());
        assertEquals(7, records.getIntExtra("functionType", -1));
    }

    @Test
    public void pictureDanceSendsANonMemberToTheVipCentreAndNeedsATemplate() throws Exception {
        AppDriver app = new AppDriver();
        LandeRiaTemplateListActivity list =
                (LandeRiaTemplateListActivity) openByRoute(app, "/landeria/LandeRiaTemplateListActivity");
        RecyclerView templates = list.getBinding().recyclerView;
        assertTrue(app.runUntil(() -> templates.getAdapter().getItemCount() == 3, 10_000));
        templates.findViewHolderForAdapterPosition(0).itemView.performClick();
        LandeRiaEditActivity edit = (LandeRiaEditActivity) app.start(app.nextScreen(5_000));
        edit.getBinding().startCreate.performClick();
        app.idle(300);
        LandeRiaUploadPicturePopup popup = find(edit.getWindow().getDecorView(), LandeRiaUploadPicturePopup.class);
        popup.findViewById(com.elvivan.module.picturesdance.R.id.start_create).performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("picture_dance", vip.getStringExtra("orderFrom"));

        // The edit screen opened without a template says so and closes.
        TheRouter.build("/landeria/LandeRiaEditActivity").navigation(edit);
        Activity bare = app.start(app.nextScreen(5_000));
        assertEquals("数据异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(bare.isFinishing());
    }

    /** From the launcher to the tools home, then its menu entry at this position: the photo effect screen it opens. */
    private static EffectPictureVideoActivity openEffect(AppDriver app, int position, String routePath) throws Exception {
        MainActivity home = app.firstStartToMainScreen();
        RecyclerView menu = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureChestFragment) {
                menu = ((TreasureChestFragment) f).getBinding().recyclerView;
            }
        }
        assertNotNull("the tools home is not shown", menu);
        RecyclerView list = menu;
        assertTrue("no menu arrived", app.runUntil(() -> list.getAdapter().getItemCount() > position, 10_000));
        list.scrollToPosition(position);
        app.idle(200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("the entry opened nothing", next);
        assertEquals(EffectPictureVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(routePath, next.getStringExtra("routePath"));
        return (EffectPictureVideoActivity) app.start(next);
    }

    @Test
    public void aPhotoRepairFromTheToolsHomeAsksANonMemberToPayThenMakesAndSavesTheResult() throws Exception {
        AppDriver app = new AppDriver();
        EffectPictureVideoActivity screen = openEffect(app, 10, "/function/home/PhotoRepairActivity");
        assertEquals("开始修复", screen.getBinding().startChange.getText().toString());

        // Not a member: the VIP centre opens; coming back without paying shows the VIP reminder.
        screen.getBinding().startChange.performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertEquals("photo_restoration", vip.getStringExtra("orderFrom"));
        shadowOf(screen).receiveResult(vip, Activity.RESULT_CANCELED, null);
        app.idle(300);
        IAAVIPOpenRemindXPopup remind = find(screen.getWindow().getDecorView(), IAAVIPOpenRemindXPopup.class);
        assertNotNull("the VIP reminder did not show", remind);
        assertTrue(remind.isShow());

        // A member picks a photo; the repair is made from it and its result opens.
        AppDriver.redeemMemberCode(backend);
        screen.getBinding().startChange.performClick();
        Intent gallery = app.nextScreen(10_000);
        assertNotNull("the gallery did not open; toast: " + ShadowToast.getTextOfLatestToast(), gallery);
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        pickPicture(app);
        assertTrue("the making popup did not show", app.runUntil(() -> {
            MakingXPopup making = find(screen.getWindow().getDecorView(), MakingXPopup.class);
            return making != null && making.isShow();
        }, 5_000));
        Intent result = app.nextScreen(15_000);
        assertNotNull("no result; toast: " + ShadowToast.getTextOfLatestToast(), result);
        assertEquals("com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity",
                result.getComponent().getClassName());
        assertEquals("照片清晰", result.getStringExtra("title"));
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
        assertEquals("60", backend.lastEffectOption());
    }

    @Test
    public void withFaceComparisonOnTheLivenessCheckThatFailsStopsTheEffect() throws Exception {
        backend.stop();
        BackendStandIn live = AppDriver.backendWith(data -> data.getAsJsonObject("app_config")
                .getAsJsonObject("reloading_config").addProperty("comparison", 1));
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
            app.idle(3_500);
            assertEquals(null, app.nextScreen(500));
            assertEquals(null, find(screen.getWindow().getDecorView(), MakingXPopup.class));
        } finally {
            live.stop();
            backend = BackendStandIn.start(18480);
        }
    }
}
