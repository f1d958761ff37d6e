/*
 * Drives the Assistant tab end to end: each test starts a backend on port 18480 (default data, or
 * data changed through AppDriver.backendWith), then openAssistant takes a fresh AppDriver from
 * launch to the tab. After that, ask types and sends a question, and runUntil with answered waits
 * for the reply to finish. Results are read from the chat adapter's data, the app's Room database,
 * the clipboard, the latest toast and popup views in the activity. The backend field is shared
 * between a test and stopBackend, which ends it after every test.
 */
package com.bralevex.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import com.bralevex.action.entrance.activity.MainActivity;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.elvivan.module.common.bean.ChatMessageBean;
import com.elvivan.module.common.bean.MessageCollectionBean;
import com.elvivan.module.common.room.data.ZEGRoomDatabase;
import com.elvivan.module.common.room.data.ZEGRoomModule;
import com.elvivan.module.common.util.AppConfigStore;
import com.elvivan.module.theme.R;
import com.elvivan.module.theme.chat.AIAdviserFragment;
import com.elvivan.module.theme.chat.adapter.AIChatAdapter;
import com.elvivan.module.theme.databinding.FragmentAiAdviserBinding;
import com.google.gson.JsonPrimitive;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The Assistant tab: from the app's start to the chat with the AI assistant, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssistantChatTest {
    /**
     * Each test assigns this as its first step.
     */
    private BackendStandIn backend;

    /**
     * Runs after each test whether it passed or failed, so the port is free for the next test's
     * backend.
     */
    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Launcher, terms accepted, main screen, tab 4 (index 3): the Assistant page with its role and
     * either the conversation so far or, for a new one, the role's examples.
     */
    static AIAdviserFragment openAssistant(AppDriver app) throws Exception {
        SplashActivity splash = (SplashActivity) app.launch();
        // Clicks only when the agreement button is visible, so the helper also serves a start
        // where it is not shown.
        if (splash.getBinding().layoutAgreement.userAgree.isShown()) {
            splash.getBinding().layoutAgreement.userAgree.performClick();
        }
        Intent next = app.nextScreen(20_000);
        // The guide activity is never started: its intent is only consumed, and the splash, still
        // the current screen, is awaited for the main screen's intent.
        if (next != null && next.getComponent().getClassName().endsWith("GuidePageActivity")) {
            next = app.nextScreen(20_000);
        }
        // nextScreen returns null if no screen was asked for within 20 seconds.
        assertNotNull("the splash did not go on to the main screen", next);
        MainActivity home = (MainActivity) app.start(next);
        // The tab row's adapter position 3 is the fourth tab; its view holder must already be laid
        // out for the click.
        home.getBinding().tabRecyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        app.idle(200);
        AIAdviserFragment page = null;
        // If more than one AIAdviserFragment is listed, the last one wins.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof AIAdviserFragment) {
                page = (AIAdviserFragment) f;
            }
        }
        assertNotNull("the Assistant page is not shown", page);
        AIAdviserFragment assistant = page;
        // Ready when the role label shows the expected role and either the examples header is
        // present (a new conversation: header count 1, no data) or stored messages have loaded.
        assertTrue("no role was loaded", app.runUntil(
                () -> "全能助理".contentEquals(assistant.getBinding().switchRole.getText())
                        && (assistant.mAIChatAdapter.getHeaderLayoutCount() == 1
                                || !assistant.mAIChatAdapter.getData().isEmpty()), 10_000));
        return assistant;
    }

    /**
     * Only sends: the answer arrives later, so callers wait on answered.
     */
    static void ask(AppDriver app, AIAdviserFragment page, String question) {
        FragmentAiAdviserBinding b = page.getBinding();
        // If the text field is hidden, the input-mode toggle is clicked first to reveal it.
        if (!b.messageInput.isShown()) {
            b.switchInputMode.performClick();
        }
        b.messageInput.setText(question);
        b.sendMessage.performClick();
        app.idle(100);
    }

    /**
     * True when the last item has place 2 (the side the answers sit on in these tests), is no
     * longer receiving, and the send button is back; the empty list counts as not answered.
     */
    static boolean answered(AIAdviserFragment page) {
        List<ChatMessageBean> data = page.mAIChatAdapter.getData();
        return !data.isEmpty() && data.get(data.size() - 1).getPlace() == 2
                && !data.get(data.size() - 1).isReceivingServerMessage()
                && page.getBinding().sendMessage.isShown();
    }

    private static View replyButton(AIAdviserFragment page, int dataIndex, int id) {
        AIChatAdapter adapter = page.mAIChatAdapter;
        RecyclerView list = page.getBinding().recyclerView;
        // Adapter positions count the header, so the data index is shifted by it: with the
        // examples header present, data index 1 is position 2.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(dataIndex + adapter.getHeaderLayoutCount());
        assertNotNull("the reply is not on screen", holder);
        return holder.itemView.findViewById(id);
    }

    /**
     * Looks only at the most recent toast, so an older toast with the same text does not count
     * once another has appeared.
     */
    private static boolean toastShows(String text) {
        return ShadowToast.getLatestToast() != null
                && AccountTest.showsText(ShadowToast.getLatestToast().getView(), text);
    }

    private static ZEGRoomDatabase database() {
        // Opens the same Room database the app writes to, so the test reads what the app kept.
        return ZEGRoomModule.INSTANCE.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    private static String conversationOf(AIAdviserFragment page) {
        // Needs at least one message; every message carries its conversation's number, so the
        // first one is enough.
        return page.mAIChatAdapter.getData().get(0).getConversation_number();
    }

    @Test
    public void aQuestionGetsAStreamedAnswerThatIsKeptCopiedAndCollected() throws Exception {
        backend = BackendStandIn.start(18480);
        AppDriver app = new AppDriver();
        AIAdviserFragment page = openAssistant(app);
        assertTrue(AccountTest.showsText(page.getBinding().recyclerView, "帮我写一段生日祝福"));
        // The greeting and the example questions read light on the dark page.
        for (int id : new int[] {R.id.examples_title, com.bralevex.action.R.id.content_text}) {
            TextView text = page.mAIChatAdapter.getHeaderLayout().findViewById(id);
            assertTrue(android.graphics.Color.luminance(text.getCurrentTextColor()) > 0.5f);
        }

        ask(app, page, "周末去哪玩");
        assertTrue("the answer did not come", app.runUntil(() -> answered(page), 15_000));
        List<ChatMessageBean> data = page.mAIChatAdapter.getData();
        // Exactly the question and its answer, the question first.
        assertEquals(2, data.size());
        assertEquals("周末去哪玩", data.get(0).getContent());
        String answer = data.get(1).getContent();
        // The answer is expected to contain both the role name and the question.
        assertTrue(answer, answer.contains("全能助理") && answer.contains("周末去哪玩"));
        // Sending clears the input field.
        assertEquals("", page.getBinding().messageInput.getText().toString());

        String conversation = conversationOf(page);
        // One page of 30 is enough to hold both stored messages.
        List<ChatMessageBean> kept = database().chatMessageDao().queryPage(conversation, 1, 30)
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, kept.size());

        // Data index 1 is the answer; its copy button puts the answer's text on the clipboard.
        replyButton(page, 1, R.id.message_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(toastShows("已复制到剪切板"));

        replyButton(page, 1, R.id.message_collection).performClick();
        assertTrue(app.runUntil(() -> toastShows("收藏成功"), 5_000));
        // The collected item keeps the question and the answer as separate fields.
        List<MessageCollectionBean> collected = database().messageCollectionDao()
                .query(AppConfigStore.INSTANCE.getUserId(), 1, 1, 10).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("周末去哪玩", collected.get(0).getUserContent());
        assertEquals(answer, collected.get(0).getServerContent());

        // A later start goes back to the same conversation, read from the app's database.
        AppDriver later = new AppDriver();
        // A second driver in the same test reuses the application, its database and the running
        // backend, like a later start of the app.
        AIAdviserFragment again = openAssistant(later);
        assertTrue(later.runUntil(() -> again.mAIChatAdapter.getData().size() == 2, 10_000));
        assertEquals(conversation, conversationOf(again));
        // Index 0 must be the question, so stored history has to come back oldest first.
        assertEquals("the kept conversation reads upside down", "周末去哪玩", again.mAIChatAdapter.getData().get(0).getContent());
    }

    @Test
    public void clearingStartsANewEmptyConversationAndResetIsConfirmed() throws Exception {
        backend = BackendStandIn.start(18480);
        AppDriver app = new AppDriver();
        AIAdviserFragment page = openAssistant(app);
        ask(app, page, "第一个问题");
        assertTrue(app.runUntil(() -> answered(page), 15_000));
        String conversation = conversationOf(page);

        // Reset opens a confirmation popup inside the activity; popup_submit confirms it.
        page.getBinding().resetContext.performClick();
        app.idle(100);
        Activity home = page.requireActivity();
        home.findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        assertTrue(app.runUntil(() -> toastShows("重置成功"), 5_000));
        ask(app, page, "第二个问题");
        // Four items: the reset leaves the first exchange on screen and adds the second after it.
        assertTrue(app.runUntil(() -> answered(page) && page.mAIChatAdapter.getData().size() == 4, 15_000));
        // After the reset the second question is answered without the first one as context.
        assertTrue(page.mAIChatAdapter.getData().get(3).getContent().contains("这是本次话题的第一个问题"));

        // Clearing asks for the same confirmation as reset.
        page.getBinding().clearMessageRecord.performClick();
        app.idle(100);
        home.findViewById(com.elvivan.module.common.R.id.popup_submit).performClick();
        // Cleared means no messages and the examples header back.
        assertTrue(app.runUntil(() -> page.mAIChatAdapter.getData().isEmpty()
                && page.mAIChatAdapter.getHeaderLayoutCount() == 1, 10_000));
        app.idle(1_500); // the new conversation's (empty) history and examples come in
        // Checked again after the idle so that a late history load cannot refill the list
        // unnoticed.
        assertTrue(page.mAIChatAdapter.getData().isEmpty());
        ask(app, page, "新话题");
        assertTrue(app.runUntil(() -> answered(page), 15_000));
        // The question after clearing goes into a conversation with a different number.
        assertFalse(conversation.equals(conversationOf(page)));
    }

    @Test
    public void stoppingAnAnswerKeepsWhatHadArrived() throws Exception {
        // With a 1000 ms gap between streamed events, the answer arrives slowly enough to be
        // stopped part way.
        backend = AppDriver.backendWith(data -> data.add("chat_event_interval_ms", new JsonPrimitive(1_000)));
        AppDriver app = new AppDriver();
        AIAdviserFragment page = openAssistant(app);
        ask(app, page, "慢慢回答");
        List<ChatMessageBean> data = page.mAIChatAdapter.getData();
        // Waits until the reply item exists, is still receiving and has some content, so something
        // has arrived before the stop.
        assertTrue(app.runUntil(() -> data.size() == 2 && data.get(1).isReceivingServerMessage()
                && data.get(1).getContent() != null, 5_000));
        replyButton(page, 1, R.id.stop_receiving_message).performClick();
        assertTrue(app.runUntil(() -> answered(page), 5_000));
        String kept = data.get(1).getContent();
        // What had arrived is kept: it begins with the role heading but lacks the later part of a
        // full answer.
        assertTrue(kept, kept.startsWith("**全能助理**"));
        assertFalse(kept, kept.contains("这是本次话题的第一个问题"));
    }

    @Test
    public void anEmptyOrOverlongQuestionIsRefused() throws Exception {
        backend = BackendStandIn.start(18480);
        AppDriver app = new AppDriver();
        AIAdviserFragment page = openAssistant(app);
        // An empty question is refused with a toast and nothing is sent.
        ask(app, page, "");
        assertTrue(toastShows("请输入内容"));
        // The limit comes from the app config (send_chatgpt_word_limit, 500 in the data file).
        StringBuilder overlong = new StringBuilder();
        // From 0 through 500 inclusive makes 501 characters, one over the limit.
        for (int i = 0; i <= 500; i++) {
            overlong.append('问');
        }
        ask(app, page, overlong.toString());
        assertTrue(toastShows("最多只能输入500个字符"));
        // The idle gives any request a chance to go out; afterwards an empty list and the send
        // button still shown confirm nothing was sent.
        app.idle(500);
        assertTrue(page.mAIChatAdapter.getData().isEmpty());
        assertTrue(page.getBinding().sendMessage.isShown());
    }

    @Test
    public void whenTheFreeQuestionsAreUsedUpTheMembershipPopupShows() throws Exception {
        // Zero free questions means the very first question is already over the allowance.
        backend = AppDriver.backendWith(data -> data.add("chat_free_questions", new JsonPrimitive(0)));
        AppDriver app = new AppDriver();
        AIAdviserFragment page = openAssistant(app);
        ask(app, page, "还能问吗");
        assertTrue(app.runUntil(() -> answered(page), 15_000));
        List<ChatMessageBean> data = page.mAIChatAdapter.getData();
        // The refusal arrives as the reply item's content, so answered still becomes true.
        assertEquals("免费次数已用完，请开通会员", data.get(data.size() - 1).getContent());
        // The popup is looked up in the activity, not in the fragment's views.
        View remind = page.requireActivity().findViewById(com.elvivan.module.common.R.id.remind_image);
        assertNotNull("the membership popup is not shown", remind);
        assertTrue(remind.isShown());
    }
}
