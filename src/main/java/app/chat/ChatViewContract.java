/*
 * Pairs a state interface for finishing the page, errors, toasts and conversation display with a
 * BasePresenter over it for applying templates, setting labels, clearing input, scrolling and
 * dismissing dialogs.
 */
package app.chat;

import com.elvivan.module.common.bean.ChatTemplateBean;
import com.elvivan.module.common.bean.ConversationConfigBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import mvp.ActivityViewContract;
import mvp.BasePresenter;

public final class ChatViewContract {
    public interface ChatViewState extends ActivityViewContract {
        void finishPage();

        void reportError();

        void showErrorDetail(int code, @NonNull2 String message, @Nullable2 String detail);

        void showContent(@NonNull2 String content);

        void showConversation(@Nullable2 ConversationConfigBean config);

    }

    public interface ChatViewCallbacks extends BasePresenter<ChatViewState> {
        void applyTemplate(@NonNull2 String templateId, @NonNull2 ChatTemplateBean template);

        /**
         * Both threadId and optionKey may be null, as their Nullable2 annotations mark.
         */
        void setLabels(@Nullable2 String threadId, @Nullable2 String optionKey);

        void clearInput();

        void scrollToBottom();

        void dismissDialog();
    }
}
