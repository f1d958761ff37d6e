/*
 * Defines the chat screen's presenter–view pair. The view forwards user actions such as sending,
 * retrying, deleting and stopping messages. The presenter pushes back history, new or updated
 * messages, status, config, roles, suggestions and templates. The presenter can read the current
 * draft through getInputText, which may return null. DefaultImpls lets callers leave out the image
 * URL of sendMessage by passing a bit mask.
 */
package app.contract;

import com.elvivan.module.common.bean.AIRoleInfoBean;
import com.elvivan.module.common.bean.ChatMessageBean;
import com.elvivan.module.common.bean.ChatTemplateBean;
import com.elvivan.module.common.bean.ConversationConfigBean;
import com.elvivan.module.common.bean.ExamplesMessageBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

import java.util.List;

/**
 * 聊天契约
 */
public final class ChatContract {
    public interface ChatPresenter extends BasePresenter<ChatView> {
        void loadConversation(@NonNull2 String conversationId);

        void subscribeUpdates();

        void retryMessage(@NonNull2 ChatMessageBean messageBean);

        void deleteMessage(@NonNull2 ChatMessageBean messageBean);

        void stopStreaming();

        void updateInputText(@Nullable2 String text);

        void loadConfig();

        void createNewConversation();

        void stopGenerating();

        void saveDraft(@Nullable2 String conversationId, @Nullable2 String text);

        void refreshMessages();

        void updateMessageProgress(@NonNull2 String messageId, int progress);

        /**
         * text must not be null; imgUrl may be null for a message without an image.
         */
        void sendMessage(@NonNull2 String text, @Nullable2 String imgUrl);

        /**
         * 处理 sendMessage 的默认参数调用
         */
        public final class DefaultImpls {
            /**
             * Bit 2 of mask marks imgUrl as omitted. With mask 2 the presenter receives null for
             * the image, and with mask 0 the given imgUrl is passed through. A non-null handler is
             * rejected with UnsupportedOperationException before the presenter is called.
             */
            public static void sendMessage$default(ChatPresenter presenter, String text, String imgUrl, int mask, Object handler) {
                if (handler != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMessage");
                }
                presenter.sendMessage(text, (mask & 2) != 0 ? null : imgUrl);
            }
        }
    }

    public interface ChatView extends GoodsUseAgreement {
        void showMessageUpdated(@NonNull2 ChatMessageBean messageBean);

        void showError(@NonNull2 String msg);

        void showEmptyState();

        void showWaitingMessage();

        void showConversationInfo(@Nullable2 ConversationConfigBean config);

        void showNewMessage(@NonNull2 ChatMessageBean messageBean);

        void hideLoading();

        void showHistory(@Nullable2 List<ChatMessageBean> messages);

        void showSuggestions(@NonNull2 List<String> suggestions);

        void showRoles(@NonNull2 List<AIRoleInfoBean> roles);

        void updateConfig(@NonNull2 ConversationConfigBean config);

        void showExample(@NonNull2 ExamplesMessageBean example);

        /**
         * statusText is required, while detailText may be null.
         */
        void showStatus(int statusCode, @NonNull2 String statusText, @Nullable2 String detailText);

        void showTemplates(@Nullable2 List<ChatTemplateBean> templates);

        @Nullable2
        String getInputText();
    }
}
