/*
 * Robolectric tests of the AI adviser screens reached from the Assistant tab, and of the chat
 * screen reached from the tools menu. Each test starts its own backend, and @After stops it.
 * Screens are opened by clicking controls, taking AppDriver's next intent and starting it.
 * Robolectric does not hand activity results back on its own, so returnResult passes a finished
 * screen's result code and intent to the screen that asked for it. In some tests, advisers of the
 * user's own are first created over HTTP with addOwnAdviser, so the chooser and list load them.
 * The checks read adapters, bound views, toasts, the local chat store and the text-to-speech
 * shadow.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.elvivan.module.aichat.R;
import com.elvivan.module.aichat.activity.ChooseAIAdviserActivity;
import com.elvivan.module.aichat.activity.CreateCustomAIAdviserActivity;
import com.elvivan.module.aichat.activity.CustomAIAdviserListActivity;
import com.elvivan.module.aichat.activity.InstructionEncyclopediaActivity;
import com.elvivan.module.aichat.activity.UseTutorialActivity;
import com.elvivan.module.aichat.databinding.ActivityCreateCustomAiAdviserBinding;
import com.elvivan.module.common.bean.AIRoleInfoBean;
import com.elvivan.module.common.bean.DeepSeekChatBean;
import com.elvivan.module.common.room.data.ZEGRoomModule;
import com.elvivan.module.deepseek.DeepSeekChatActivity;
import com.elvivan.module.theme.chat.AIAdviserFragment;
import com.elvivan.module.theme.chest.TreasureChestFragment;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** AI advisers from the Assistant tab (choose, create, manage) and the DeepSeek chat from the tools home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdviserTest {
    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Takes the driver's second recorded screen as the main activity; the cast fails if the
     * screens were recorded in a different order.
     */
    private static MainActivity home(AppDriver app) {
        return (MainActivity) app.screens.get(1).get();
    }

    /** The Assistant tab's role switch opens the chooser. */
    private static ChooseAIAdviserActivity openChooser(AppDriver app, AIAdviserFragment page) throws Exception {
        page.getBinding().switchRole.performClick();
        Intent intent = app.nextScreen(5_000);
        assertNotNull("the role switch opened nothing", intent);
        ChooseAIAdviserActivity chooser = (ChooseAIAdviserActivity) app.start(intent);
        // Loading counts as done when exactly two platform advisers are in the adapter; any other
        // count runs until the wait ends and fails.
        assertTrue("no advisers", app.runUntil(() -> chooser.mAIAdviserAdapter.getData().size() == 2, 10_000));
        return chooser;
    }

    /** Hands a finished screen's result back to the screen that asked for it. */
    private static void returnResult(Activity caller, Activity finished, Intent started) {
        // The finished screen must already be finishing. receiveResult then calls the caller's
        // onActivityResult, and it finds the request code by matching the intent that was
        // originally started, so that exact intent must be passed.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static View itemChild(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " is not on screen", holder);
        // An id of 0 selects the whole row, for tapping the item; any other id returns that child
        // of the row, such as a delete or edit control.
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /** The latest toast says text: a plain text toast, or one with its own view. */
    private static boolean toastShows(String text) {
        // Because && binds tighter than ||, a plain text toast matches if its text contains text;
        // otherwise a toast with a view must show exactly text somewhere in its tree.
        String plain = ShadowToast.getTextOfLatestToast();
        return plain != null && plain.contains(text) || ShadowToast.getLatestToast() != null
                && ShadowToast.getLatestToast().getView() != null
                && AccountTest.showsText(ShadowToast.getLatestToast().getView(), text);
    }

    @Test
    public void aPlatformAdviserIsChosenFromTheAssistantTabAndAnswers() throws Exception {
        backend = BackendStandIn.start(18480);
        AppDriver app = new AppDriver();
        AIAdviserFragment page = AssistantChatTest.openAssistant(app);
        ChooseAIAdviserActivity chooser = openChooser(app, page);
        assertTrue(AccountTest.showsText(chooser.getBinding().adviserRecyclerView, "文案写手"));

        // Tapping the second platform adviser selects the role whose name answersAs then expects
        // on the switch.
        itemChild(chooser.getBinding().adviserRecyclerView, 1, 0).performClick();
        // The chooser was started for a result from the main activity, and it is the last screen
        // the driver started, so its own intent is the one passed back.
        returnResult(home(app), chooser, app.screens.get(app.screens.size() - 1).getIntent());
        answersAs(app, page, "文案写手", "写一句开业文案");
    }

    /** The Assistant tab has switched to role and its answer to question comes from it. */
    private static void answersAs(AppDriver app, AIAdviserFragment page, String role, String question) {
        // Waits for the Assistant tab's role switch to show the new role before asking anything.
        assertTrue("the role did not switch", app.runUntil(
                () -> role.contentEquals(page.getBinding().switchRole.getText()), 10_000));
        app.idle(1_500); // the new role's conversation opens (its empty history clears the list)

        AssistantChatTest.ask(app, page, question);
        assertTrue("no answer", app.runUntil(() -> AssistantChatTest.answered(page), 15_000));
        // The adapter's last item is the reply. The backend's answer has to contain both the role
        // name and the question, and the assertion shows the whole answer when it fails.
        String answer = page.mAIChatAdapter.getData().get(page.mAIChatAdapter.getData().size() - 1).getContent();
        assertTrue(answer, answer.contains(role) && answer.contains(question));
    }

    @Test
    public void anAdviserPickedFromMyAdvisersAnswersInTheAssistantTab() throws Exception {
        backend = BackendStandIn.start(18480);
        AppDriver app = new AppDriver();
        AIAdviserFragment page = AssistantChatTest.openAssistant(app);
        // Added before the chooser opens, so it is already in the lists the chooser and the own
        // list load.
        addOwnAdviser("旅行顾问");
        ChooseAIAdviserActivity chooser = openChooser(app, page);
        CustomAIAdviserListActivity own = openOwnList(app, chooser);
        assertTrue(app.runUntil(() -> own.mAIAdviserEditAdapter.getData().size() == 1, 10_000));
        itemChild(own.getBinding().recyclerView, 0, 0).performClick();
        // The own list's result goes to the chooser first. The chooser's finishing is checked by
        // the next returnResult, so passing the results the other way round would fail that check.
        returnResult(chooser, own, own.getIntent());
        returnResult(home(app), chooser, chooser.getIntent());
        answersAs(app, page, "旅行顾问", "去哪里看海");
    }

    @Test
    public void theUseTutorialListsTheChatTutorialsAndOpensOne() throws Exception {
        backend = BackendStandIn.start(18480);
        AppDriver app = new AppDriver();
        AIAdviserFragment page = AssistantChatTest.openAssistant(app);
        page.getBinding().useTutorial.performClick();
        UseTutorialActivity tutorials = (UseTutorialActivity) app.start(app.nextScreen(5_000));
        RecyclerView list = tutorials.getBinding().recyclerView;
        // No tutorial type is given, so the chat tutorials (type 2) are asked for.
        assertTrue("no tutorials", app.runUntil(() -> list.getAdapter().getItemCount() == 2, 10_000));
        assertTrue(app.runUntil(() -> AccountTest.showsText(list, "如何创建自己的顾问"), 2_000));

        itemChild(list, 1, 0).performClick();
        Intent tutorial = app.nextScreen(5_000);
        assertNotNull("the tutorial page did not open", tutorial);
        // The tutorial page opens with type 6 and the tapped entry's id as the string businessId;
        // the default 0 would mean the type extra was missing.
        assertEquals(6, tutorial.getIntExtra("type", 0));
        assertEquals("2", tutorial.getStringExtra("businessId"));
    }

    @Test
    public void aNewAdvisersAvatarIsPickedCroppedSquareAndUploadedWhenItIsCreated() throws Exception {
        backend = BackendStandIn.start(18480);
        AppDriver app = new AppDriver();
        AIAdviserFragment page = AssistantChatTest.openAssistant(app);
        ChooseAIAdviserActivity chooser = openChooser(app, page);
        chooser.getBinding().createAdviser.performClick();
        CreateCustomAIAdviserActivity made = (CreateCustomAIAdviserActivity) app.start(app.nextScreen(5_000));
        made.getBinding().adviserAvatar.performClick();
        // The picker intent that the avatar tap starts is taken but not started; pickPicture is
        // given 96 and 64, and the crop below comes out 64 by 64, a square of the shorter side.
        app.nextScreen(5_000);
        PhotoModulesTest.pickPicture(app, 96, 64);
        Intent cropIntent = app.nextScreen(5_000);
        assertNotNull("nothing crops the picture", cropIntent);
        Activity crop = app.start(cropIntent);
        returnResult(made, crop, cropIntent);
        // avatarUrl holds a local file path at this point, so the cropped picture can be decoded
        // straight from it.
        String avatar = made.avatarUrl;
        android.graphics.Bitmap cropped = android.graphics.BitmapFactory.decodeFile(avatar);
        assertEquals(64, cropped.getWidth());
        assertEquals(64, cropped.getHeight());
        made.getBinding().adviserName.setText("乙");
        made.getBinding().adviserContent.setText("你是乙");
        made.getBinding().createAdviser.performClick();
        assertTrue("not created", app.runUntil(made::isFinishing, 10_000));
        AIRoleInfoBean created = shadowOf(made).getResultIntent().getParcelableExtra("roleInfoBean");
        // Once the adviser is created, its avatar address must lie under the backend's uploads
        // path, which shows the cropped file was uploaded.
        assertTrue(created.getAvatar_left(), created.getAvatar_left().startsWith(backend.url() + "/uploads/"));
    }

    /** The chooser's title bar item "顾问编辑" opens the user's own list. */
    private static CustomAIAdviserListActivity openOwnList(AppDriver app, ChooseAIAdviserActivity chooser) throws Exception {
        // Looks only at the title bar's direct children for a TextView whose whole text is the
        // edit label; if several match, the last one wins, and if none matches the assertion
        // fails.
        TextView edit = null;
        ViewGroup bar = chooser.getTitleBar();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView && "顾问编辑".contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                edit = (TextView) bar.getChildAt(i);
            }
        }
        assertNotNull(edit);
        edit.performClick();
        return (CustomAIAdviserListActivity) app.start(app.nextScreen(5_000));
    }

    @Test
    public void anOwnAdviserIsEditedWithAnInstructionFromTheListTriedAndUpdated() throws Exception {
        backend = BackendStandIn.start(18480);
        AppDriver app = new AppDriver();
        AIAdviserFragment page = AssistantChatTest.openAssistant(app);
        addOwnAdviser("甲");
        ChooseAIAdviserActivity chooser = openChooser(app, page);

        // A new adviser needs its avatar first (picked from the gallery and cropped).
        chooser.getBinding().createAdviser.performClick();
        CreateCustomAIAdviserActivity fresh = (CreateCustomAIAdviserActivity) app.start(app.nextScreen(5_000));
        // A create screen opened fresh labels its button for creating; opened on an existing
        // adviser it says update, as checked further down.
        assertEquals("创建顾问", fresh.getBinding().createAdviser.getText().toString());
        fresh.getBinding().createAdviser.performClick();
        assertTrue(toastShows("请上传头像"));
        fresh.finish();


        // From the own list in edit mode, the edit mask opens the adviser in the create screen.
        CustomAIAdviserListActivity own = openOwnList(app, chooser);
        RecyclerView grid = own.getBinding().recyclerView;
        assertTrue(app.runUntil(() -> own.mAIAdviserEditAdapter.getData().size() == 1, 10_000));
        own.getBinding().editAdviser.performClick();
        // Edit mode is given a moment to redraw the rows, so the edit mask exists before it is
        // tapped.
        app.idle(100);
        itemChild(grid, 0, R.id.edit_text_mask).performClick();
        CreateCustomAIAdviserActivity create = (CreateCustomAIAdviserActivity) app.start(app.nextScreen(5_000));
        ActivityCreateCustomAiAdviserBinding b = create.getBinding();
        assertEquals("更新顾问", b.createAdviser.getText().toString());
        assertEquals("甲", b.adviserName.getText().toString());

        // An instruction from the list fills in name and instruction.
        b.instructionEncyclopedia.performClick();
        Intent listIntent = app.nextScreen(5_000);
        InstructionEncyclopediaActivity instructions = (InstructionEncyclopediaActivity) app.start(listIntent);
        RecyclerView list = instructions.getBinding().recyclerView;
        // The instruction list loads three entries; tapping the first entry's use button fills the
        // name and opening text checked after the result is passed back.
        assertTrue("no instructions", app.runUntil(() -> list.getAdapter().getItemCount() == 3, 10_000));
        assertTrue(app.runUntil(() -> AccountTest.showsText(list, "旅行规划师"), 2_000));
        itemChild(list, 0, R.id.use_instruction).performClick();
        returnResult(create, instructions, listIntent);
        assertEquals("英语老师", b.adviserName.getText().toString());
        assertTrue(b.adviserContent.getText().toString().startsWith("你是一位耐心的英语老师"));

        // Trying it: an example question is needed, then the reply streams in under the adviser's name.
        b.contactContext4.performClick();
        // Trying the adviser with no example question is refused with a toast.
        b.testEffect.performClick();
        assertTrue(toastShows("请输入示例话术"));
        b.adviserExample.setText("How are you?");
        b.testEffect.performClick();
        assertTrue("no trial reply", app.runUntil(
                () -> b.adviserReply.getText().toString().contains("第一个问题"), 15_000));
        assertTrue(b.adviserReply.getText().toString().contains("英语老师"));

        b.createAdviser.performClick();
        assertTrue("not updated", app.runUntil(create::isFinishing, 10_000));
        assertTrue(toastShows("更新成功"));
        AIRoleInfoBean saved = shadowOf(create).getResultIntent().getParcelableExtra("roleInfoBean");
        // contactContext4 was clicked before trying, so the saved adviser keeps 4 as its
        // contact_context_num.
        assertEquals(4, saved.getContact_context_num());

        // The chooser lists the updated adviser, and not the trial one.
        ChooseAIAdviserActivity again = openChooser(app, page);
        assertTrue(app.runUntil(() -> again.mCustomAIAdviserAdapter.getData().size() == 1, 10_000));
        assertEquals("英语老师", again.mCustomAIAdviserAdapter.getData().get(0).getName());

        // Picked from the chooser, the Assistant tab talks as it.
        itemChild(again.getBinding().customRecyclerView, 0, 0).performClick();
        returnResult(home(app), again, again.getIntent());
        assertTrue("the role did not switch", app.runUntil(
                () -> "英语老师".contentEquals(page.getBinding().switchRole.getText()), 10_000));
        app.idle(1_500); // the new role's conversation opens (its empty history clears the list)
        AssistantChatTest.ask(app, page, "Correct me");
        assertTrue("no answer", app.runUntil(() -> AssistantChatTest.answered(page), 15_000));
        String answer = page.mAIChatAdapter.getData().get(page.mAIChatAdapter.getData().size() - 1).getContent();
        assertTrue(answer, answer.contains("英语老师"));
    }

    /** Makes one of the user's own advisers the way the create screen does (avatar already uploaded). */
    private void addOwnAdviser(String name) throws Exception {
        // Posts a form-encoded body with the app's token in a header. The name is URL-encoded so
        // non-ASCII names arrive intact. Every test calls this only after openAssistant.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL(backend.url() + "/index/chatgpt/addOrEditRole").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", config.AppConfig.getToken());
        http.setDoOutput(true);
        http.getOutputStream().write(("name=" + java.net.URLEncoder.encode(name, "UTF-8")
                + "&content=c&avatar_left=" + backend.url() + "/uploads/a.png&contact_context_num=2").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // A response body containing code 1 counts as success; anything else fails the test here.
        assertTrue(new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                .contains("\"code\":1"));
    }

    @Test
    public void ownAdvisersAreReorderedAndDeletedButNotTheOneInUse() throws Exception {
        backend = BackendStandIn.start(18480);
        AppDriver app = new AppDriver();
        AIAdviserFragment page = AssistantChatTest.openAssistant(app);
        addOwnAdviser("甲");
        addOwnAdviser("乙");
        addOwnAdviser("丙");
        ChooseAIAdviserActivity chooser = openChooser(app, page);
        assertTrue(app.runUntil(() -> chooser.mCustomAIAdviserAdapter.getData().size() == 3, 10_000));
        // The newest adviser is listed first: 丙 was added last, so the order is 丙, 乙, 甲.
        assertEquals("丙", chooser.mCustomAIAdviserAdapter.getData().get(0).getName());

        CustomAIAdviserListActivity own = openOwnList(app, chooser);
        RecyclerView grid = own.getBinding().recyclerView;
        assertTrue(app.runUntil(() -> own.mAIAdviserEditAdapter.getData().size() == 3, 10_000));
        // Outside edit mode the sort tip is hidden.
        assertTrue(own.getBinding().sortTip.getVisibility() != View.VISIBLE);

        // Edit mode: delete buttons show, dragging "甲" from the end to the front reorders.
        own.getBinding().editAdviser.performClick();
        app.idle(100);
        assertEquals(View.VISIBLE, own.getBinding().sortTip.getVisibility());
        assertEquals(View.VISIBLE, itemChild(grid, 0, R.id.del_adviser).getVisibility());
        // What the grid's touch helper does while "甲" is dragged from the end to the front.
        RecyclerView.ViewHolder from = grid.findViewHolderForAdapterPosition(2);
        // Drives the draggable module with the callbacks a touch helper would make: start on row
        // 2, move over row 1 and then row 0, then end, idling so each swap is applied.
        own.mAIAdviserEditAdapter.getDraggableModule().onItemDragStart(from);
        own.mAIAdviserEditAdapter.getDraggableModule().onItemDragMoving(from, grid.findViewHolderForAdapterPosition(1));
        app.idle(100);
        own.mAIAdviserEditAdapter.getDraggableModule().onItemDragMoving(from, grid.findViewHolderForAdapterPosition(0));
        app.idle(100);
        own.mAIAdviserEditAdapter.getDraggableModule().onItemDragEnd(from);
        app.idle(500);
        assertEquals("甲", own.mAIAdviserEditAdapter.getData().get(0).getName());

        // Delete "乙" after confirming.
        own.getBinding().exitEditAdviser.performClick();
        own.getBinding().editAdviser.performClick();
        app.idle(100);
        // Starting from 丙, 乙, 甲, moving 甲 to the front gives 甲, 丙, 乙, so 乙 should be at 2; the
        // test looks up which of the indexes 1 and 2 holds it.
        int second = own.mAIAdviserEditAdapter.getData().get(1).getName().equals("乙") ? 1 : 2;
        itemChild(grid, second, R.id.del_adviser).performClick();
        app.idle(300);
        // The confirm button is found through the window's decor view, not the activity binding,
        // since it belongs to the popup.
        own.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        assertTrue("not deleted", app.runUntil(() -> own.mAIAdviserEditAdapter.getData().size() == 2, 10_000));

        // The adviser in use can't be deleted.
        com.elvivan.module.common.util.AppConfigStore.INSTANCE.setCurrentRoleInfoBean(own.mAIAdviserEditAdapter.getData().get(0));
        itemChild(grid, 0, R.id.del_adviser).performClick();
        app.idle(300);
        own.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        assertTrue(app.runUntil(() -> toastShows("当前正在使用的顾问不可删除"), 5_000));

        // The server keeps the order and the deletion: a fresh chooser lists 甲 first, and no 乙.
        ChooseAIAdviserActivity again = openChooser(app, page);
        assertTrue(app.runUntil(() -> again.mCustomAIAdviserAdapter.getData().size() == 2, 10_000));
        assertEquals("甲", again.mCustomAIAdviserAdapter.getData().get(0).getName());
        assertEquals("丙", again.mCustomAIAdviserAdapter.getData().get(1).getName());
    }

    @Test
    public void deepSeekThinksThenAnswersAndKeepsTheChatUntilCleared() throws Exception {
        backend = BackendStandIn.start(18480);
        AppDriver app = new AppDriver();
        MainActivity main = app.firstStartToMainScreen();
        TreasureChestFragment tools = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TreasureChestFragment) {
                tools = (TreasureChestFragment) f;
            }
        }
        assertNotNull("the tools home is not shown", tools);
        RecyclerView menu = tools.getBinding().recyclerView;
        // The tools menu must load 17 entries; the chat is at position 8, scrolled into view so
        // its view holder exists before the tap.
        assertTrue(app.runUntil(() -> menu.getAdapter().getItemCount() == 17, 10_000));
        menu.scrollToPosition(8);
        app.idle(200);
        itemChild(menu, 8, 0).performClick();
        DeepSeekChatActivity chat = (DeepSeekChatActivity) app.start(app.nextScreen(5_000));

        // A new conversation shows the examples; tapping one asks it.
        assertTrue("no examples", app.runUntil(() -> chat.deepSeekChatAdapter.getHeaderLayoutCount() == 1, 10_000));
        assertTrue(app.runUntil(() -> AccountTest.showsText(chat.deepSeekChatAdapter.getHeaderLayout(), "为什么天空是蓝色的？"), 2_000));
        RecyclerView examples = chat.deepSeekChatAdapter.getHeaderLayout().findViewById(com.elvivan.module.deepseek.R.id.example_list);
        itemChild(examples, 0, 0).performClick();
        // The answer counts as complete only when both messages exist, the send button is visible
        // again and the reply's content has been set.
        assertTrue("no answer", app.runUntil(() -> chat.deepSeekChatAdapter.getData().size() == 2
                && chat.getBinding().sendMessage.getVisibility() == View.VISIBLE
                && chat.deepSeekChatAdapter.getData().get(1).getContent() != null, 15_000));
        DeepSeekChatBean reply = chat.deepSeekChatAdapter.getData().get(1);
        assertTrue(reply.getThinkingContent(), reply.getThinkingContent().contains("为什么天空是蓝色的？"));
        assertTrue(reply.getContent(), reply.getContent().contains("DeepSeek") && reply.getContent().contains("为什么天空是蓝色的？"));

        // Overlong questions are refused before sending.
        StringBuilder longText = new StringBuilder();
        // The loop runs up to and including the limit, so the text is one character too long: for
        // a limit of 500 it builds 501 characters.
        for (int i = 0; i <= com.elvivan.module.common.util.AppConfigStore.INSTANCE.getAiChatContentMaxLength(); i++) {
            longText.append('字');
        }
        chat.getBinding().messageInput.setText(longText);
        chat.getBinding().sendMessage.performClick();
        assertTrue(toastShows("最多只能输入"));
        assertEquals(2, chat.deepSeekChatAdapter.getData().size());

        // Both messages are kept on the device.
        String conversation = reply.getConversation_number();
        // Reads this conversation's stored messages from the app database, subscribed on the io
        // scheduler and awaited with blockingGet.
        List<DeepSeekChatBean> kept = ZEGRoomModule.INSTANCE.getAppDatabase(RuntimeEnvironment.getApplication())
                .deepSeekChatDao().queryPage(conversation, 1, 30).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, kept.size());
        // Opened again, the kept chat reads question before answer.
        DeepSeekChatActivity again = (DeepSeekChatActivity) app.start(new Intent(chat.getIntent()));
        assertTrue(app.runUntil(() -> again.deepSeekChatAdapter.getData().size() == 2, 10_000));
        assertEquals(1, again.deepSeekChatAdapter.getData().get(0).getPlace());

        // Clearing, confirmed, starts a new empty conversation and the examples come back.
        chat.getBinding().clearMessageRecord.performClick();
        app.idle(300);
        chat.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        assertTrue("not cleared", app.runUntil(() -> chat.deepSeekChatAdapter.getData().isEmpty()
                && chat.deepSeekChatAdapter.getHeaderLayoutCount() == 1, 10_000));
    }

    @Test
    public void voiceInputHearsNothingAndReadAloudGoesThroughThePlayersStates() throws Exception {
        backend = BackendStandIn.start(18480);
        AppDriver app = new AppDriver();
        AIAdviserFragment page = AssistantChatTest.openAssistant(app);
        com.elvivan.module.theme.databinding.FragmentAiAdviserBinding b = page.getBinding();

        // Hold to talk: recognition gives no text, so there is nothing to send.
        if (b.messageInput.isShown()) {
            b.switchInputMode.performClick();
        }
        assertTrue(b.longPressSpeak.isShown());
        // A down touch starts listening and disables the voice text box; the up touch 100 ms later
        // ends listening and enables the box again, with no text recognised.
        b.longPressSpeak.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        app.idle(200);
        assertTrue(!b.voiceInput.isEnabled());
        b.longPressSpeak.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        app.idle(200);
        assertTrue(b.voiceInput.isEnabled());
        assertEquals("", b.voiceInput.getText().toString());
        b.sendVoiceInputContent.performClick();
        assertTrue(toastShows("请输入内容"));

        // Typing stays the way to ask; the answer is then read aloud.
        AssistantChatTest.ask(app, page, "读给我听");
        assertTrue("no answer", app.runUntil(() -> AssistantChatTest.answered(page), 15_000));
        // Adapter positions count the header rows too, so the reply's row is the last data index
        // plus the header count: with 3 messages and 1 header, that gives 2 + 1 = 3.
        int reply = page.mAIChatAdapter.getData().size() - 1 + page.mAIChatAdapter.getHeaderLayoutCount();
        View play = itemChild(b.recyclerView, reply, com.elvivan.module.theme.R.id.voice_play);
        audio.AudioPlayer player = audio.AudioPlayer.Companion.instance();
        // The setting stores 8, and the speech engine is expected to receive 0.8, one tenth of it.
        com.elvivan.module.common.util.AppConfigStore.INSTANCE.setTtsVoiceVolume(8f);
        play.performClick();
        assertTrue(player.isPlaying());
        // Once the speech engine is up, the reply is read at the volume the voice settings keep.
        shadowOf(org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener()
                .onInit(android.speech.tts.TextToSpeech.SUCCESS);
        // The speech engine's init is reported as successful just before this, so the queued
        // reading starts with the volume parameter set.
        assertEquals(0.8f, org.robolectric.shadows.ShadowTextToSpeech.getLastParams()
                .getFloat(android.speech.tts.TextToSpeech.Engine.KEY_PARAM_VOLUME), 0.001f);
        assertTrue("input stays open while reading", !b.sendMessage.isShown());
        // A second tap stops the reading and opens the input again.
        play.performClick();
        // After the second tap the player has stopped, and the send button shows again.
        assertTrue(!player.isPlaying());
        assertTrue(b.sendMessage.isShown());
        // Played to its end (or failing for want of a speech engine), the input opens again.
        play.performClick();
        // The third tap plays again; within six seconds the player must have stopped and the input
        // be open again.
        assertTrue(app.runUntil(() -> !player.isPlaying() && b.sendMessage.isShown(), 6_000));
    }
}
