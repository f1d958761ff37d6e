package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.elvivan.module.function.bean.ChangeFaceTaskBean;
import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.reloading.ReloadingAIFaceActivity;
import com.elvivan.module.common.util.AppConfigStore;
import com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity;
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity;
import com.elvivan.module.function.reloading.face.fragment.ChangeEvmeRiaFragment;
import com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment;
import com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment;
import com.elvivan.module.theme.chest.TreasureChestFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.therouter.TheRouter;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Face swap: the templates screen of three kinds, opened from the tools home, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceSwapTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(ReloadingAIFaceActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("page not shown: " + type.getSimpleName());
    }

    private static RecyclerView specials(Fragment page) {
        return page.requireView().findViewById(com.elvivan.module.function.R.id.special_recycler_view);
    }

    @Test
    public void theToolsHomeOpensTheFaceSwapScreenWhoseKindsShowTheirSpecials() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        TreasureChestFragment tools = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureChestFragment) {
                tools = (TreasureChestFragment) f;
            }
        }
        assertNotNull(tools);
        RecyclerView menu = tools.getBinding().recyclerView;
        assertTrue("no menu arrived", app.runUntil(() -> menu.getAdapter().getItemCount() == 14, 10_000));
        menu.scrollToPosition(9);
        app.idle(300);
        menu.findViewHolderForAdapterPosition(9).itemView.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("the face-swap entry opened nothing", next);
        assertEquals(ReloadingAIFaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("itemIndex", -1));

        ReloadingAIFaceActivity screen = (ReloadingAIFaceActivity) app.start(next);
        assertEquals(0, screen.getBinding().viewPager.getCurrentItem());
        RecyclerView videoSpecials = specials(page(screen, ChangeVideoFaceFragment.class));
        assertTrue("no specials of the video kind", app.runUntil(() -> videoSpecials.getAdapter().getItemCount() == 2, 10_000));

        // The picture-singing icon switches to its page, which has its own specials.
        screen.getBinding().tabPictureSinging.performClick();
        app.idle(300);
        assertEquals(1, screen.getBinding().viewPager.getCurrentItem());
        RecyclerView singingSpecials = specials(page(screen, ChangeEvmeRiaFragment.class));
        assertTrue(app.runUntil(() -> singingSpecials.getAdapter().getItemCount() == 1, 10_000));

        screen.getBinding().tabPictureFace.performClick();
        app.idle(300);
        assertEquals(2, screen.getBinding().viewPager.getCurrentItem());

        screen.getBinding().pageFinish.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openedByItsRouteOnThePhotoKindTheScreenStartsOnThatPage() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        // As the tools home's banners open it: the route with the page index.
        Intent intent = TheRouter.build("/function/reloading/face/AIFaceActivity")
                .withInt("itemIndex", 2).createIntent(home);
        ReloadingAIFaceActivity screen = (ReloadingAIFaceActivity) app.start(intent);
        assertEquals(2, screen.getBinding().viewPager.getCurrentItem());
        RecyclerView photoSpecials = specials(page(screen, ChangePhotoFaceFragment.class));
        assertTrue(app.runUntil(() -> photoSpecials.getAdapter().getItemCount() == 1, 10_000));
    }

    /** Posts to the stand-in as the signed-in app would, answering the reply's data. */
    private static JsonObject post(String path, String contentType, byte[] body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", config.AppConfig.getToken());
        http.setRequestProperty("Content-Type", contentType);
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body);
        }
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** The face picture the user picked, uploaded as the app uploads pictures; its address. */
    private static String uploadFace() throws Exception {
        String head = "--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"face.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n";
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G'};
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write(head.getBytes(StandardCharsets.ISO_8859_1));
        body.write(picture);
        body.write("\r\n--b--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        return post("/index/upload/image", "multipart/form-data; boundary=b", body.toByteArray()).get("data").getAsString();
    }

    private static JsonObject submit(String face) throws Exception {
        return post("/index/face/saveFaceCoverAndVideo", "application/x-www-form-urlencoded",
                ("custom_business_id=1001&face=" + java.net.URLEncoder.encode(face, "UTF-8")).getBytes(StandardCharsets.UTF_8))
                .getAsJsonObject("data");
    }

    private static ReloadingBean template() {
        ReloadingBean template = new ReloadingBean();
        template.setCustomBusinessId(1001);
        template.setW_file("https://static.example/face/t1001_w.png");
        return template;
    }

    /** Starts the swap of template 1001 with the face (as the preview does) and opens the waiting screen by its route. */
    private static ReloadingVideoMakingActivity startSwap(AppDriver app, MainActivity home, String face) throws Exception {
        JsonObject task = submit(face);
        ReloadingBean template = template();
        ChangeFaceTaskBean taskBean = new ChangeFaceTaskBean(task.get("task_id").getAsString(), task.get("wait_time").getAsInt());
        Intent intent = TheRouter.build("/function/reloading/ReloadingVideoMakingActivity")
                .withSerializable("changeFaceBean", template)
                .withSerializable("changeFaceTaskBean", taskBean)
                .withInt("pageStartFrom", 1).createIntent(home);
        return (ReloadingVideoMakingActivity) app.start(intent);
    }

    @Test
    public void aMembersSwapVideoIsPolledUntilItIsMadeAndTheWaitingScreenGoesOn() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        ReloadingVideoMakingActivity screen = startSwap(app, home, uploadFace());
        assertEquals(android.view.View.GONE, screen.getBinding().startVipCenter.getVisibility());
        assertTrue("the made video never arrived", app.runUntil(screen::isFinishing, 20_000));
    }

    @Test
    public void aNonMemberWaitsWithTheVipOfferAndTheVipButtonOpensTheVipCentre() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        ReloadingVideoMakingActivity screen = startSwap(app, home, uploadFace());
        assertEquals(android.view.View.VISIBLE, screen.getBinding().startVipCenter.getVisibility());
        screen.getBinding().startVipCenter.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull(next);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", next.getComponent().getClassName());
    }

    @Test
    public void aFailedSwapShowsTheFailurePopupAndClosingItLeaves() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        // A face that is no uploaded picture: the stand-in reports the task failed.
        ReloadingVideoMakingActivity screen = startSwap(app, home, backend.url() + "/uploads/none.png");
        android.view.View decor = screen.getWindow().getDecorView();
        assertTrue("no failure popup", app.runUntil(
                () -> decor.findViewById(com.elvivan.module.function.R.id.xpopup_title) != null, 20_000));
        assertTrue(AccountTest.showsText(decor, "换脸失败，请换一张照片再试"));
        decor.findViewById(com.elvivan.module.function.R.id.xpopup_close).performClick();
        assertTrue(app.runUntil(screen::isFinishing, 3_000));
    }

    /** Opens the picture waiting screen by the route the preview opens it with, for a picture task of the face. */
    private static ReloadingPictureMakingActivity startPictureSwap(AppDriver app, MainActivity home, String face) throws Exception {
        Intent intent = TheRouter.build("/function/reloading/ReloadingEffectMakingActivity")
                .withSerializable("changeFaceBean", template())
                .withString("taskId", submit(face).get("task_id").getAsString()).createIntent(home);
        return (ReloadingPictureMakingActivity) app.start(intent);
    }

    @Test
    public void aSwapPictureIsPolledUntilMadeAndKeptForTheSuccessScreen() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        String face = uploadFace();
        ReloadingPictureMakingActivity screen = startPictureSwap(app, home, face);
        assertTrue("the made picture never arrived", app.runUntil(screen::isFinishing, 20_000));
        assertEquals(face, AppConfigStore.lastPickedFilePath);
    }

    @Test
    public void aFailedSwapPictureShowsTheErrorPopup() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        ReloadingPictureMakingActivity screen = startPictureSwap(app, home, backend.url() + "/uploads/none.png");
        android.view.View decor = screen.getWindow().getDecorView();
        assertTrue("no error popup", app.runUntil(
                () -> decor.findViewById(com.elvivan.module.function.R.id.error_message) != null, 20_000));
        decor.findViewById(com.elvivan.module.function.R.id.xpopup_close).performClick();
        assertTrue(app.runUntil(screen::isFinishing, 3_000));
    }
}
