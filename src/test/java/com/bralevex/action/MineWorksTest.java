/*
 * Drives the app from first start to the main screen, opens the Mine tab and checks its two child
 * pages: the works page with its categories, and the collection page. The test waits until the
 * Mine fragment's child manager holds both pages before looking them up, because they may not
 * exist right after the tab click. It then switches to the collection page and back, checking the
 * pager index and which page is shown after each tap. One backend, started with 18480, serves the
 * whole class and is stopped after it.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.elvivan.module.theme.databinding.FragmentMineBinding;
import com.elvivan.module.theme.mine.MineFragment;
import com.elvivan.module.theme.mine.fragment.MyCollectionFragment;
import com.elvivan.module.theme.mine.fragment.MyWorksFragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Mine tab's two sub-pages: my works from the stand-in, my collected chat texts from the local database. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineWorksTest {
    /**
     * Shared by every test in the class; it is started once before them and stopped once after
     * them.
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
     * Returns the first fragment of the type in list order; if none matches it fails the test with
     * an AssertionError naming the type, so callers use the result without a null check.
     */
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void mineTabShowsTheWorkCategoriesAndSwitchesToTheCollection() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        // Position 4 of the bottom tab list leads to the MineFragment looked up next; the row must
        // already be laid out, or findViewHolderForAdapterPosition returns null and this line
        // throws.
        home.getBinding().tabRecyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        MineFragment mine = find(home.getSupportFragmentManager().getFragments(), MineFragment.class);
        FragmentMineBinding page = mine.getBinding();
        // Polls for up to 5,000 ms until both child pages exist; the two lookups below would fail
        // if they ran earlier.
        assertTrue(app.runUntil(() -> mine.getChildFragmentManager().getFragments().size() == 2, 5_000));
        MyWorksFragment works = find(mine.getChildFragmentManager().getFragments(), MyWorksFragment.class);
        MyCollectionFragment collection =
                find(mine.getChildFragmentManager().getFragments(), MyCollectionFragment.class);

        RecyclerView categories = works.getBinding().tabRecyclerView;
        // The five categories must arrive from the backend before any row can be read.
        assertTrue(app.runUntil(() -> categories.getAdapter().getItemCount() == 5, 5_000));
        // Lets pending layout run for 200 ms so that rows have view holders when they are read.
        app.idle(200);
        assertTrue(categories.isShown());
        assertTrue(AccountTest.showsText(categories.findViewHolderForAdapterPosition(0).itemView, "图生视频"));
        assertTrue(categories.findViewHolderForAdapterPosition(0).itemView.isSelected());
        // No task records are expected for the first, selected category.
        assertTrue(works.aiTaskRecordsAdapter.getData().isEmpty());

        // Tapping the collection label moves the pager to index 1 and marks that label selected.
        page.myCollection.performClick();
        app.idle(200);
        assertEquals(1, page.viewPager2.getCurrentItem());
        assertTrue(page.myCollection.isSelected());
        assertTrue(collection.getBinding().recyclerView.isShown());
        // With no collected texts in the local database, the list shows its empty-state text.
        assertTrue(AccountTest.showsText(collection.getBinding().recyclerView, "暂无内容"));

        // Tapping the works label returns the pager to index 0, where the same categories list is
        // shown again.
        page.myWorks.performClick();
        app.idle(200);
        assertEquals(0, page.viewPager2.getCurrentItem());
        assertTrue(categories.isShown());
    }
}
