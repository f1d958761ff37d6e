/*
 * Drives the app's Same-style tab under Robolectric against a backend on port 18480, which each
 * test starts before it runs and stops after it. Most tests reach the tab through sameStyleTab,
 * which accepts the terms on the splash, passes the guide, opens the main screen and taps its
 * third tab. From there openSameStyleTab waits for the category titles, and page waits for a
 * category's list fragment to hold a set number of works. A screen that a tap opens is read back
 * from app.nextScreen as an intent, passed through parceled where the screen reads a serialized
 * bean, and then started with app.start. Tests that need other data swap the backend for one built
 * by AppDriver.backendWith before the app starts.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.elvivan.module.build.activity.OneKeyVideoActivity;
import com.elvivan.module.build.activity.QuickBuildTemplateActivity;
import com.elvivan.module.common.bean.ChatTemplateBean;
import com.elvivan.module.common.bean.SameStyleBean;
import com.elvivan.module.samestyle.SameStylePictureDetailsActivity;
import com.elvivan.module.samestyle.SameStyleVideoDetailsActivity;
import com.elvivan.module.theme.samestyle.SameStyleFragment;
import com.elvivan.module.theme.samestyle.fragment.SameStyleListFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.therouter.router.Navigator;
import com.therouter.router.NavigatorKt;
import com.therouter.router.interceptor.NavigationCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The Same-style tab (main screen tab 3): browse works by category, open one, make the same, collect it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SameStyleTest {
    /**
     * Tests that need altered data replace this instance, so stopBackend always stops whichever
     * backend is current.
     */
    private BackendStandIn backend;
    /**
     * Filled by the default navigation callback; a test asserts it is empty to show a tap led to
     * no unresolved route.
     */
    private final List<Navigator> lostRoutes = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // The same port is used by the other test classes, so a replacement backend must take it
        // again.
        backend = BackendStandIn.start(18480);
        // Screens of other parts that are not in the build: TheRouter reports their routes as lost.
        NavigatorKt.defaultNavigationCallback(new NavigationCallback() {
            @Override
            public void onLost(Navigator navigator, int requestCode) {
                // Recording the route, instead of failing, leaves it to each test to decide
                // whether a lost route matters.
                lostRoutes.add(navigator);
            }
        });
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theTabShowsTheCategoriesAndEachCategoryItsWorks() throws Exception {
        AppDriver app = new AppDriver();
        SameStyleFragment sameStyle = openSameStyleTab(app);
        // Child 0 of the tab layout is the strip holding one title view per category, so its child
        // count is the number of categories.
        ViewGroup titles = (ViewGroup) sameStyle.getBinding().slidingTabLayout.getChildAt(0);
        assertEquals(3, titles.getChildCount());
        assertTrue(AccountTest.showsText(titles, "推荐"));
        assertTrue(AccountTest.showsText(titles, "写真"));
        assertTrue(AccountTest.showsText(titles, "动漫"));

        // The first category must settle at exactly 3 works before its tiles are checked.
        SameStyleListFragment hot = page(app, sameStyle, 0, 3);
        assertTrue(shows(app, hot, 0, "赛博朋克夜景"));
        assertTrue(shows(app, hot, 1, "古风少女"));
        assertTrue(shows(app, hot, 2, "一键成片"));

        // Tapping the second title must move the pager to item 1, which makes that category's list
        // load.
        titles.getChildAt(1).performClick();
        app.idle(300);
        assertEquals(1, sameStyle.getBinding().viewPager2.getCurrentItem());
        SameStyleListFragment portrait = page(app, sameStyle, 1, 2);
        assertTrue(shows(app, portrait, 0, "复古胶片写真"));

        titles.getChildAt(2).performClick();
        app.idle(300);
        SameStyleListFragment anime = page(app, sameStyle, 2, 0);
        // A count of 0 also holds before the load has finished, so the test waits for the refresh
        // to stop before checking that the list is still empty.
        assertTrue(app.runUntil(() -> !anime.getBinding().refreshLayout.isRefreshing(), 5_000));
        assertEquals(0, anime.sameStyleAdapter.getData().size());
    }

    @Test
    public void withNoCategoriesTheTabStaysUpEmpty() throws Exception {
        backend.stop();
        // The category list comes back as an empty JSON array rather than being absent.
        backend = AppDriver.backendWith(data -> data.add("same_style_categories", new JsonArray()));
        // On a device an error that no code takes ends the app; here it is kept to be seen.
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Errors thrown on the current thread while the app runs are collected here, so the
        // assertion below can show them.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            AppDriver app = new AppDriver();
            SameStyleFragment sameStyle = sameStyleTab(app);
            // sameStyleTab is used, not openSameStyleTab, because no tab titles will ever come; a
            // non-null pager adapter shows the empty response was handled.
            assertTrue("no category list came", app.runUntil(() -> sameStyle.getBinding().viewPager2.getAdapter() != null, 10_000));
            app.idle(500);
            assertEquals(List.of(), uncaught);
            assertEquals(0, sameStyle.getBinding().viewPager2.getAdapter().getItemCount());
        } finally {
            // Restored in finally so a failing assertion cannot leave the collecting handler in
            // place.
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aLongCategoryPagesOnAndARefreshStartsAgainFromItsFirstPage() throws Exception {
        backend.stop();
        backend = AppDriver.backendWith(data -> {
            JsonArray works = data.getAsJsonArray("same_style_materials");
            // Adds 31 copies of the first work with ids 1001 to 1031, so the first category grows
            // from 3 works to 34.
            for (int i = 1; i <= 31; i++) {
                JsonObject work = works.get(0).getAsJsonObject().deepCopy();
                work.addProperty("id", 1000 + i);
                work.addProperty("name", "作品" + i);
                works.add(work);
            }
        });
        AppDriver app = new AppDriver();
        SameStyleFragment sameStyle = openSameStyleTab(app);
        // A first page of 30 out of 34 works implies a page size of 30, leaving 4 for page 2.
        SameStyleListFragment hot = page(app, sameStyle, 0, 30);
        assertEquals(1, hot.getPageNumber());

        // Pulling up at the end of the list asks for the next page: the last four works, then no more.
        pull(app, hot, false);
        // 30 + 4 = 34; the next page is appended, not swapped in.
        assertTrue(app.runUntil(() -> hot.sameStyleAdapter.getData().size() == 34, 10_000));
        // Index 33 is the last entry and holds the copy added last, the 31st.
        assertEquals("作品31", hot.sameStyleAdapter.getData().get(33).getName());
        assertEquals(2, hot.getPageNumber());
        // That was the last page: a further pull-up asks for nothing.
        assertTrue(app.runUntil(() -> hot.getBinding().refreshLayout.getState()
                == com.scwang.smart.refresh.layout.constant.RefreshState.None, 5_000));
        // autoLoadMore returns false when it starts no load, which is what the layout does once
        // the last page is marked.
        assertFalse(hot.getBinding().refreshLayout.autoLoadMore());

        // Pulling down reloads page 1 only.
        pull(app, hot, true);
        // After the refresh the list holds 30 works, not 64, so page 1 replaces the loaded data
        // rather than being appended.
        assertTrue(app.runUntil(() -> hot.getPageNumber() == 1 && hot.sameStyleAdapter.getData().size() == 30, 10_000));
    }

    @Test
    public void aPictureWorkOpensItsDetailsAndMakeTheSameOpensItsTemplateEditor() throws Exception {
        AppDriver app = new AppDriver();
        SameStyleFragment tab = openSameStyleTab(app);
        SameStyleListFragment hot = page(app, tab, 0, 3);
        RecyclerView list = hot.getBinding().recyclerView;
        // Position 0 of the first category is the picture work.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = app.nextScreen(5_000);
        assertNotNull("the tile opened nothing", details);
        assertEquals(SameStylePictureDetailsActivity.class.getName(), details.getComponent().getClassName());

        // Parcelling gives the details page its own deserialized copy of the work, as a device
        // would.
        SameStylePictureDetailsActivity page = (SameStylePictureDetailsActivity) app.start(parceled(details));
        assertEquals("赛博朋克夜景", page.getBinding().sameStyleName.getText().toString());
        assertEquals("霓虹灯下的未来城市，雨夜，赛博朋克风格", page.getBinding().promptContent.getText().toString());
        assertEquals("小星", page.getBinding().userName.getText().toString());

        page.getBinding().startCreate.performClick();
        Intent editor = app.nextScreen(5_000);
        assertNotNull("make the same opened nothing", editor);
        assertEquals("com.elvivan.module.build.activity.QuickBuildTemplateActivity", editor.getComponent().getClassName());
        // The template is read from TheRouter's argument map under "templateBean"; 11 is the
        // expected id for this work.
        ChatTemplateBean template = (ChatTemplateBean) NavigatorKt.getArguments().get("templateBean").get();
        assertEquals(11L, template.getId());
        QuickBuildTemplateActivity quick = (QuickBuildTemplateActivity) app.start(editor);
        // The editor is still running, so it accepted the template it received.
        assertFalse("the template has nothing to fill", quick.isFinishing());
        assertTrue(app.runUntil(() -> AccountTest.showsText(quick.getBinding().recyclerView, "场景"), 3_000));

        // A one-key video work's "make the same" opens its story page, ready to fill.
        ((ViewGroup) tab.getBinding().slidingTabLayout.getChildAt(0)).getChildAt(1).performClick();
        // The second category holds 2 works; its first is a one-key video work.
        SameStyleListFragment portrait = page(app, tab, 1, 2);
        portrait.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        SameStylePictureDetailsActivity film = (SameStylePictureDetailsActivity) app.start(parceled(app.nextScreen(5_000)));
        film.getBinding().startCreate.performClick();
        OneKeyVideoActivity story = (OneKeyVideoActivity) app.start(app.nextScreen(5_000));
        assertFalse("the template has nothing to fill", story.isFinishing());
        // The expected hint in the story input shows the page was filled from its template.
        assertEquals("例如：老街的午后", story.getBinding().storyContentInput.getHint().toString());
    }

    @Test
    public void aVideoWorkPlaysInItsDetailsAndMakeTheSameOpensTheAIVideoPage() throws Exception {
        AppDriver app = new AppDriver();
        SameStyleListFragment hot = page(app, openSameStyleTab(app), 0, 3);
        // Position 1 of the first category is the video work.
        hot.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = app.nextScreen(5_000);
        assertEquals(SameStyleVideoDetailsActivity.class.getName(), details.getComponent().getClassName());

        SameStyleVideoDetailsActivity page = (SameStyleVideoDetailsActivity) app.start(parceled(details));
        assertEquals("古风少女", page.getBinding().titleName.getText().toString());
        assertEquals("古风少女在桃花林中回眸", page.getBinding().promptContent.getText().toString());
        // A non-null player shows the details page set up playback for the work.
        assertNotNull(page.getBinding().videoPlayer.getVodPlayer());

        page.getBinding().startCreate.performClick();
        // A text-to-video work leads to the AI video page on its second tab.
        Intent aiVideo = app.nextScreen(5_000);
        assertEquals("com.elvivan.module.theme.chest.activity.AIVideoActivity", aiVideo.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the assertion.
        assertEquals(1, aiVideo.getIntExtra("fragmentIndex", -1));
    }

    @Test
    public void collectingInTheDetailsShowsInTheListAndTheTileUncollectsIt() throws Exception {
        AppDriver app = new AppDriver();
        SameStyleListFragment hot = page(app, openSameStyleTab(app), 0, 3);
        // The main screen is kept so the details page's result can be delivered to it later.
        Activity home = app.current();
        hot.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = app.nextScreen(5_000);
        SameStylePictureDetailsActivity page = (SameStylePictureDetailsActivity) app.start(parceled(details));
        assertEquals(0, page.sameStyleBean.is_collect());

        page.getBinding().sameStyleCollection.performClick();
        // The flag changes only once the backend has answered the collect request.
        assertTrue(app.runUntil(() -> page.sameStyleBean.is_collect() == 1, 5_000));
        page.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(page.isFinishing());
        // RESULT_OK is how the details page reports that the work changed.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Robolectric does not pass the result back by itself, so it is delivered to the main
        // screen by hand.
        shadowOf(home).receiveResult(details, Activity.RESULT_OK, new Intent());

        // The list keeps its own copy of the work; a pull-down shows the server's collect state.
        pull(app, hot, true);
        assertTrue(app.runUntil(() -> hot.sameStyleAdapter.getData().size() == 3
                && hot.sameStyleAdapter.getData().get(0).is_collect() == 1, 10_000));

        // The star on the first tile toggles collection straight from the list.
        View star = hot.getBinding().recyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(com.elvivan.module.theme.R.id.collection_tag);
        star.performClick();
        // The shown instance is kept so the wait below watches that same object change.
        SameStyleBean shown = hot.sameStyleAdapter.getData().get(0);
        assertTrue(app.runUntil(() -> shown.is_collect() == 0, 5_000));
        pull(app, hot, true);
        // The list size stays 3 throughout, so the refresh counts as done only when position 0
        // holds a new object.
        assertTrue(app.runUntil(() -> hot.sameStyleAdapter.getData().size() == 3
                && hot.sameStyleAdapter.getData().get(0) != shown, 10_000));
        // The freshly loaded work carries the uncollected state from the server.
        assertEquals(0, hot.sameStyleAdapter.getData().get(0).is_collect());
    }

    @Test
    public void aWorkOfAKindThisVersionCannotMakeSaysSo() throws Exception {
        SameStyleBean work = new SameStyleBean();
        work.setId(202);
        work.setName("新版玩法");
        // Jump type 3 is the kind this details page cannot make; only the bean is needed, with no
        // list behind it.
        work.setJump_type(3);
        AppDriver app = new AppDriver();
        SameStylePictureDetailsActivity page = (SameStylePictureDetailsActivity) app.start(detailsIntent(work));
        page.getBinding().startCreate.performClick();
        app.idle(200);
        assertEquals("当前版本暂不支持此功能", ShadowToast.getTextOfLatestToast());
        // The page showed its message instead of navigating, so no route was lost.
        assertTrue(lostRoutes.isEmpty());
    }

    @Test
    public void aDetailsPageWithoutAWorkClosesWithAMessage() throws Exception {
        AppDriver app = new AppDriver();
        // The intent carries no bean extra at all.
        Intent intent = com.therouter.TheRouter.build("/samestyle/SameStyleVideoDetailsActivity")
                .createIntent(org.robolectric.RuntimeEnvironment.getApplication());
        // The page finishes in onCreate, so Android takes it no further.
        Activity page = org.robolectric.Robolectric.buildActivity(SameStyleVideoDetailsActivity.class, intent).create().get();
        assertTrue(page.isFinishing());
        // The message is looked for in the toast's view; the wait allows for a toast shown after
        // the page finished.
        assertTrue(app.runUntil(() -> ShadowToast.getLatestToast() != null
                && AccountTest.showsText(ShadowToast.getLatestToast().getView(), "数据异常，请稍后再试"), 2_000));
    }

    @Test
    public void aFailedCollectLeavesTheWorkAsItWas() throws Exception {
        // A bean with only an id and a name is enough to try a collect.
        SameStyleBean work = new SameStyleBean();
        work.setId(101);
        work.setName("赛博朋克夜景");
        AppDriver app = new AppDriver();
        SameStylePictureDetailsActivity page = (SameStylePictureDetailsActivity) app.start(detailsIntent(work));
        // Stopped after the page is up, so only the collect request meets a dead backend.
        backend.stop();
        page.getBinding().sameStyleCollection.performClick();
        assertTrue(app.runUntil(() -> ShadowToast.getLatestToast() != null, 10_000));
        // The failed request must not flip the collect flag.
        assertEquals(0, page.sameStyleBean.is_collect());
        assertFalse(page.isFinishing());
        // Restarted so stopBackend has a running backend to stop.
        backend = BackendStandIn.start(18480);
    }

    private static Intent detailsIntent(SameStyleBean work) {
        // Builds the picture details intent through the router path with the work under "bean",
        // then parcels it.
        return parceled(com.therouter.TheRouter.build("/samestyle/SameStylePictureDetailsActivity")
                .withSerializable("bean", work)
                .createIntent(org.robolectric.RuntimeEnvironment.getApplication()));
    }

    /** The intent as the opened screen receives it: through a parcel, so it holds copies. */
    private static Intent parceled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinding to 0 makes the read start at the data just written.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is returned to the pool only after the copy has been read out of it.
        parcel.recycle();
        return copy;
    }

    /** Pulls the list down (refresh) or up at its end (load more), once the last pull has settled. */
    private static void pull(AppDriver app, SameStyleListFragment page, boolean down) {
        com.scwang.smart.refresh.layout.SmartRefreshLayout layout = page.getBinding().refreshLayout;
        // A pull made while a refresh or load is still settling could be ignored, so each pull
        // waits for the None state first.
        assertTrue(app.runUntil(() -> layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 5_000));
        if (down) {
            layout.autoRefresh();
        } else {
            layout.autoLoadMore();
        }
    }

    private SameStyleFragment openSameStyleTab(AppDriver app) throws Exception {
        SameStyleFragment tab = sameStyleTab(app);
        // A tab count above zero shows the category response arrived and built the titles.
        assertTrue("no category tabs came", app.runUntil(() -> tab.getBinding().slidingTabLayout.getTabCount() > 0, 10_000));
        return tab;
    }

    /** The Same-style tab page, tapped from the main screen of a first start. */
    private SameStyleFragment sameStyleTab(AppDriver app) throws Exception {
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        // The first screen after agreeing is the guide, which is not opened here.
        assertNotNull("the splash opened no guide", app.nextScreen(20_000));
        Intent main = app.nextScreen(20_000);
        assertNotNull("the splash did not go on to the main screen", main);
        MainActivity home = (MainActivity) app.start(main);
        RecyclerView tabs = home.getBinding().tabRecyclerView;
        // Position 2 is the third tab, checked by its title before it is tapped.
        assertTrue(AccountTest.showsText(tabs.findViewHolderForAdapterPosition(2).itemView, "同款"));
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.idle(300);
        assertEquals(2, home.getBinding().viewPager.getCurrentItem());
        SameStyleFragment sameStyle = null;
        // The tab's page is found by type among the main screen's fragments; if more than one
        // matches, the last one wins.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SameStyleFragment) {
                sameStyle = (SameStyleFragment) f;
            }
        }
        assertNotNull("no Same-style tab page", sameStyle);
        return sameStyle;
    }

    /** The list page of category tab [index] once it holds [count] works. */
    private static SameStyleListFragment page(AppDriver app, SameStyleFragment sameStyle, int index, int count) {
        // A one-element array lets the lambda hand the found fragment out.
        SameStyleListFragment[] found = new SameStyleListFragment[1];
        assertTrue("no list page " + index, app.runUntil(() -> {
            for (Fragment f : sameStyle.getChildFragmentManager().getFragments()) {
                // A fragment whose view is not yet created has no binding to read, so it is
                // skipped.
                if (f instanceof SameStyleListFragment && ((SameStyleListFragment) f).index == index
                        && f.getView() != null) {
                    found[0] = (SameStyleListFragment) f;
                }
            }
            // The wait ends only when the page is found and holds exactly count works, so a partly
            // loaded list is not returned.
            return found[0] != null && found[0].sameStyleAdapter.getData().size() == count;
        }, 10_000));
        return found[0];
    }

    private static boolean shows(AppDriver app, SameStyleListFragment page, int position, String text) {
        RecyclerView list = page.getBinding().recyclerView;
        // The wait's result is ignored; a holder still missing afterwards makes the method return
        // false, and the caller's assertion fails.
        app.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3_000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // isShown rules out a holder that is bound but not visible on screen.
        return holder != null && holder.itemView.isShown() && AccountTest.showsText(holder.itemView, text);
    }
}
