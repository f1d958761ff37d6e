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
    private BackendStandIn backend;
    private final List<Navigator> lostRoutes = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
        // Screens of other parts that are not in the build: TheRouter reports their routes as lost.
        NavigatorKt.defaultNavigationCallback(new NavigationCallback() {
            @Override
            public void onLost(Navigator navigator, int requestCode) {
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
        ViewGroup titles = (ViewGroup) sameStyle.getBinding().slidingTabLayout.getChildAt(0);
        assertEquals(3, titles.getChildCount());
        assertTrue(AccountTest.showsText(titles, "推荐"));
        assertTrue(AccountTest.showsText(titles, "写真"));
        assertTrue(AccountTest.showsText(titles, "动漫"));

        SameStyleListFragment hot = page(app, sameStyle, 0, 3);
        assertTrue(shows(app, hot, 0, "赛博朋克夜景"));
        assertTrue(shows(app, hot, 1, "古风少女"));
        assertTrue(shows(app, hot, 2, "一键成片"));

        titles.getChildAt(1).performClick();
        app.idle(300);
        assertEquals(1, sameStyle.getBinding().viewPager2.getCurrentItem());
        SameStyleListFragment portrait = page(app, sameStyle, 1, 2);
        assertTrue(shows(app, portrait, 0, "复古胶片写真"));

        titles.getChildAt(2).performClick();
        app.idle(300);
        SameStyleListFragment anime = page(app, sameStyle, 2, 0);
        assertTrue(app.runUntil(() -> !anime.getBinding().refreshLayout.isRefreshing(), 5_000));
        assertEquals(0, anime.sameStyleAdapter.getData().size());
    }

    private SameStyleFragment openSameStyleTab(AppDriver app) throws Exception {
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        assertNotNull("the splash opened no guide", app.nextScreen(20_000));
        Intent main = app.nextScreen(20_000);
        assertNotNull("the splash did not go on to the main screen", main);
        MainActivity home = (MainActivity) app.start(main);
        RecyclerView tabs = home.getBinding().tabRecyclerView;
        assertTrue(AccountTest.showsText(tabs.findViewHolderForAdapterPosition(2).itemView, "同款"));
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.idle(300);
        assertEquals(2, home.getBinding().viewPager.getCurrentItem());
        SameStyleFragment sameStyle = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SameStyleFragment) {
                sameStyle = (SameStyleFragment) f;
            }
        }
        assertNotNull("no Same-style tab page", sameStyle);
        SameStyleFragment tab = sameStyle;
        assertTrue("no category tabs came", app.runUntil(() -> tab.getBinding().slidingTabLayout.getTabCount() > 0, 10_000));
        return tab;
    }

    /** The list page of category tab [index] once it holds [count] works. */
    private static SameStyleListFragment page(AppDriver app, SameStyleFragment sameStyle, int index, int count) {
        SameStyleListFragment[] found = new SameStyleListFragment[1];
        assertTrue("no list page " + index, app.runUntil(() -> {
            for (Fragment f : sameStyle.getChildFragmentManager().getFragments()) {
                if (f instanceof SameStyleListFragment && ((SameStyleListFragment) f).index == index
                        && f.getView() != null) {
                    found[0] = (SameStyleListFragment) f;
                }
            }
            return found[0] != null && found[0].sameStyleAdapter.getData().size() == count;
        }, 10_000));
        return found[0];
    }

    private static boolean shows(AppDriver app, SameStyleListFragment page, int position, String text) {
        RecyclerView list = page.getBinding().recyclerView;
        app.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3_000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder != null && holder.itemView.isShown() && AccountTest.showsText(holder.itemView, text);
    }
}
