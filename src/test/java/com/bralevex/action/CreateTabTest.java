package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.elvivan.module.common.bean.ChatTemplateBean;
import com.elvivan.module.theme.R;
import com.elvivan.module.theme.build.SyteVoFragment;
import com.elvivan.module.theme.build.fragment.SyteVoListFragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The Create tab (main screen tab 2) and the builders its templates open, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateTabTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** From the launcher: accept the terms, go on to the main screen and select the Create tab. */
    static MainActivity createTab(AppDriver app) throws Exception {
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        Intent main = app.nextScreen(20_000);
        while (main != null && !MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            main = app.nextScreen(20_000);
        }
        assertNotNull("the app did not reach the main screen", main);
        MainActivity home = (MainActivity) app.start(main);
        home.getBinding().tabRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.idle(200);
        return home;
    }

    /** The Create tab's list page of the given group position, once the app created it. */
    static SyteVoListFragment listPage(MainActivity home, int index) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof SyteVoFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof SyteVoListFragment && ((SyteVoListFragment) page).index == index) {
                        return (SyteVoListFragment) page;
                    }
                }
            }
        }
        return null;
    }

    private static ChatTemplateBean opened(Intent intent, String screen) {
        assertNotNull("a template opened no screen", intent);
        assertEquals("com.elvivan.module.build.activity." + screen, intent.getComponent().getClassName());
        // TheRouter hands withObject values to the opened screen's @Autowired fields through its argument map.
        return (ChatTemplateBean) ((java.lang.ref.SoftReference<?>) com.therouter.router.NavigatorKt.getArguments()
                .get("templateBean")).get();
    }

    @Test
    public void createTabShowsTheTemplateGroupsAndATemplateOpensItsBuilder() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = createTab(app);
        View root = home.getWindow().getDecorView();
        assertTrue("no template groups", app.runUntil(() -> AccountTest.showsText(root, "热门")
                && AccountTest.showsText(root, "视频"), 20_000));
        assertTrue("no templates", app.runUntil(() -> listPage(home, 0) != null
                && listPage(home, 0).mSyteVoAdapter.getData().size() == 2, 20_000));
        View page = listPage(home, 0).getView();
        // The first three templates of the first group are the featured tiles, the rest the grid.
        for (String name : new String[] {"小红书文案", "睡前故事", "自定义视频", "周报助手", "朋友圈文案"}) {
            assertTrue(name, AccountTest.showsText(page, name));
        }
        assertTrue(AccountTest.showsText(page, "一键写出种草笔记"));

        page.findViewById(R.id.creation_pic1).performClick();
        ChatTemplateBean bean = opened(app.nextScreen(5_000), "QuickBuildTemplateActivity");
        assertEquals(101L, bean.getId());
        assertEquals(2, bean.getTemplatedata().size());
    }

    @Test
    public void eachKindOfTemplateOpensItsOwnBuilder() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = createTab(app);
        assertTrue(app.runUntil(() -> listPage(home, 0) != null
                && listPage(home, 0).mSyteVoAdapter.getData().size() == 2, 20_000));
        View page = listPage(home, 0).getView();
        page.findViewById(R.id.creation_pic2).performClick();
        assertEquals(102L, opened(app.nextScreen(5_000), "OneKeyVideoActivity").getId());
        page.findViewById(R.id.creation_pic3).performClick();
        assertEquals(103L, opened(app.nextScreen(5_000), "OneKeyVideoCustomActivity").getId());
        // A grid template goes the same way as a featured one.
        androidx.recyclerview.widget.RecyclerView grid = page.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(104L, opened(app.nextScreen(5_000), "QuickBuildTemplateActivity").getId());
    }
}
