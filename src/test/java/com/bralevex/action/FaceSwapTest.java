/*
 * Drives the app's face-swap flows end to end under Robolectric against a local BackendStandIn
 * HTTP server: opening the kinds screen from the tools home or by route, browsing specials,
 * categories and paged template grids, previewing templates, picking a face, waiting on swap tasks
 * and saving what was made. A single static backend on port 18480 is shared by all tests; a test
 * that needs altered data stops it, starts one built by AppDriver.backendWith, and restarts the
 * default one in a finally block so later tests see the default data. Each test builds a fresh
 * AppDriver and goes through firstStartToMainScreen, then starts screens from captured intents
 * with app.start and waits on conditions with app.runUntil, using short app.idle pauses only to
 * let views lay out before holders are read. Helpers post straight to the backend with the app's
 * token to upload faces and submit tasks, so waiting and success screens can be opened by route
 * without going through the preview.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import com.elvivan.module.function.bean.ReloadingMultitypeBean;
import com.elvivan.module.function.databinding.ItemReloadingPicturePreviewBinding;
import com.elvivan.module.function.databinding.ItemReloadingVideoPreviewBinding;
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity;
import com.elvivan.module.function.reloading.common.adapter.ReloadingPreviewAdapter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.elvivan.module.function.bean.ChangeFaceTaskBean;
import com.elvivan.module.function.bean.ReloadingBean;
import com.elvivan.module.function.reloading.ReloadingAIFaceActivity;
import com.elvivan.module.function.reloading.ReloadingImageEffectActivity;
import com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity;
import com.elvivan.module.function.reloading.effect.EffectAvatarFragment;
import com.elvivan.module.function.databinding.FragmentEffectAvatarBinding;
import com.elvivan.module.common.util.AppConfigStore;
import com.elvivan.module.common.util.FilePathUtil;
import com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakeSuccessActivity;
import com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity;
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity;
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity;
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity;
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
    /**
     * Shared by every test and replaced by the tests that need altered data; each such test
     * restarts the default server in finally, so whatever runs next finds the default data on port
     * 18480.
     */
    private static BackendStandIn backend;

    /**
     * Runs once before any test, so the app under test has a backend to reach on its first start.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    /**
     * Stops whichever server is current when the class ends, including one restarted by a test's
     * finally block.
     */
    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Returns the first fragment of the type among the activity's top-level fragments only; child
     * fragments of those pages are not searched, which is why categoryPage scans the kind
     * fragment's own child manager. Fails the test rather than returning null.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(ReloadingAIFaceActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("page not shown: " + type.getSimpleName());
    }

    /**
     * The page must already have a view: requireView throws for a fragment whose view is not
     * created.
     */
    private static RecyclerView specials(Fragment page) {
        return page.requireView().findViewById(com.elvivan.module.function.R.id.special_recycler_view);
    }

    /**
     * Follows the menu route: tools home, the face-swap entry, then each of the three kind icons,
     * checking the pager index and that each kind loads its own specials.
     */
    @Test
    public void theToolsHomeOpensTheFaceSwapScreenWhoseKindsShowTheirSpecials() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        // If more than one TreasureChestFragment were attached, the last one found is kept.
        TreasureChestFragment tools = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureChestFragment) {
                tools = (TreasureChestFragment) f;
            }
        }
        assertNotNull(tools);
        RecyclerView menu = tools.getBinding().recyclerView;
        // The menu fills asynchronously from the backend; the click below needs the whole list,
        // since the entry is picked by its position.
        assertTrue("no menu arrived", app.runUntil(() -> menu.getAdapter().getItemCount() == 17, 10_000));
        // Scrolling and idling first lets the RecyclerView lay out position 9, because
        // findViewHolderForAdapterPosition returns null for an item that is not laid out.
        menu.scrollToPosition(9);
        app.idle(300);
        menu.findViewHolderForAdapterPosition(9).itemView.performClick();
        // nextScreen hands back the intent the click asked for; the test then starts it itself
        // with app.start, so the intent's extras can be checked first.
        Intent next = app.nextScreen(5_000);
        assertNotNull("the face-swap entry opened nothing", next);
        assertEquals(ReloadingAIFaceActivity.class.getName(), next.getComponent().getClassName());
        // itemIndex selects the starting page; 0 here matches the pager's current item asserted
        // once the screen has started.
        assertEquals(0, next.getIntExtra("itemIndex", -1));

        ReloadingAIFaceActivity screen = (ReloadingAIFaceActivity) app.start(next);
        assertEquals(0, screen.getBinding().viewPager.getCurrentItem());
        RecyclerView videoSpecials = specials(page(screen, ChangeVideoFaceFragment.class));
        // The video kind's strip must hold two specials; the singing kind below has one, so the
        // counts also show each page loads its own list.
        assertTrue("no specials of the video kind", app.runUntil(() -> videoSpecials.getAdapter().getItemCount() == 2, 10_000));

        // The picture-singing icon switches to its page, which has its own specials.
        screen.getBinding().tabPictureSinging.performClick();
        app.idle(300);
        assertEquals(1, screen.getBinding().viewPager.getCurrentItem());
        RecyclerView singingSpecials = specials(page(screen, ChangeEvmeRiaFragment.class));
        assertTrue(app.runUntil(() -> singingSpecials.getAdapter().getItemCount() == 1, 10_000));

        // Only the pager index is checked for index 2 here; the route test below checks that
        // page's specials.
        screen.getBinding().tabPictureFace.performClick();
        app.idle(300);
        assertEquals(2, screen.getBinding().viewPager.getCurrentItem());

        // isFinishing turns true as soon as finish() has been called, without waiting for the
        // activity to be destroyed.
        screen.getBinding().pageFinish.performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Opens the kinds screen by its route instead of the menu, checking that the itemIndex extra
     * alone decides the starting page.
     */
    @Test
    public void openedByItsRouteOnThePhotoKindTheScreenStartsOnThatPage() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        // As the tools home's banners open it: the route with the page index.
        Intent intent = TheRouter.build("/function/reloading/face/AIFaceActivity")
                .withInt("itemIndex", 2).createIntent(home);
        ReloadingAIFaceActivity screen = (ReloadingAIFaceActivity) app.start(intent);
        // The pager starts on index 2 without any tab click, so the extra is read during creation.
        assertEquals(2, screen.getBinding().viewPager.getCurrentItem());
        RecyclerView photoSpecials = specials(page(screen, ChangePhotoFaceFragment.class));
        assertTrue(app.runUntil(() -> photoSpecials.getAdapter().getItemCount() == 1, 10_000));
    }

    /**
     * Follows the effect-avatar entry into ReloadingImageEffectActivity and checks that its
     * category tabs load and the one the entry names is chosen.
     */
    @Test
    public void theToolsHomesEffectAvatarEntryOpensTheEffectTemplatesOnTheCategoryItNames() throws Exception {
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
        assertTrue("no menu arrived", app.runUntil(() -> menu.getAdapter().getItemCount() == 17, 10_000));
        // Position 14 is the effect-avatar entry; like position 9 above it needs a scroll and a
        // layout pass before its holder can be found.
        menu.scrollToPosition(14);
        app.idle(300);
        menu.findViewHolderForAdapterPosition(14).itemView.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("the effect-avatar entry opened nothing", next);
        assertEquals(ReloadingImageEffectActivity.class.getName(), next.getComponent().getClassName());

        ReloadingImageEffectActivity screen = (ReloadingImageEffectActivity) app.start(next);
        // The page is found by an inline scan because the page helper accepts only a
        // ReloadingAIFaceActivity.
        EffectAvatarFragment page = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof EffectAvatarFragment) {
                page = (EffectAvatarFragment) f;
            }
        }
        assertNotNull("the effect-avatar page is not shown", page);
        FragmentEffectAvatarBinding effect = page.getBinding();
        assertTrue("no effect specials", app.runUntil(() -> effect.specialRecyclerView.getAdapter().getItemCount() == 1, 10_000));
        // Both tabs arrive, and the one the entry names is chosen.
        assertTrue("not on the entry's category", app.runUntil(() -> effect.viewPager.getAdapter() != null
                && effect.viewPager.getAdapter().getItemCount() == 2 && effect.tabLayout.getCurrentTab() == 1, 10_000));
        // Loading the effect tabs must leave AppConfigStore.faceTemplateListCache at 0L.
        assertEquals(0L, AppConfigStore.faceTemplateListCache);
        app.idle(300);
        com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment category = null;
        // The category list is a child of the effect page, so it is looked up in the page's child
        // fragment manager; the last match wins if several are attached.
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment) {
                category = (com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment) f;
            }
        }
        assertNotNull("the category page is not shown", category);
        RecyclerView grid = category.getBinding().recyclerView;
        assertTrue("no effect templates", app.runUntil(() -> grid.getAdapter().getItemCount() == 1, 10_000));
        app.idle(300);
        // The grid's single template must show the expected title in its face_name view.
        android.widget.TextView name = grid.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.elvivan.module.function.R.id.face_name);
        assertEquals("漫画少女", name.getText().toString());
    }

    /**
     * Walks from a special in the strip to its details screen, then from one of its templates to
     * the preview, checking the extras the preview receives.
     */
    @Test
    public void aSpecialFromTheStripShowsItsTemplatesAndATemplateOpensItsPreview() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        // openVideoKind skips the tools menu and opens the kinds screen by route on page 0.
        ReloadingAIFaceActivity screen = openVideoKind(app, home);
        RecyclerView strip = specials(page(screen, ChangeVideoFaceFragment.class));
        assertTrue(app.runUntil(() -> strip.getAdapter().getItemCount() == 2, 10_000));
        app.idle(300);
        // The first special is the one whose header and two templates are checked below.
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull("the special opened nothing", next);
        assertEquals(ReloadingSpecialDetailsActivity.class.getName(), next.getComponent().getClassName());

        ReloadingSpecialDetailsActivity special = (ReloadingSpecialDetailsActivity) app.start(next);
        View decor = special.getWindow().getDecorView();
        // The header check searches the whole window through its decor view with
        // AccountTest.showsText, so it does not depend on which view holds the text.
        assertTrue("no header", app.runUntil(() -> AccountTest.showsText(decor, "古风换装"), 10_000));
        RecyclerView grid = special.getBinding().recyclerView;
        assertTrue("no templates of the special", app.runUntil(() -> grid.getAdapter().getItemCount() == 2, 10_000));
        app.idle(300);
        // The second template is tapped, so the preview's start position should point at it.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = app.nextScreen(10_000);
        assertNotNull("the template opened nothing", preview);
        assertEquals(ReloadingPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview carries the special's id, 11 in the backend's default data.
        assertEquals(11L, preview.getLongExtra("specialId", 0));
        // The preview receives the whole list plus a startPosition; reading the title at that
        // index keeps the check valid however many templates come before the tapped one.
        List<?> previewed = (List<?>) preview.getSerializableExtra("reloadingMultitypeBeanList");
        assertEquals("江湖侠客", ((ReloadingMultitypeBean) previewed.get(preview.getIntExtra("startPosition", -1)))
                .getReloadingBean().getTitle());
    }

    @Test
    public void aSpecialOpenedWithoutItsIdSaysSoAndCloses() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        ReloadingSpecialDetailsActivity special = (ReloadingSpecialDetailsActivity) app.start(
                TheRouter.build("/function/reloading/ReloadingSpecialDetailsActivity").createIntent(home));
        assertTrue(special.isFinishing());
        assertEquals("数据异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /** The video kind's category page of the type, once the tabs from the stand-in have arrived. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T categoryPage(AppDriver app, ReloadingAIFaceActivity screen, Class<T> type) {
        // Waits until viewPager2 has an adapter holding both tabs, then idles so the current tab's
        // fragment is attached before the kind's child fragments are scanned; only the video kind
        // is searched.
        ChangeVideoFaceFragment kind = page(screen, ChangeVideoFaceFragment.class);
        assertTrue("no category tabs", app.runUntil(() -> kind.getBinding().viewPager2.getAdapter() != null
                && kind.getBinding().viewPager2.getAdapter().getItemCount() == 2, 10_000));
        app.idle(300);
        for (Fragment f : kind.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("category page not shown: " + type.getSimpleName());
    }

    /**
     * Same route and extra as the banner test, with index 0 for the video kind.
     */
    private static ReloadingAIFaceActivity openVideoKind(AppDriver app, MainActivity home) throws Exception {
        return (ReloadingAIFaceActivity) app.start(TheRouter.build("/function/reloading/face/AIFaceActivity")
                .withInt("itemIndex", 0).createIntent(home));
    }

    /**
     * Checks the recommend tab's list, then switches to the second tab and taps a template,
     * checking the extras the preview is opened with.
     */
    @Test
    public void theRecommendTabListsRecommendedTemplatesAndACategoryTemplateOpensItsPreview() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        ReloadingAIFaceActivity screen = openVideoKind(app, home);
        // The first tab is the recommend list, found by type among the video kind's child
        // fragments.
        com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment recommend = categoryPage(app, screen,
                com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment.class);
        RecyclerView recommended = recommend.getBinding().recyclerView;
        assertTrue("no recommended templates", app.runUntil(() -> recommended.getAdapter().getItemCount() == 1, 10_000));

        // The second tab is the category 古风 with both its templates.
        page(screen, ChangeVideoFaceFragment.class).getBinding().viewPager2.setCurrentItem(1, false);
        // setCurrentItem without smooth scrolling switches at once; categoryPage then idles so the
        // list fragment is attached before it is looked up.
        com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment category = categoryPage(app, screen,
                com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment.class);
        RecyclerView grid = category.getBinding().recyclerView;
        assertTrue("no templates of the category", app.runUntil(() -> grid.getAdapter().getItemCount() == 2, 10_000));
        app.idle(300);
        android.widget.TextView name = grid.findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.elvivan.module.function.R.id.face_name);
        assertEquals("江湖侠客", name.getText().toString());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = app.nextScreen(10_000);
        assertNotNull("the template opened nothing", next);
        assertEquals(ReloadingPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The category's id, 7, travels to the preview as tabId.
        assertEquals(7L, next.getLongExtra("tabId", 0));
        // The preview pages on from the tapped template.
        assertEquals(0, next.getIntExtra("startPosition", -1));
        // Unlike the special's preview, this list starts at the tapped template: with two
        // templates and the second one tapped, nothing comes after it, so the list holds one item
        // at start position 0.
        List<?> previewed = (List<?>) next.getSerializableExtra("reloadingMultitypeBeanList");
        assertEquals(1, previewed.size());
        assertEquals("江湖侠客", ((ReloadingMultitypeBean) previewed.get(0)).getReloadingBean().getTitle());
    }

    /** From the start to the video kind's second tab, the category 古风: its grid's page. */
    private static com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment categoryGrid(AppDriver app) throws Exception {
        // Goes through the recommend tab first because categoryPage is what waits for both tabs to
        // arrive; only then is the second tab selected and its list fragment returned.
        ReloadingAIFaceActivity screen = openVideoKind(app, app.firstStartToMainScreen());
        categoryPage(app, screen, com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment.class);
        page(screen, ChangeVideoFaceFragment.class).getBinding().viewPager2.setCurrentItem(1, false);
        return categoryPage(app, screen, com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment.class);
    }

    /**
     * Turns on list ads and grows the category so the grid has room for ad slots, then checks
     * where the slots go and that the templates still render.
     */
    @Test
    public void withTheFeedsAdsOnACategorysGridHoldsAnAdSlotWhereTheConfigSaysAndStillShowsItsTemplates() throws Exception {
        // The shared server is swapped for one with altered data; the finally block restores the
        // default one.
        backend.stop();
        backend = AppDriver.backendWith(data -> {
            // advert and waterfallflow are set to 1, and both the first ad position and the
            // interval to 1, which the grid reads when placing slots.
            JsonObject ads = data.getAsJsonObject("app_config").getAsJsonObject("ad_config");
            ads.addProperty("advert", 1);
            ads.addProperty("waterfallflow", 1);
            ads.addProperty("list_first_ad_show_position", 1);
            ads.addProperty("list_ad_show_position", 1);
            // Two copies of the category's second template with new ids bring the category to 4
            // templates.
            com.google.gson.JsonArray templates = data.getAsJsonArray("face_templates");
            for (int i = 0; i < 2; i++) {
                JsonObject t = templates.get(1).getAsJsonObject().deepCopy();
                t.addProperty("customBusinessId", 2000 + i);
                templates.add(t);
            }
        });
        try {
            AppDriver app = new AppDriver();
            com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment category = categoryGrid(app);
            RecyclerView grid = category.getBinding().recyclerView;
            // The category's 4 templates: a first slot after the first template, then one an interval (1)
            // after each slot placed, while within the 5 places the list had after the first.
            assertTrue("no templates of the category", app.runUntil(() -> grid.getAdapter().getItemCount() == 8, 10_000));
            app.idle(300);
            // The ads answer no fill, so the slots stay empty and the templates show.
            for (int i = 0; i < 8; i++) {
                // Traced: template 0 at index 0, slots at 1, 2, 3 and 4 with data type -2, then
                // templates 1 to 3 at 5, 6 and 7 with data type 0, which makes 4 + 4 = 8 items.
                assertEquals(i >= 1 && i <= 4 ? -2 : 0, category.mReloadingAdapter.getItem(i).getDataType());
            }
            // Index 5 holds the category's second template, the first template after the run of
            // slots.
            android.widget.TextView name = grid.findViewHolderForAdapterPosition(5).itemView
                    .findViewById(com.elvivan.module.function.R.id.face_name);
            assertEquals("江湖侠客", name.getText().toString());
        } finally {
            // Restarting on 18480 gives later tests the default data again, even when an assertion
            // above failed.
            backend.stop();
            backend = BackendStandIn.start(18480);
        }
    }

    /**
     * Checks paging in a category grid: a first page, a load-more that appends the rest, and a
     * refresh that starts over.
     */
    @Test
    public void aLongCategoryLoadsItsNextPageWhenTheGridLoadsMore() throws Exception {
        backend.stop();
        backend = AppDriver.backendWith(data -> {
            com.google.gson.JsonArray templates = data.getAsJsonArray("face_templates");
            // 23 copies with distinct ids and titles on top of the category's 2 templates make 25,
            // more than fits one page.
            for (int i = 0; i < 23; i++) {
                JsonObject t = templates.get(1).getAsJsonObject().deepCopy();
                t.addProperty("customBusinessId", 2000 + i);
                t.addProperty("title", "模板" + i);
                templates.add(t);
            }
        });
        try {
            AppDriver app = new AppDriver();
            com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment category = categoryGrid(app);
            RecyclerView grid = category.getBinding().recyclerView;
            // The first page holds 20 of the 25 templates.
            assertTrue("no first page", app.runUntil(() -> grid.getAdapter().getItemCount() == 20, 10_000));
            com.scwang.smart.refresh.layout.SmartRefreshLayout pull = category.getBinding().refreshLayout;
            // Waiting for RefreshState.None lets the first load settle, so the load-more below
            // starts from an idle layout.
            assertTrue(app.runUntil(() -> pull.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 5_000));
            pull.autoLoadMore();
            // 20 + 5 = 25: the second page appends the remaining 5.
            assertTrue("no second page", app.runUntil(() -> grid.getAdapter().getItemCount() == 25, 10_000));
            // The last page says nothing follows; pulling to refresh starts again from page 1.
            assertTrue(app.runUntil(() -> pull.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 5_000));
            pull.autoRefresh();
            // A refresh replaces rather than appends, so the count drops back to the first page's
            // 20.
            assertTrue("the refresh kept the pages", app.runUntil(() -> grid.getAdapter().getItemCount() == 20, 10_000));
        } finally {
            backend.stop();
            backend = BackendStandIn.start(18480);
        }
    }

    /**
     * Checks that the preview fetches the template before the tapped one when swiped back, and
     * that collecting that template updates both its data and its page.
     */
    @Test
    public void swipingBackPutsTheEarlierTemplatesInFrontAndTheTemplateCollectedThenShowsItOnItsPage() throws Exception {
        backend.stop();
        backend = AppDriver.backendWith(data -> {
            // One copy makes the category 3 templates, so the tapped second one has a template
            // before it and one after it.
            JsonObject t = data.getAsJsonArray("face_templates").get(1).getAsJsonObject().deepCopy();
            t.addProperty("customBusinessId", 2000);
            data.getAsJsonArray("face_templates").add(t);
        });
        try {
            AppDriver app = new AppDriver();
            RecyclerView grid = categoryGrid(app).getBinding().recyclerView;
            assertTrue(app.runUntil(() -> grid.getAdapter().getItemCount() == 3, 10_000));
            app.idle(300);
            // The preview of 江湖侠客 holds it and the template after it; the one before it comes on a swipe back.
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            // previewOpened captures the intent the tap asked for, starts it and closes the course
            // popup.
            ReloadingPreviewActivity screen = previewOpened(app);
            // The first page's holder must be laid out before the pager can be dragged.
            assertTrue(app.runUntil(() -> pageHolder(screen, 0) != null, 3_000));
            swipe(app, screen, -1);
            swipe(app, screen, 1);
            ReloadingPreviewAdapter adapter = (ReloadingPreviewAdapter) screen.getBinding().viewPager.getAdapter();
            assertTrue("no earlier template", app.runUntil(() -> adapter.getItemCount() == 3, 10_000));
            app.idle(300);
            // Once the earlier template is put at index 0, the tapped one shifts to index 1 and
            // the pager stays on it.
            assertEquals(1, screen.getBinding().viewPager.getCurrentItem());
            // The collect button is taken from the holder at position 1, the tapped template's
            // page after the insertion.
            View collect = ((ReloadingPreviewAdapter.ReloadingVideoPreviewViewHolder) pageHolder(screen, 1)).getBinding().videoCollection;
            collect.performClick();
            // The item's collection flag turns 1 once the collect request has gone through and the
            // adapter item is updated.
            assertTrue("not collected", app.runUntil(() -> adapter.getItemAt(1).getReloadingBean().getCollection() == 1, 10_000));
            // The checked state is read from the resource id stored under the core_image_request
            // tag, not from the drawable itself.
            assertTrue("its page does not show it collected", app.runUntil(() -> Integer.valueOf(
                    com.elvivan.module.function.R.mipmap.ic_video_collection_checked)
                    .equals(collect.getTag(me.charity.core.R.id.core_image_request)), 3_000));
        } finally {
            backend.stop();
            backend = BackendStandIn.start(18480);
        }
    }

    /** Drags the preview a page on (-1) or back (1), as a finger does. */
    private static void swipe(AppDriver app, ReloadingPreviewActivity screen, int direction) {
        // Drives the pager with ViewPager2's fake-drag API, so its own scroll handling runs as for
        // a real finger.
        androidx.viewpager2.widget.ViewPager2 pager = screen.getBinding().viewPager;
        pager.beginFakeDrag();
        // The offset is 60% of the pager's height; with a height of 1000 px, -1 drags by -600 px
        // toward the next page and 1 drags by 600 px back.
        pager.fakeDragBy(direction * 0.6f * pager.getHeight());
        pager.endFakeDrag();
        // The idle lets the pager settle and any page load the drag caused run before the caller
        // checks.
        app.idle(500);
    }

    /** Posts to the stand-in as the signed-in app would, answering the reply's data. */
    private static JsonObject post(String path, String contentType, byte[] body) throws Exception {
        // The base URL is read from the current static backend, so the post goes to whichever
        // server the test has put in place.
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        http.setRequestMethod("POST");
        // The token header carries the app's current token, so callers post after
        // firstStartToMainScreen has signed the app in.
        http.setRequestProperty("token", config.AppConfig.getToken());
        http.setRequestProperty("Content-Type", contentType);
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body);
        }
        // getInputStream throws for an error status, so a failed call fails the test; the whole
        // reply is parsed and returned, and callers pick its data field.
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** The face picture the user picked, uploaded as the app uploads pictures; its address. */
    private static String uploadFace() throws Exception {
        // The multipart body is built by hand with boundary b: the part headers, the file bytes,
        // then the closing boundary; ISO_8859_1 keeps each header character to one byte.
        String head = "--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"face.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n";
        // Only four bytes are sent; uploadFacePicture sends a full compressed bitmap where one is
        // needed.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G'};
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write(head.getBytes(StandardCharsets.ISO_8859_1));
        body.write(picture);
        body.write("\r\n--b--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        // The reply's data field is the uploaded picture's address, later sent as the face of a
        // task.
        return post("/index/upload/image", "multipart/form-data; boundary=b", body.toByteArray()).get("data").getAsString();
    }

    private static JsonObject submit(String face) throws Exception {
        // A form post asking to swap the face into template 1001, the id template() builds; the
        // face address is URL-encoded, and the returned data holds task_id and wait_time.
        return post("/index/face/saveFaceCoverAndVideo", "application/x-www-form-urlencoded",
                ("custom_business_id=1001&face=" + java.net.URLEncoder.encode(face, "UTF-8")).getBytes(StandardCharsets.UTF_8))
                .getAsJsonObject("data");
    }

    private static ReloadingBean template() {
        // Only the id and w_file are set; this bean is what the waiting and success screens
        // receive as changeFaceBean.
        ReloadingBean template = new ReloadingBean();
        template.setCustomBusinessId(1001);
        template.setW_file("https://static.example/face/t1001_w.png");
        return template;
    }

    /** Starts the swap of template 1001 with the face (as the preview does) and opens the waiting screen by its route. */
    private static ReloadingVideoMakingActivity startSwap(AppDriver app, MainActivity home, String face) throws Exception {
        // The task is submitted over HTTP first, so the waiting screen opens on a task the backend
        // already holds and only has to poll it.
        JsonObject task = submit(face);
        ReloadingBean template = template();
        // The reply's task_id and wait_time are carried into the task bean the waiting screen
        // reads.
        ChangeFaceTaskBean taskBean = new ChangeFaceTaskBean(task.get("task_id").getAsString(), task.get("wait_time").getAsInt());
        Intent intent = TheRouter.build("/function/reloading/ReloadingVideoMakingActivity")
                .withSerializable("changeFaceBean", template)
                .withSerializable("changeFaceTaskBean", taskBean)
                .withInt("pageStartFrom", 1).createIntent(home);
        return (ReloadingVideoMakingActivity) app.start(intent);
    }

    /**
     * A member's swap is polled to completion and the VIP button stays hidden.
     */
    @Test
    public void aMembersSwapVideoIsPolledUntilItIsMadeAndTheWaitingScreenGoesOn() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        // The member code is redeemed before the waiting screen opens, so the screen sees a member
        // when it decides the VIP button.
        AppDriver.redeemMemberCode(backend);
        ReloadingVideoMakingActivity screen = startSwap(app, home, uploadFace());
        assertEquals(android.view.View.GONE, screen.getBinding().startVipCenter.getVisibility());
        // The waiting screen finishes once polling returns the made video.
        assertTrue("the made video never arrived", app.runUntil(screen::isFinishing, 20_000));
    }

    @Test
    public void aNonMemberWaitsWithTheVipOfferAndTheVipButtonOpensTheVipCentre() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        ReloadingVideoMakingActivity screen = startSwap(app, home, uploadFace());
        // Without a member code the VIP button is visible and its click is checked below.
        assertEquals(android.view.View.VISIBLE, screen.getBinding().startVipCenter.getVisibility());
        screen.getBinding().startVipCenter.performClick();
        Intent next = app.nextScreen(5_000);
        assertNotNull(next);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", next.getComponent().getClassName());
    }

    /**
     * A face address that was never uploaded makes the task fail, so the failure popup is checked
     * and closed.
     */
    @Test
    public void aFailedSwapShowsTheFailurePopupAndClosingItLeaves() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        // A face that is no uploaded picture: the stand-in reports the task failed.
        ReloadingVideoMakingActivity screen = startSwap(app, home, backend.url() + "/uploads/none.png");
        android.view.View decor = screen.getWindow().getDecorView();
        // The popup is found by its title view within the window; its text is then searched
        // through the decor view.
        assertTrue("no failure popup", app.runUntil(
                () -> decor.findViewById(com.elvivan.module.function.R.id.xpopup_title) != null, 20_000));
        assertTrue(AccountTest.showsText(decor, "换脸失败，请换一张照片再试"));
        // Closing the popup must also finish the waiting screen.
        decor.findViewById(com.elvivan.module.function.R.id.xpopup_close).performClick();
        assertTrue(app.runUntil(screen::isFinishing, 3_000));
    }

    /** Opens the picture waiting screen by the route the preview opens it with, for a picture task of the face. */
    private static ReloadingPictureMakingActivity startPictureSwap(AppDriver app, MainActivity home, String face) throws Exception {
        // The picture waiting screen takes the task id as a plain string rather than a
        // ChangeFaceTaskBean.
        Intent intent = TheRouter.build("/function/reloading/ReloadingEffectMakingActivity")
                .withSerializable("changeFaceBean", template())
                .withString("taskId", submit(face).get("task_id").getAsString()).createIntent(home);
        return (ReloadingPictureMakingActivity) app.start(intent);
    }

    /**
     * A member's picture task is polled until made, after which the waiting screen finishes.
     */
    @Test
    public void aSwapPictureIsPolledUntilMadeAndKeptForTheSuccessScreen() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        String face = uploadFace();
        ReloadingPictureMakingActivity screen = startPictureSwap(app, home, face);
        assertTrue("the made picture never arrived", app.runUntil(screen::isFinishing, 20_000));
        // After this flow the uploaded face's address is what AppConfigStore.lastPickedFilePath
        // holds; madePictureShown instead expects a made_ address once the success screen has been
        // asked for.
        assertEquals(face, AppConfigStore.lastPickedFilePath);
    }

    @Test
    public void aFailedSwapPictureShowsTheErrorPopup() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        // No member code here; the address of a picture never uploaded makes the task fail.
        ReloadingPictureMakingActivity screen = startPictureSwap(app, home, backend.url() + "/uploads/none.png");
        android.view.View decor = screen.getWindow().getDecorView();
        assertTrue("no error popup", app.runUntil(
                () -> decor.findViewById(com.elvivan.module.function.R.id.error_message) != null, 20_000));
        // The popup's message is searched in the whole window rather than read from error_message
        // directly.
        assertTrue("the error popup says nothing", AccountTest.showsText(decor, "请换一张照片再试"));
        decor.findViewById(com.elvivan.module.function.R.id.xpopup_close).performClick();
        assertTrue(app.runUntil(screen::isFinishing, 3_000));
    }

    /** A template page of the preview, as a category list hands it over: a video (api_type 1) or an effect picture (3). */
    private static ReloadingMultitypeBean previewItem(long id, int apiType, String title) {
        // The id is used both as id and custom business id.
        ReloadingBean bean = new ReloadingBean();
        bean.setId(id);
        bean.setCustomBusinessId(id);
        bean.setApi_type(apiType);
        bean.setTitle(title);
        bean.setCover("https://static.example/face/t" + id + ".png");
        // Video templates get a video address and others a video_image; the multitype value
        // follows the same split, so previewItem(1001, 1, ...) gives -4 and previewItem(4001, 3,
        // ...) gives -5.
        if (apiType == 1) {
            bean.setVideo("https://static.example/face/t" + id + ".mp4");
        } else {
            bean.setVideo_image("https://static.example/face/t" + id + ".png");
        }
        return new ReloadingMultitypeBean(apiType == 1 ? -4 : -5, bean, null, null);
    }

    /** Opens the preview as a category tab's list does (launchFromTab) on the first of the items, past its course popup. */
    private static ReloadingPreviewActivity openPreview(AppDriver app, MainActivity home, ReloadingMultitypeBean... items)
            throws Exception {
        // The varargs are copied into an ArrayList for launchFromTab's list parameter.
        List<ReloadingMultitypeBean> list = new ArrayList<>(java.util.Arrays.asList(items));
        // Passes 7L, the value the category tab's preview carried as tabId above, and start
        // position 0, then previewOpened picks up the intent the launch asked for.
        ReloadingPreviewActivity.Companion.launchFromTab(home, 1, 1, 7L, 0, list, false, false);
        return previewOpened(app);
    }

    /** The preview the current screen opened, past its course popup. */
    private static ReloadingPreviewActivity previewOpened(AppDriver app) throws Exception {
        // The preview is started from the intent the current screen asked for, whatever started
        // it.
        Intent next = app.nextScreen(5_000);
        assertNotNull("the preview did not open", next);
        ReloadingPreviewActivity screen = (ReloadingPreviewActivity) app.start(next);
        View decor = screen.getWindow().getDecorView();
        // Each preview here opens with a course popup that must be closed before its pages take
        // clicks; the helper fails if none appears within 3 s.
        assertTrue("no course popup", app.runUntil(
                () -> decor.findViewById(com.elvivan.module.function.R.id.xpopup_course_text) != null, 3_000));
        decor.findViewById(com.elvivan.module.function.R.id.xpopup_close).performClick();
        app.idle(300);
        return screen;
    }

    private static RecyclerView.ViewHolder pageHolder(ReloadingPreviewActivity screen, int position) {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; the holder at a
        // position is null until that page is laid out.
        return ((RecyclerView) screen.getBinding().viewPager.getChildAt(0)).findViewHolderForAdapterPosition(position);
    }

    private static ItemReloadingVideoPreviewBinding videoPage(ReloadingPreviewActivity screen) {
        // Casts page 0's holder to the video holder, so it suits only a preview opened on a video
        // template.
        return ((ReloadingPreviewAdapter.ReloadingVideoPreviewViewHolder) pageHolder(screen, 0)).getBinding();
    }

    private static void pickFaceFromGallery(AppDriver app, ReloadingPreviewActivity screen) throws Exception {
        // The short form uses page 0's video start button and expects the notice.
        pickFaceFromGallery(app, screen, videoPage(screen).startChangeFace, true);
    }

    /** Start on a page without a face: choose the album, agree to the notice where one comes, and pick a picture in the gallery. */
    private static void pickFaceFromGallery(AppDriver app, ReloadingPreviewActivity screen, View start, boolean notice) throws Exception {
        // The picker ignores an opening within 600 ms of the last one by the device clock, which each test starts anew.
        java.lang.reflect.Field lastOpened = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        // The field is static, hence the null target; -1,000,000 ms lies far enough back that the
        // first opening in each test is never ignored.
        lastOpened.setLong(null, -1_000_000L);
        View decor = screen.getWindow().getDecorView();
        // Tapping start on a page without a face brings up the choice popup instead of starting a
        // swap.
        start.performClick();
        assertTrue("no choice popup", app.runUntil(
                () -> decor.findViewById(com.elvivan.module.function.R.id.choice_gallery) != null, 10_000));
        decor.findViewById(com.elvivan.module.function.R.id.choice_gallery).performClick();
        // Callers whose flow shows no notice pass false, and the gallery intent is then awaited
        // straight away.
        if (notice) {
            assertTrue("no notice", app.runUntil(
                    () -> decor.findViewById(com.elvivan.module.function.R.id.user_agree) != null, 3_000));
            assertTrue("the notice's buttons carry no words", AccountTest.showsText(decor, "同意并继续"));
            decor.findViewById(com.elvivan.module.function.R.id.user_agree).performClick();
        }
        Intent gallery = app.nextScreen(5_000);
        assertNotNull("the gallery did not open", gallery);
        // Only the gallery activity's package is checked; the gallery itself is never started.
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // A 64 by 64 PNG is written to the cache directory so the app receives a real, decodable
        // file path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "my_face.png");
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
        // The result goes straight to the listener the picker config holds, as the gallery would
        // deliver it on confirm; the app then checks the picture and adds it to the page.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        app.idle(300);
    }

    private static int faces(ReloadingPreviewActivity screen) {
        // The count includes the add tile: 1 means no face, 2 means one picked face.
        return videoPage(screen).recyclerView.getAdapter().getItemCount();
    }

    /**
     * A member picks a face, starts the swap of the previewed video template, and the waiting
     * screen receives the made video.
     */
    @Test
    public void aMemberPicksAFaceFromTheGalleryAndStartsTheSwapOfThePreviewedTemplate() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        ReloadingPreviewActivity screen = openPreview(app, home, previewItem(1001, 1, "古风少女"));
        assertTrue(app.runUntil(() -> pageHolder(screen, 0) != null, 3_000));
        assertEquals("古风少女", videoPage(screen).videoTitle.getText().toString());
        assertEquals("only the add tile", 1, faces(screen));

        pickFaceFromGallery(app, screen);
        // The picture passed the check: it joins the page's faces, checked.
        assertTrue("the face was not added; toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> faces(screen) == 2, 10_000));

        // With a face picked, the same start button now submits the swap rather than opening the
        // choice popup.
        videoPage(screen).startChangeFace.performClick();
        Intent next = app.nextScreen(15_000);
        assertNotNull("the swap did not start; toast: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(ReloadingVideoMakingActivity.class.getName(), next.getComponent().getClassName());
        ChangeFaceTaskBean task = (ChangeFaceTaskBean) next.getSerializableExtra("changeFaceTaskBean");
        assertNotNull(task.getTask_id());
        // The task bean's wait_time is 0 for this task, as the backend answered it.
        assertEquals(0, task.getWait_time());
        assertEquals(1001, ((ReloadingBean) next.getSerializableExtra("changeFaceBean")).getCustomBusinessId());
        // The stand-in swaps the uploaded face into the template: the waiting screen gets the video and goes on.
        ReloadingVideoMakingActivity making = (ReloadingVideoMakingActivity) app.start(next);
        assertTrue("the made video never arrived", app.runUntil(making::isFinishing, 20_000));
    }

    /**
     * A picked face is stored as the app's own file, and removing it deletes only that file.
     */
    @Test
    public void aPickedFaceIsKeptAsTheAppsOwnCopyAndRemovingItLeavesTheGalleryPicture() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        ReloadingPreviewActivity screen = openPreview(app, home, previewItem(1001, 1, "古风少女"));
        pickFaceFromGallery(app, screen);
        assertTrue(app.runUntil(() -> faces(screen) == 2, 10_000));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "my_face.png");
        // getFaceFiles holds one entry that differs from the cache file, so the pick was stored as
        // a separate copy.
        assertEquals(1, FilePathUtil.getFaceFiles().size());
        assertNotEquals(picture, FilePathUtil.getFaceFiles().get(0));

        // A long press offers to remove the face; removing it deletes the app's copy only.
        videoPage(screen).recyclerView.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        View decor = screen.getWindow().getDecorView();
        // popup_submit is the confirm button of the common module's removal popup.
        assertTrue(app.runUntil(() -> decor.findViewById(com.elvivan.module.common.R.id.popup_submit) != null, 3_000));
        decor.findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        assertTrue(app.runUntil(() -> faces(screen) == 1, 3_000));
        assertTrue(FilePathUtil.getFaceFiles().isEmpty());
        // The picked picture in the cache directory survives the removal.
        assertTrue(picture.exists());
    }

    /**
     * With liveness checking required, a picked face is refused with a toast and not added.
     */
    @Test
    public void aFaceThatMustBeVerifiedLiveIsRefusedWhenTheLivenessCheckFails() throws Exception {
        backend.stop();
        // face_liveness true in the backend data makes the picked face go through the liveness
        // check this test expects to fail.
        backend = AppDriver.backendWith(data -> data.addProperty("face_liveness", true));
        try {
            AppDriver app = new AppDriver();
            MainActivity home = app.firstStartToMainScreen();
            ReloadingPreviewActivity screen = openPreview(app, home, previewItem(1001, 1, "古风少女"));
            pickFaceFromGallery(app, screen);
            assertTrue(app.runUntil(() -> "图片合规校验异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10_000));
            // Only the add tile is left, so the face was not added.
            assertEquals(1, faces(screen));
        } finally {
            backend.stop();
            backend = BackendStandIn.start(18480);
        }
    }

    /**
     * A share member starting a video swap gets the reward-video popup; the effect template on the
     * next page sends the user to the VIP centre.
     */
    @Test
    public void aShareMemberMeetsTheRewardVideoAndANonMembersEffectTemplateTheVipCentre() throws Exception {
        backend.stop();
        // face_share_member true in the backend data makes the signed-in user a share member.
        backend = AppDriver.backendWith(data -> data.addProperty("face_share_member", true));
        try {
            AppDriver app = new AppDriver();
            MainActivity home = app.firstStartToMainScreen();
            // Two pages: the video template at index 0 and an effect picture template at index 1.
            ReloadingPreviewActivity screen = openPreview(app, home,
                    previewItem(1001, 1, "古风少女"), previewItem(1002, 3, "漫画头像"));
            View decor = screen.getWindow().getDecorView();
            pickFaceFromGallery(app, screen);
            assertTrue(app.runUntil(() -> faces(screen) == 2, 10_000));

            // A share member is asked to watch a reward video first; the ad has no fill.
            videoPage(screen).startChangeFace.performClick();
            assertTrue("no reward popup", app.runUntil(
                    () -> decor.findViewById(com.elvivan.module.function.R.id.reward_video_image) != null, 10_000));
            // start_change in the reward popup tries to load the reward ad, which fails with a
            // toast.
            decor.findViewById(com.elvivan.module.function.R.id.start_change).performClick();
            assertTrue(app.runUntil(() -> "视频加载失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10_000));
            // Nothing was started after the failed ad, so the swap did not go ahead.
            assertEquals(null, shadowOfScreen(screen));

            // The effect template needs a paying member: its start opens the VIP centre with a coupon.
            screen.getBinding().viewPager.setCurrentItem(1, false);
            // The idle lets page 1 be laid out so its holder can be read.
            app.idle(500);
            ((ReloadingPreviewAdapter.ReloadingPicturePreviewViewHolder) pageHolder(screen, 1)).getBinding()
                    .startChangeFace.performClick();
            Intent vip = app.nextScreen(10_000);
            assertNotNull("no VIP centre; toast: " + ShadowToast.getTextOfLatestToast(), vip);
            assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());
            // The VIP centre intent must carry isCreateCoupon true and orderFrom face_video, even
            // though this page is a picture template.
            assertTrue(vip.getBooleanExtra("isCreateCoupon", false));
            assertEquals("face_video", vip.getStringExtra("orderFrom"));
        } finally {
            backend.stop();
            backend = BackendStandIn.start(18480);
        }
    }

    private static ItemReloadingPicturePreviewBinding picturePage(ReloadingPreviewActivity screen) {
        // Counterpart of videoPage for a preview opened on a picture template.
        return ((ReloadingPreviewAdapter.ReloadingPicturePreviewViewHolder) pageHolder(screen, 0)).getBinding();
    }

    /** The waiting screen the preview opened goes on to the save screen with the picture made from the face. */
    private static void madePictureShown(AppDriver app) throws Exception {
        // The preview's start leads to the picture waiting screen, which is started here and then
        // polled until it asks for the success screen.
        Intent making = app.nextScreen(15_000);
        assertNotNull("the making did not start; toast: " + ShadowToast.getTextOfLatestToast(), making);
        assertEquals(ReloadingPictureMakingActivity.class.getName(), making.getComponent().getClassName());
        app.start(making);
        Intent made = app.nextScreen(20_000);
        assertNotNull("the made picture was not shown", made);
        assertEquals(ReloadingPictureMakeSuccessActivity.class.getName(), made.getComponent().getClassName());
        // The stored path is also the assertion message, so a failure shows what was stored.
        assertTrue(AppConfigStore.lastPickedFilePath, AppConfigStore.lastPickedFilePath.startsWith(backend.url() + "/uploads/made_"));
    }

    /** From the start, the photo kind's template at the grid position opened in the preview, a face picked from the gallery added. */
    private static ReloadingPreviewActivity photoTemplateWithAFace(AppDriver app, int position, String title) throws Exception {
        // Opens the photo kind by route on index 2, the same as the route test above.
        MainActivity home = app.firstStartToMainScreen();
        ReloadingAIFaceActivity kinds = (ReloadingAIFaceActivity) app.start(TheRouter.build("/function/reloading/face/AIFaceActivity")
                .withInt("itemIndex", 2).createIntent(home));
        ChangePhotoFaceFragment photo = page(kinds, ChangePhotoFaceFragment.class);
        // The photo kind holds a single category tab, its recommend list, read as the only child
        // fragment.
        assertTrue("no category tab", app.runUntil(() -> photo.getChildFragmentManager().getFragments().size() == 1, 10_000));
        RecyclerView grid = ((com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment)
                photo.getChildFragmentManager().getFragments().get(0)).getBinding().recyclerView;
        assertTrue("no photo templates", app.runUntil(() -> grid.getAdapter().getItemCount() == 2, 10_000));
        app.idle(300);
        // position picks the template: 0 for the single-face template and 1 for the two-face one
        // in the tests below.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        ReloadingPreviewActivity screen = previewOpened(app);
        assertTrue(app.runUntil(() -> pageHolder(screen, 0) != null, 3_000));
        assertEquals(title, picturePage(screen).videoTitle.getText().toString());

        // The notice is expected here, as on a video template.
        pickFaceFromGallery(app, screen, picturePage(screen).startChangeFace, true);
        assertTrue("the face was not added; toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> picturePage(screen).recyclerView.getAdapter().getItemCount() == 2, 10_000));
        return screen;
    }

    /**
     * A single-face photo template goes straight from start to the picture waiting screen.
     */
    @Test
    public void aFacePickedForAPhotoTemplateIsSwappedIntoItAndTheMadePictureShown() throws Exception {
        AppDriver app = new AppDriver();
        ReloadingPreviewActivity screen = photoTemplateWithAFace(app, 0, "新春写真");
        picturePage(screen).startChangeFace.performClick();
        madePictureShown(app);
    }

    /**
     * A two-face photo template asks the user to fill a slot for each face before making starts.
     */
    @Test
    public void aPhotoTemplateWithTwoFacesTakesAFaceForEachAndTheMadePictureShown() throws Exception {
        AppDriver app = new AppDriver();
        ReloadingPreviewActivity screen = photoTemplateWithAFace(app, 1, "双人合影");
        // Start shows a slot for each of the template's faces; a tap on the user's face fills the checked slot and checks the next.
        picturePage(screen).startChangeFace.performClick();
        View decor = screen.getWindow().getDecorView();
        // user_face_list shows the user's faces; one child is the single picked face.
        assertTrue("no face slots", app.runUntil(() -> decor.findViewById(com.elvivan.module.function.R.id.user_face_list) != null
                && ((RecyclerView) decor.findViewById(com.elvivan.module.function.R.id.user_face_list)).getChildCount() == 1, 5_000));
        View myFace = ((RecyclerView) decor.findViewById(com.elvivan.module.function.R.id.user_face_list)).getChildAt(0);
        // The same face is tapped twice so both of the template's slots are filled before
        // start_change.
        myFace.performClick();
        myFace.performClick();
        decor.findViewById(com.elvivan.module.function.R.id.start_change).performClick();
        madePictureShown(app);
    }

    /**
     * An effect avatar made by a member: the pick alone starts making, since madePictureShown
     * follows with no further tap.
     */
    @Test
    public void aMemberMakesAnEffectAvatarFromAFaceAndTheMadePictureIsShown() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        ReloadingPreviewActivity screen = openPreview(app, home, previewItem(4001, 3, "漫画少女"));
        assertTrue(app.runUntil(() -> pageHolder(screen, 0) != null, 3_000));
        // false because this flow shows no notice after the album is chosen.
        pickFaceFromGallery(app, screen, picturePage(screen).startChangeFace, false);
        madePictureShown(app);
    }

    /**
     * A non-member's VIP offer waits for the server-given time instead of showing at once.
     */
    @Test
    public void aNonMemberWatchesTheMadeVideoForTheServersWaitBeforeTheVipOffer() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        ReloadingVideoMakeSuccessActivity screen = openMadeVideo(app, home);
        View decor = screen.getWindow().getDecorView();
        // After 3 s the offer must still be absent; it must then appear within the next 15 s.
        app.idle(3_000);
        assertNull("the VIP offer came at once", decor.findViewById(com.elvivan.module.function.R.id.remind_content));
        assertTrue("no VIP offer after the wait",
                app.runUntil(() -> decor.findViewById(com.elvivan.module.function.R.id.remind_content) != null, 15_000));
    }

    /** A real picture of the user's face, uploaded as the app uploads pictures; its address. */
    private static String uploadFacePicture() throws Exception {
        // Same size and colour as the gallery pick, compressed in memory instead of to a file.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc8866);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String head = "--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"face.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n";
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write(head.getBytes(StandardCharsets.ISO_8859_1));
        body.write(png.toByteArray());
        body.write("\r\n--b--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        // Same multipart layout and boundary as uploadFace, with the full PNG as the file part.
        return post("/index/upload/image", "multipart/form-data; boundary=b", body.toByteArray()).get("data").getAsString();
    }

    /** The picture waiting screen, once its picture is made, opens the save screen. */
    private static ReloadingPictureMakeSuccessActivity madePicture(AppDriver app, MainActivity home) throws Exception {
        // The waiting screen itself is not kept; what matters is the success intent it asks for
        // once the picture is made.
        startPictureSwap(app, home, uploadFacePicture());
        Intent next = app.nextScreen(20_000);
        assertNotNull("the made picture was not shown", next);
        assertEquals(ReloadingPictureMakeSuccessActivity.class.getName(), next.getComponent().getClassName());
        return (ReloadingPictureMakeSuccessActivity) app.start(next);
    }

    /**
     * A member saves the made picture to the album with its watermark shown.
     */
    @Test
    public void aMemberSavesTheMadePictureWithItsWatermarkToTheAlbum() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        ReloadingPictureMakeSuccessActivity screen = madePicture(app, home);
        // The watermark image is shown on a member's success screen.
        assertEquals(View.VISIBLE, screen.getBinding().watermarkImage.getVisibility());
        screen.getBinding().saveImage.performClick();
        // Saving reports with a toast, and the test waits on its text.
        assertTrue("not saved; toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> "已保存到系统相册".equals(ShadowToast.getTextOfLatestToast()), 15_000));
    }

    /**
     * A non-member's save goes to the VIP centre instead of saving.
     */
    @Test
    public void aNonMemberWhoSavesTheMadePictureGoesToTheVipCentre() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        ReloadingPictureMakeSuccessActivity screen = madePicture(app, home);
        screen.getBinding().saveImage.performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("no VIP centre; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertTrue(vip.getBooleanExtra("isCreateCoupon", false));
    }

    /** The finished video's screen, opened as the waiting screen opens it once the video is made. */
    private static ReloadingVideoMakeSuccessActivity madeVideo(AppDriver app, MainActivity home) throws Exception {
        // Member status is whatever the caller set before; the waiting screen started here is
        // polled and its success intent returned.
        startSwap(app, home, uploadFace());
        Intent next = app.nextScreen(20_000);
        assertNotNull("the made video was not shown", next);
        assertEquals(ReloadingVideoMakeSuccessActivity.class.getName(), next.getComponent().getClassName());
        return (ReloadingVideoMakeSuccessActivity) app.start(next);
    }

    /**
     * A member saves the made video, which inserts it into the album and opens the save-success
     * screen with more templates.
     */
    @Test
    public void aMemberSavesTheMadeVideoToTheAlbumAndTheSaveScreenShowsMoreTemplates() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        AppDriver.redeemMemberCode(backend);
        ReloadingVideoMakeSuccessActivity screen = madeVideo(app, home);
        assertEquals(View.VISIBLE, screen.getBinding().actionLayout.getVisibility());
        screen.getBinding().saveVideo.performClick();
        // A saved video leads to the save-success screen rather than a toast.
        Intent saved = app.nextScreen(15_000);
        assertNotNull("not saved; toast: " + ShadowToast.getTextOfLatestToast(), saved);
        assertEquals(ReloadingVideoSaveSuccessActivity.class.getName(), saved.getComponent().getClassName());
        // Robolectric records content resolver inserts; one into MediaStore's external video URI
        // shows the video was written to the album.
        assertTrue("the video is not in the album", org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getInsertStatements().stream().anyMatch(i -> i.getUri().equals(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI)));

        ReloadingVideoSaveSuccessActivity more = (ReloadingVideoSaveSuccessActivity) app.start(saved);
        RecyclerView grid = more.getBinding().recyclerView;
        assertTrue("no more templates", app.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1, 10_000));
        // The first entry of the more-templates list must carry the expected title.
        assertEquals("古风少女", more.mReloadingAdapter.getData().get(0).getReloadingBean().getTitle());
    }

    /** The finished video's screen by its route, with the extras the waiting screen gives. */
    private static ReloadingVideoMakeSuccessActivity openMadeVideo(AppDriver app, MainActivity home) throws Exception {
        // Opened straight by route without any task; template() supplies id 1001, which the
        // call-show test expects back as videoId.
        Intent intent = TheRouter.build("/function/reloading/ReloadingVideoMakeSuccessActivity")
                .withSerializable("changeFaceBean", template())
                .withString("videoUrl", backend.url() + "/uploads/none.mp4")
                .withInt("pageStartFrom", 1).createIntent(home);
        return (ReloadingVideoMakeSuccessActivity) app.start(intent);
    }

    /**
     * A non-member's save of the made video goes to the VIP centre with a coupon.
     */
    @Test
    public void aNonMemberWhoSavesTheMadeVideoGoesToTheVipCentre() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        ReloadingVideoMakeSuccessActivity screen = openMadeVideo(app, home);
        screen.getBinding().saveVideo.performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("no VIP centre; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertTrue(vip.getBooleanExtra("isCreateCoupon", false));
    }

    /**
     * The call-show button offers the service, and the offer's btn_cancel sends a non-member to
     * the VIP remind screen.
     */
    @Test
    public void setAsCallShowOffersTheServiceAndANonMemberIsSentToItsVipRemind() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        ReloadingVideoMakeSuccessActivity screen = openMadeVideo(app, home);
        screen.getBinding().setCallShow.performClick();
        View root = screen.getWindow().getDecorView();
        assertTrue("no call-show offer", app.runUntil(() -> root.findViewById(com.elvivan.module.function.R.id.btn_cancel) != null, 10_000));
        // btn_cancel is the offer popup's button that leads to the remind screen for a non-member.
        root.findViewById(com.elvivan.module.function.R.id.btn_cancel).performClick();
        Intent remind = app.nextScreen(5_000);
        assertNotNull(remind);
        assertEquals("com.elvivan.module.function.reloading.common.activity.SetCallShowVIPRemindActivity", remind.getComponent().getClassName());
        // videoId is the template's custom business id, 1001.
        assertEquals(1001L, remind.getLongExtra("videoId", 0));
    }

    /** The screen the preview asked for, if any. */
    private static Intent shadowOfScreen(ReloadingPreviewActivity screen) {
        // Reads and removes the next activity Robolectric recorded as started by this screen; null
        // means the screen started nothing.
        return org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
    }
}
