package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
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
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Muscle building and picture dance, opened by their routes from the main screen, against the backend stand-in. */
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
    static void pickPicture(AppDriver app) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);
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
}
