package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.elvivan.module.function.reloading.ReloadingAIFaceActivity;
import com.elvivan.module.function.reloading.face.fragment.ChangeEvmeRiaFragment;
import com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment;
import com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment;
import com.elvivan.module.theme.chest.TreasureChestFragment;
import com.therouter.TheRouter;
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
        assertTrue("no menu arrived", app.runUntil(() -> menu.getAdapter().getItemCount() == 9, 10_000));
        menu.scrollToPosition(8);
        app.idle(300);
        menu.findViewHolderForAdapterPosition(8).itemView.performClick();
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
}
