/*
 * Drives the Create tab, the builders its templates open, and the drawing and AI music screens
 * under Robolectric, against a backend that BackendStandIn starts on port 18480 for the whole
 * class. createTab and listPage give the common path: accept the terms on the splash screen,
 * follow intents to MainActivity, select the second tab, then wait until the first group's list
 * page is loaded. quickBuild and customVideo build on that path. Screens are started from the
 * intents they produce, and results are checked on bindings, adapters, toasts, TheRouter's
 * argument map or the backend's own HTTP endpoint. Several tests click the same button first as a
 * non-member, then again after AppDriver.redeemMemberCode.
 */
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
import org.robolectric.shadows.ShadowToast;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elvivan.module.build.activity.QuickBuildTemplateActivity;
import com.elvivan.module.build.activity.OneKeyVideoCustomActivity;
import com.elvivan.module.build.activity.OneKeyVideoActivity;

/** The Create tab (main screen tab 2) and the builders its templates open, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateTabTest {
    /**
     * One backend serves every test of the class, so whatever state it keeps carries from test to
     * test.
     */
    private static BackendStandIn backend;

    /**
     * Runs once, before the first test of the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start(18480);
    }

    /**
     * Runs once, after the last test of the class.
     */
    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** From the launcher: accept the terms, go on to the main screen and select the Create tab. */
    static MainActivity createTab(AppDriver app) throws Exception {
        ((SplashActivity) app.launch()).getBinding().layoutAgreement.userAgree.performClick();
        // The splash screen may start other screens before MainActivity.
        Intent main = app.nextScreen(20_000);
        // Intents for other screens are skipped; a null intent (nothing started within 20 s) ends
        // the loop and fails the assertion below.
        while (main != null && !MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            main = app.nextScreen(20_000);
        }
        assertNotNull("the app did not reach the main screen", main);
        MainActivity home = (MainActivity) app.start(main);
        // Position 1 of the tab bar is the Create tab; the short idle lets the switch create the
        // tab's pages.
        home.getBinding().tabRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.idle(200);
        return home;
    }

    /** The Create tab's list page of the given group position, once the app created it. */
    static SyteVoListFragment listPage(MainActivity home, int index) {
        // Searches the child fragments of each SyteVoFragment for the list page whose index field
        // matches. Null means the page does not exist yet, which is why callers poll it inside
        // runUntil.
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

    /**
     * Checks that the intent targets the named build-module screen, then reads the template sent
     * with it. A missing "templateBean" key makes get return null, so the chained call would throw
     * NullPointerException instead of failing an assertion.
     */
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
        // The group names show once the tab's groups have loaded; both must be present before any
        // page is inspected.
        assertTrue("no template groups", app.runUntil(() -> AccountTest.showsText(root, "热门")
                && AccountTest.showsText(root, "视频"), 20_000));
        // Later lookups in the page depend on this wait; before it, the page or its views may not
        // exist yet.
        assertTrue("no templates", app.runUntil(() -> listPage(home, 0) != null
                && listPage(home, 0).mSyteVoAdapter.getData().size() == 2, 20_000));
        View page = listPage(home, 0).getView();
        // The first three templates of the first group are the featured tiles, the rest the grid.
        for (String name : new String[] {"小红书文案", "睡前故事", "自定义视频", "周报助手", "朋友圈文案"}) {
            assertTrue(name, AccountTest.showsText(page, name));
        }
        // A featured tile shows the template's description as well as its name.
        assertTrue(AccountTest.showsText(page, "一键写出种草笔记"));

        page.findViewById(R.id.creation_pic1).performClick();
        // Template 101 arrives whole, with both of its fill-in items.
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
        // The second and third tiles open different builders, so the screen opened depends on the
        // template and not on the tile's position.
        page.findViewById(R.id.creation_pic2).performClick();
        assertEquals(102L, opened(app.nextScreen(5_000), "OneKeyVideoActivity").getId());
        page.findViewById(R.id.creation_pic3).performClick();
        assertEquals(103L, opened(app.nextScreen(5_000), "OneKeyVideoCustomActivity").getId());
        // A grid template goes the same way as a featured one.
        androidx.recyclerview.widget.RecyclerView grid = page.findViewById(R.id.recycler_view);
        // Grid position 1 holds template 104, which opens the same quick-build screen as template
        // 101.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(104L, opened(app.nextScreen(5_000), "QuickBuildTemplateActivity").getId());
    }

    /**
     * True when the latest toast's text, or text shown in its view, equals text. False when no
     * toast has been shown.
     */
    private static boolean toastShows(String text) {
        return ShadowToast.getLatestToast() != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || AccountTest.showsText(ShadowToast.getLatestToast().getView(), text));
    }

    /** The Create tab's first featured template opened in its quick-build screen. */
    private static QuickBuildTemplateActivity quickBuild(AppDriver app) throws Exception {
        // Same path and wait as in the tests above, ending at the first featured tile.
        MainActivity home = createTab(app);
        assertTrue(app.runUntil(() -> listPage(home, 0) != null
                && listPage(home, 0).mSyteVoAdapter.getData().size() == 2, 20_000));
        listPage(home, 0).getView().findViewById(R.id.creation_pic1).performClick();
        return (QuickBuildTemplateActivity) app.start(app.nextScreen(5_000));
    }

    @Test
    public void aQuickBuildTemplateStreamsItsAnswerFromTheFilledItemsAndCollectsIt() throws Exception {
        AppDriver app = new AppDriver();
        QuickBuildTemplateActivity screen = quickBuild(app);
        com.elvivan.module.build.databinding.ActivityQuickBuildTemplateBinding b = screen.getBinding();
        assertEquals("小红书文案", b.titleName.getText().toString());
        RecyclerView items = b.recyclerView;
        // The item list fills after opening; once position 1 exists, both items are laid out.
        assertTrue(app.runUntil(() -> items.findViewHolderForAdapterPosition(1) != null, 5_000));
        assertTrue(AccountTest.showsText(items, "产品") && AccountTest.showsText(items, "语气"));
        // Pick a label for the first item; the second is left empty and goes with its sample text.
        View product = items.findViewHolderForAdapterPosition(0).itemView;
        com.donkingliang.labels.LabelsView labels = product.findViewById(com.elvivan.module.build.R.id.labels_view);
        // Clicking label child 1 copies its text into the item's input, as the next assertion
        // checks.
        labels.getChildAt(1).performClick();
        assertEquals("蓝牙耳机", ((TextView) product.findViewById(com.elvivan.module.build.R.id.template_content_input))
                .getText().toString());

        app.idle(1_000); // the conversation is created on opening
        b.startGenerate.performClick();
        // The button label changes as soon as generation starts, before any answer has arrived.
        assertEquals("AI正在生成中", b.startGenerateContent.getText().toString());
        // The label switching to "重新生成" marks the end of the streamed answer, which gets up to 20
        // s.
        assertTrue("the answer did not stream in", app.runUntil(() -> "重新生成".equals(b.startGenerateContent.getText().toString()), 20_000));
        String answer = b.generateResultInput.getText().toString();
        // The answer lists each item as its name, a full-width colon and its value. The second
        // item, left empty, shows its sample text as the value.
        assertTrue(answer, answer.contains("产品：蓝牙耳机") && answer.contains("语气：例如：活泼"));

        b.contentCopy.performClick();
        assertTrue(toastShows("已复制到剪切板"));
        b.contentCollection.performClick();
        assertTrue(app.runUntil(() -> toastShows("收藏成功"), 5_000));
    }

    @Test
    public void nothingGeneratedYetCannotBeCollected() throws Exception {
        AppDriver app = new AppDriver();
        QuickBuildTemplateActivity screen = quickBuild(app);
        // Nothing has been generated yet, so collecting is refused at once with a toast.
        screen.getBinding().contentCollection.performClick();
        assertTrue(toastShows("收藏失败"));
    }

    /** The Create tab's custom-video template opened in its builder, its voices, music and styles loaded. */
    private static OneKeyVideoCustomActivity customVideo(AppDriver app) throws Exception {
        // Same path as above, ending at the third featured tile, which opens the custom video
        // builder.
        MainActivity home = createTab(app);
        assertTrue(app.runUntil(() -> listPage(home, 0) != null
                && listPage(home, 0).mSyteVoAdapter.getData().size() == 2, 20_000));
        listPage(home, 0).getView().findViewById(R.id.creation_pic3).performClick();
        OneKeyVideoCustomActivity screen = (OneKeyVideoCustomActivity) app.start(app.nextScreen(5_000));
        // The builder is usable only once voices, music and styles have all loaded, so the three
        // counts are awaited together.
        assertTrue("no voices, music or styles", app.runUntil(() -> screen.dubbingAdapter.getData().size() == 2
                && screen.bgmAdapter.getData().size() == 2 && screen.drawModelAdapter.getData().size() == 3, 10_000));
        return screen;
    }

    @Test
    public void aMemberMakesACustomOneKeyVideoFromOwnTextAndSeesItInTaskRecords() throws Exception {
        AppDriver app = new AppDriver();
        OneKeyVideoCustomActivity screen = customVideo(app);
        com.elvivan.module.build.databinding.ActivityOneKeyVideoCustomBinding b = screen.getBinding();
        assertEquals("自定义视频", b.titleName.getText().toString());
        assertTrue(AccountTest.showsText(b.dubbingRecyclerView, "温柔女声") && AccountTest.showsText(b.bgmRecyclerView, "抒情")
                && AccountTest.showsText(b.modelRecyclerView, "推荐风格") && AccountTest.showsText(b.modelRecyclerView, "写实"));
        // The first voice and the built-in style start chosen; pick the second voice, music and style.
        b.dubbingRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        b.bgmRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick(); // after the "none" head
        // clear_bgm is the "none" head. Clicking it drops the music choice to id 0 and marks the
        // head itself as selected.
        screen.findViewById(com.elvivan.module.build.R.id.clear_bgm).performClick();
        assertTrue("the head clears the music", screen.bgmAdapter.getSelectedId() == 0
                && screen.findViewById(com.elvivan.module.build.R.id.clear_bgm).isSelected());
        // The same track is chosen again, so the task is made with music.
        b.bgmRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        b.modelRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        b.storyContentInput.setText("小猫在月光下散步");
        // Eight characters are typed out of the 500 allowed.
        assertEquals("8/500", b.maxEms.getText().toString());

        AppDriver.redeemMemberCode(backend);
        b.startGenerate.performClick();
        // A member's start opens the task records directly, filtered by functionType 1.
        Intent records = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), records);
        assertEquals("com.elvivan.module.common.activity.AITaskRecordsActivity", records.getComponent().getClassName());
        assertEquals(1, records.getIntExtra("functionType", -1));
        // The task the stand-in made carries the copy and the chosen voice, music and style.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(backend.url()
                + "/index/chatgpt/functionDetails?function_type=1").openConnection();
        http.setRequestProperty("token", config.AppConfig.getToken());
        String works = new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The ids are those of the voice, music and style picked above, as the backend stored them
        // in the task.
        assertTrue(works, works.contains("小猫在月光下散步") && works.contains("\"dubbing_id\":302")
                && works.contains("\"music_id\":402") && works.contains("\"painting_template_id\":502"));
    }

    @Test
    public void aNonMemberIsSentToTheVipCentreAndTheCopyIsChecked() throws Exception {
        AppDriver app = new AppDriver();
        OneKeyVideoCustomActivity screen = customVideo(app);
        com.elvivan.module.build.databinding.ActivityOneKeyVideoCustomBinding b = screen.getBinding();
        StringBuilder tooLong = new StringBuilder();
        // 501 characters, one over the limit. The toast below shows that the length is checked
        // before membership.
        for (int i = 0; i < 501; i++) {
            tooLong.append('字');
        }
        b.storyContentInput.setText(tooLong);
        b.startGenerate.performClick();
        assertTrue(toastShows("最多只能输入500个字符，请修改"));
        // Empty text goes with the template's sample; a non-member is sent to the VIP centre.
        b.storyContentInput.setText("");
        b.startGenerate.performClick();
        // Empty text passes the local checks, so the non-member reaches the VIP centre.
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        // The VIP intent carries this builder's orderFrom tag.
        assertEquals("one_key_to_video_custom", vip.getStringExtra("orderFrom"));

        AppDriver.redeemMemberCode(backend);
        b.storyContentInput.setText("这里有违禁词");
        b.startGenerate.performClick();
        // This refusal comes only after membership passes and does not appear on the click itself,
        // so it is polled for.
        assertTrue(app.runUntil(() -> toastShows("检测到敏感词，请修改后重新提交"), 10_000));
    }

    @Test
    public void aStoryIsWrittenFromATemplateThenAMemberMakesItsVideo() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = createTab(app);
        assertTrue(app.runUntil(() -> listPage(home, 0) != null
                && listPage(home, 0).mSyteVoAdapter.getData().size() == 2, 20_000));
        listPage(home, 0).getView().findViewById(R.id.creation_pic2).performClick();
        // The second featured tile opens OneKeyVideoActivity, which writes the story before making
        // the video.
        OneKeyVideoActivity screen = (OneKeyVideoActivity) app.start(app.nextScreen(5_000));
        com.elvivan.module.build.databinding.ActivityOneKeyVideoBinding b = screen.getBinding();
        assertEquals("睡前故事", b.titleName.getText().toString());
        // The other templates are offered below.
        assertTrue(app.runUntil(() -> screen.mSyteVoAdapter.getData().size() == 4, 10_000));

        app.idle(1_000); // the conversation is created on opening
        b.storyContentInput.setText("勇敢的小刺猬");
        b.startCreation.performClick();
        assertTrue("the story did not stream in", app.runUntil(
                () -> "重新生成".equals(b.startCreationContent.getText().toString()), 20_000));
        String story = b.generateResultInput.getText().toString();
        // The story echoes the typed hero after its label.
        assertTrue(story, story.contains("主角：勇敢的小刺猬"));

        // Voices, music and styles load into the config popup; a non-member is sent to the VIP centre.
        b.startGenerateVideo.performClick();
        // The config popup belongs to the window, not to the activity's binding, so it is searched
        // from the decor view.
        View root = screen.getWindow().getDecorView();
        assertTrue("no config popup", app.runUntil(() -> AccountTest.showsText(root, "温柔女声")
                && AccountTest.showsText(root, "写实"), 10_000));
        View start = root.findViewById(com.elvivan.module.build.R.id.start_generate);
        start.performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("one_key_to_video", vip.getStringExtra("orderFrom"));

        AppDriver.redeemMemberCode(backend);
        // The same popup button is clicked again after redeeming, without reopening the popup.
        start.performClick();
        Intent records = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), records);
        assertEquals("com.elvivan.module.common.activity.AITaskRecordsActivity", records.getComponent().getClassName());
        assertEquals(1, records.getIntExtra("functionType", -1));
    }

    /** The drawing screen opened by its route with the style the style list hands on ("bean"), its conversation ready. */
    private static com.elvivan.module.draw.activity.AIDrawActivity drawing(AppDriver app) throws Exception {
        // The helper starts from the main screen, then opens the drawing route itself.
        MainActivity home = app.firstStartToMainScreen();
        android.os.Bundle bundle = new android.os.Bundle();
        // The style has id 601, and its name is expected as the drawing page's title.
        bundle.putSerializable("bean", new com.elvivan.module.common.bean.DrawStyleBean(601L, "国风水墨",
                "https://static.example/draw/ink.png", 71L, "https://static.example/draw/ink_avatar.png"));
        // navigateFromActivity starts the route with the bundle; the resulting intent is picked up
        // by nextScreen.
        me.charity.core.ext.RouteExtKt.navigateFromActivity(home, "/draw/AIDrawActivity", bundle);
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the drawing route opened nothing", intent);
        com.elvivan.module.draw.activity.AIDrawActivity screen = (com.elvivan.module.draw.activity.AIDrawActivity) app.start(intent);
        assertEquals("国风水墨", screen.getViewBinding().pageTitle.getText().toString());
        // A new conversation shows the style's examples above the (empty) messages.
        assertTrue("no examples", app.runUntil(() -> AccountTest.showsText(screen.getViewBinding().messageRecyclerView,
                "我是国风水墨画师，说说你想画的画面吧。"), 10_000));
        return screen;
    }

    /** The last message row of the drawing screen, once the list shows it. */
    private static View lastMessageRow(com.elvivan.module.draw.activity.AIDrawActivity screen) {
        com.elvivan.module.draw.adapter.AIDrawMessageAdapter adapter = screen.mAIDrawMessageAdapter;
        // Header rows come before the messages, so the last message sits at data size - 1 + header
        // count: two messages and one header give position 2.
        RecyclerView.ViewHolder holder = screen.getViewBinding().messageRecyclerView
                .findViewHolderForAdapterPosition(adapter.getData().size() - 1 + adapter.getHeaderLayoutCount());
        // Null until that row has been laid out.
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void aPromptIsDrawnInTheChosenFrameAndAMemberSavesThePicture() throws Exception {
        AppDriver app = new AppDriver();
        com.elvivan.module.draw.activity.AIDrawActivity screen = drawing(app);
        com.elvivan.module.draw.databinding.ActivityAiDrawBinding b = screen.getViewBinding();
        // Choose the 1:1 frame, type a prompt and generate.
        b.drawFrame.performClick();
        View root = screen.getWindow().getDecorView();
        // The frame popup is searched in the whole window.
        assertTrue("no frame popup", app.runUntil(() -> AccountTest.showsText(root, "1:1"), 5_000));
        RecyclerView frames = root.findViewById(com.elvivan.module.draw.R.id.recycler_view);
        // Position 1 of the frame list is the 1:1 frame, which the check on the drawn picture
        // below confirms.
        frames.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The idle lets the frame choice settle before the prompt is typed.
        app.idle(500);
        b.messageInput.setText("月光下的竹林");
        b.sendMessage.performClick();
        com.elvivan.module.draw.adapter.AIDrawMessageAdapter adapter = screen.mAIDrawMessageAdapter;
        // Two entries are expected: the prompt, then a reply of content type 3 whose content is
        // the picture's URL. The reply's row must also be laid out with its image view.
        assertTrue("no picture; toast: " + ShadowToast.getTextOfLatestToast(), app.runUntil(() -> adapter.getData().size() == 2
                && adapter.getData().get(1).getContent_type() == 3 && lastMessageRow(screen) != null
                && lastMessageRow(screen).findViewById(com.elvivan.module.draw.R.id.draw_image) != null, 15_000));
        assertEquals("月光下的竹林", adapter.getData().get(0).getContent());
        String picture = adapter.getData().get(1).getContent();
        // The stand-in draws the chosen 1:1 frame.
        android.graphics.Bitmap drawn = android.graphics.BitmapFactory.decodeStream(new java.net.URL(picture).openStream());
        assertEquals(drawn.getWidth(), drawn.getHeight());
        // The input is emptied once a prompt has been sent.
        assertEquals("", b.messageInput.getText().toString());

        // Saving is for members: a non-member is sent to the VIP centre.
        lastMessageRow(screen).findViewById(com.elvivan.module.draw.R.id.download_image).performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("ai_draw", vip.getStringExtra("orderFrom"));

        AppDriver.redeemMemberCode(backend);
        lastMessageRow(screen).findViewById(com.elvivan.module.draw.R.id.download_image).performClick();
        assertTrue("not saved; toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> toastShows("已保存到系统相册"), 10_000));
    }

    @Test
    public void aNonMemberHasOneFreeDrawingAndListedWordsAreRefused() throws Exception {
        AppDriver app = new AppDriver();
        com.elvivan.module.draw.activity.AIDrawActivity screen = drawing(app);
        com.elvivan.module.draw.databinding.ActivityAiDrawBinding b = screen.getViewBinding();
        com.elvivan.module.draw.adapter.AIDrawMessageAdapter adapter = screen.mAIDrawMessageAdapter;
        // Sent with nothing typed.
        b.sendMessage.performClick();
        assertTrue(toastShows("请输入内容"));

        b.messageInput.setText("这里有违禁词");
        b.sendMessage.performClick();
        // A refused prompt still adds two entries: the prompt, and the refusal as the reply.
        assertTrue(app.runUntil(() -> adapter.getData().size() == 2
                && "检测到敏感词，请确认后重新发送".equals(adapter.getData().get(1).getContent()), 10_000));
        // A refused prompt goes back into the input to be changed.
        assertEquals("这里有违禁词", b.messageInput.getText().toString());

        b.messageInput.setText("雪山日出");
        b.sendMessage.performClick();
        // The next send adds two more, with a picture reply at index 3: the one free drawing.
        assertTrue(app.runUntil(() -> adapter.getData().size() == 4 && adapter.getData().get(3).getContent_type() == 3, 15_000));
        b.messageInput.setText("海边灯塔");
        b.sendMessage.performClick();
        // The third send's reply, at index 5, is the message that the free uses are spent.
        assertTrue(app.runUntil(() -> adapter.getData().size() == 6
                && "免费次数已用完，请开通会员".equals(adapter.getData().get(5).getContent()), 10_000));
        View root = screen.getWindow().getDecorView();
        // remind_image comes from the common module's layout; it must exist in the window and be
        // visible.
        assertTrue("no VIP reminder", app.runUntil(() -> root.findViewById(com.elvivan.module.common.R.id.remind_image) != null
                && root.findViewById(com.elvivan.module.common.R.id.remind_image).isShown(), 5_000));
    }

    @Test
    public void aStyleChosenFromTheStyleListOpensTheDrawingWithIt() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = app.firstStartToMainScreen();
        // The style list page, created by its route as the main screen creates its pages.
        Fragment page = me.charity.core.ext.RouteExtKt.createFragmentByRoute("/theme/painting/AIDrawStyleFragment");
        // commitNow attaches the page synchronously, so its view exists for the waits below.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        com.elvivan.module.theme.painting.AIDrawStyleFragment styles = (com.elvivan.module.theme.painting.AIDrawStyleFragment) page;
        assertTrue("no styles", app.runUntil(() -> styles.mAIDrawStyleAdapter.getData().size() == 2
                && AccountTest.showsText(page.getView(), "赛博朋克"), 10_000));
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // Position 1 of the style list is the style whose name the drawing page must then show.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = app.nextScreen(5_000);
        assertNotNull("a style opened nothing", intent);
        // The intent comes from the style list, not from the drawing helper, so the page title
        // shows that the chosen style was handed on.
        com.elvivan.module.draw.activity.AIDrawActivity screen = (com.elvivan.module.draw.activity.AIDrawActivity) app.start(intent);
        assertEquals("赛博朋克", screen.getViewBinding().pageTitle.getText().toString());
        assertTrue("no examples", app.runUntil(() -> AccountTest.showsText(screen.getViewBinding().messageRecyclerView,
                "霓虹灯下的雨夜街道"), 10_000));
    }

    @Test
    public void aMemberMakesAOneKeyVideoFromTheDrawnPictures() throws Exception {
        AppDriver app = new AppDriver();
        com.elvivan.module.draw.activity.AIDrawActivity screen = drawing(app);
        com.elvivan.module.draw.databinding.ActivityAiDrawBinding b = screen.getViewBinding();
        com.elvivan.module.draw.adapter.AIDrawMessageAdapter adapter = screen.mAIDrawMessageAdapter;
        b.messageInput.setText("湖上的小船");
        b.sendMessage.performClick();
        assertTrue(app.runUntil(() -> adapter.getData().size() == 2 && adapter.getData().get(1).getContent_type() == 3, 15_000));
        // The picture's URL is kept to find it in the task later.
        String picture = adapter.getData().get(1).getContent();

        AppDriver.redeemMemberCode(backend);
        b.startOneKeyVideo.performClick();
        View root = screen.getWindow().getDecorView();
        assertTrue("no video popup", app.runUntil(() -> AccountTest.showsText(root, "抒情")
                && AccountTest.showsText(root, "3:2"), 10_000));
        root.findViewById(com.elvivan.module.draw.R.id.start_generate).performClick();
        // No screen is awaited here; the fixed 3 s lets the task request finish before the backend
        // is queried.
        app.idle(3_000);
        // The task the stand-in made carries the drawn picture.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(backend.url()
                + "/index/chatgpt/functionDetails?function_type=1").openConnection();
        http.setRequestProperty("token", config.AppConfig.getToken());
        String works = new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The task must carry the drawn picture's URL.
        assertTrue(works, works.contains(picture));
    }

    /**
     * The AI music screen, opened from the main screen by its route as the Discover tab's AI song entry
     * opens it, and its page of the given type once the app created it.
     */
    private static <T extends Fragment> T musicPage(AppDriver app, MainActivity home, Class<T> type) throws Exception {
        // TheRouter starts the screen from home; its intent is picked up just below.
        com.therouter.TheRouter.build("/beltara/BeltaRaActivity").navigation(home);
        com.elvivan.module.beltara.BeltaRaActivity screen =
                (com.elvivan.module.beltara.BeltaRaActivity) app.start(app.nextScreen(5_000));
        // Only the lyrics page needs the pager moved: it goes to index 1 without smooth scrolling,
        // and the idle lets the page be created.
        if (type == com.elvivan.module.beltara.fragment.LyricsWritingFragment.class) {
            screen.getBinding().viewPager2.setCurrentItem(1, false);
            app.idle(300);
        }
        // The first fragment of the requested type is returned; if none is found, the test fails.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("the page is not shown: " + type.getSimpleName());
    }

    /** The main screen's works list (Mine tab) on its AI song tab, once it shows count works. */
    private static com.elvivan.module.theme.mine.fragment.MyWorksFragment myWorks(AppDriver app, MainActivity home, int count) {
        // The helper waits for the main pager to reach page index 4, the page that holds the
        // works.
        assertTrue(app.runUntil(() -> home.getBinding().viewPager.getCurrentItem() == 4, 5_000));
        // A one-element array lets the lambda store the fragment it finds.
        com.elvivan.module.theme.mine.fragment.MyWorksFragment[] works = {null};
        assertTrue("no works page", app.runUntil(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Only added fragments are searched, because getChildFragmentManager throws on a
                // fragment that is not attached to its host.
                for (Fragment g : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<Fragment>of()) {
                    if (g instanceof com.elvivan.module.theme.mine.fragment.MyWorksFragment) {
                        works[0] = (com.elvivan.module.theme.mine.fragment.MyWorksFragment) g;
                    }
                }
            }
            // Ready once the works page exists and position 4 of its tab row is laid out.
            return works[0] != null && works[0].getBinding().tabRecyclerView.findViewHolderForAdapterPosition(4) != null;
        }, 10_000));
        // The songs are under the works' AI song tab.
        works[0].getBinding().tabRecyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Polls until the AI song list holds exactly count works.
        assertTrue(app.runUntil(() -> works[0].aiTaskRecordsAdapter.getData().size() == count, 10_000));
        return works[0];
    }

    @Test
    public void aMemberMakesAOneKeySongFromARecommendedIdeaAndPlaysItFromMyWorks() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = createTab(app);
        com.elvivan.module.beltara.fragment.OneKeyMusicFragment page =
                musicPage(app, home, com.elvivan.module.beltara.fragment.OneKeyMusicFragment.class);
        com.elvivan.module.beltara.databinding.FragmentOneKeyMusicBinding b = page.getBinding();
        assertTrue("no ideas", app.runUntil(() -> b.recyclerView.getAdapter().getItemCount() == 2
                && b.recyclerView.findViewHolderForAdapterPosition(0) != null, 10_000));
        // The balance with what a song takes.
        assertTrue(b.creationCoin.getText().toString(), app.runUntil(() -> "0每首AI歌曲消耗创作币".contentEquals(b.creationCoin.getText()), 5_000));
        b.startGenerate.performClick();
        // The missing title is refused before membership is checked.
        assertTrue(app.runUntil(() -> toastShows("请输入歌曲名称"), 5_000));
        // Recommendation 0 fills both the title and the idea; the idea's 18 characters, full-width
        // comma included, show as "18/200".
        b.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("夏日海风", b.titleInput.getText().toString());
        assertEquals("一首轻快的夏日流行歌，海边的风和晚霞", b.musicCreativityInput.getText().toString());
        assertEquals("18/200", b.creativityInputCount.getText().toString());

        // The song is made: the screen closes, the main screen shows my works with the song, which plays.
        AppDriver.redeemMemberCode(backend);
        b.startGenerate.performClick();
        // A made song closes the music screen, and the main screen behind it is queried next.
        assertTrue("the music screen stayed; toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> page.requireActivity().isFinishing(), 10_000));
        com.elvivan.module.theme.mine.fragment.MyWorksFragment works = myWorks(app, home, 1);
        assertEquals("夏日海风", works.aiTaskRecordsAdapter.getData().get(0).getCopywriting());
        RecyclerView list = works.getBinding().recyclerView;
        assertTrue(app.runUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 5_000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the player did not open", intent);
        com.elvivan.module.common.activity.AIVideoPlayerActivity player =
                (com.elvivan.module.common.activity.AIVideoPlayerActivity) app.start(intent);
        // The player is handed a work whose video is the sample file under the backend's URL.
        assertEquals(backend.url() + "/static/music/sample.mp4", player.aiGenerateInfoBean.getVideo());
    }

    @Test
    public void ownLyricsInAChosenStyleBecomeASongForAMemberAndANonMemberIsSentToTheVipCentre() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = createTab(app);
        com.elvivan.module.beltara.fragment.LyricsWritingFragment page =
                musicPage(app, home, com.elvivan.module.beltara.fragment.LyricsWritingFragment.class);
        com.elvivan.module.beltara.databinding.FragmentLyricsWritingBinding b = page.getBinding();
        assertTrue("no styles", app.runUntil(() -> b.styleRecyclerView.getAdapter().getItemCount() == 3
                && b.styleRecyclerView.findViewHolderForAdapterPosition(1) != null, 10_000));
        // Clicking style 1 copies its name into the style field.
        b.styleRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("民谣", b.musicStyleInput.getText().toString());
        b.musicNameInput.setText("晚风");
        b.startGenerate.performClick();
        assertTrue(app.runUntil(() -> toastShows("请输入歌词"), 5_000));
        b.lyricsInput.setText("晚风吹过小镇\n吹散了你的背影");
        // Lines of 6 and 7 characters plus the line break give "14/200".
        assertEquals("14/200", b.lyricsMaxEms.getText().toString());

        b.startGenerate.performClick();
        Intent vip = app.nextScreen(10_000);
        assertNotNull("nothing opened; toast: " + ShadowToast.getTextOfLatestToast(), vip);
        assertEquals("lyrics_writing", vip.getStringExtra("orderFrom"));

        AppDriver.redeemMemberCode(backend);
        // The member's retry uses the same page, without reopening it.
        b.startGenerate.performClick();
        assertTrue("the music screen stayed; toast: " + ShadowToast.getTextOfLatestToast(),
                app.runUntil(() -> page.requireActivity().isFinishing(), 10_000));
        assertEquals("晚风", myWorks(app, home, 1).aiTaskRecordsAdapter.getData().get(0).getCopywriting());
    }

    @Test
    public void aMadeSongPlaysInTheMusicPlayerWhichOpensItsVideo() throws Exception {
        AppDriver app = new AppDriver();
        MainActivity home = createTab(app);
        com.elvivan.module.beltara.databinding.FragmentOneKeyMusicBinding b =
                musicPage(app, home, com.elvivan.module.beltara.fragment.OneKeyMusicFragment.class).getBinding();
        b.titleInput.setText("夏日海风");
        b.musicCreativityInput.setText("一首轻快的夏日流行歌");
        AppDriver.redeemMemberCode(backend);
        b.startGenerate.performClick();
        // There is no wait for the music screen to close here; myWorks polls until the song is
        // listed.
        com.elvivan.module.common.bean.AIGenerateInfoBean song = myWorks(app, home, 1).aiTaskRecordsAdapter.getData().get(0);
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // A length of 95 000 ms with no preparation delay; 95 s shows as "01:35".
        org.robolectric.shadows.ShadowMediaPlayer.MediaInfo length = new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(95_000, 0);
        // The length is registered under both data source forms, a plain string and a context with
        // a Uri, so the shadow player finds it whichever way the screen sets its source.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(song.getVideo()), length);
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                context, android.net.Uri.parse(song.getVideo())), length);

        // No screen of the app opens the player: it opens by its route with the work, as My Works opens its video player.
        com.therouter.TheRouter.build("/beltara/BeltaRaPlayerActivity").withSerializable("bean", song).navigation(home);
        com.elvivan.module.beltara.activity.BeltaRaPlayerActivity player =
                (com.elvivan.module.beltara.activity.BeltaRaPlayerActivity) app.start(app.nextScreen(5_000));
        com.elvivan.module.beltara.databinding.ActivityBeltaRaPlayerBinding p = player.getBinding();
        assertEquals("夏日海风", p.musicName.getText().toString());
        // The play button's selected state marks playback.
        assertTrue("the song does not play", app.runUntil(() -> p.musicPlayOrPause.isSelected(), 5_000));
        assertEquals("01:35", p.musicTotalTime.getText().toString());
        p.musicPlayOrPause.performClick();
        // A second click pauses playback, and the button is no longer selected.
        assertTrue(!p.musicPlayOrPause.isSelected());

        p.musicPlayerVideo.performClick();
        com.elvivan.module.beltara.activity.BeltaRaVideoPlayActivity video =
                (com.elvivan.module.beltara.activity.BeltaRaVideoPlayActivity) app.start(app.nextScreen(5_000));
        // isPlaying is polled until the video screen has started playback.
        assertTrue("the video does not play", app.runUntil(() -> video.getBinding().videoPlayer.isPlaying(), 5_000));
    }
}
