/*
 * Pairs two interfaces for a chat screen. ChatScreenState lists what can be shown, such as
 * progress, dubbing and BGM options, templates, errors, toasts and member checks. ChatScreenView
 * is a BasePresenter typed with ChatScreenState and lists the actions driven from it, such as
 * applying a template, setting a time range and showing messages. The outer class only groups the
 * two.
 */
package app.chat;

import com.elvivan.module.common.bean.BGMConfigBean;
import com.elvivan.module.common.bean.ChatTemplateBean;
import com.elvivan.module.common.bean.CheckMemberBean;
import com.elvivan.module.common.bean.ConversationConfigBean;
import com.elvivan.module.common.bean.DubbingConfigBean;
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import java.util.List;

import mvp.ActivityViewContract;
import mvp.BasePresenter;

public final class ChatScreenContract {
    public interface ChatScreenState extends ActivityViewContract {
        void finishPage();

        void setProgress(long progress);

        void reportError();

        void showDubbingOptions(
                @NonNull2 List<DubbingConfigBean> dubbingConfigs,
                @NonNull2 List<BGMConfigBean> bgmConfigs,
                @NonNull2 List<OneKeyVideoDrawModelConfigBean> drawModels);

        void showChatTemplates(@NonNull2 List<ChatTemplateBean> templates);

        /**
         * detail may be null, but message must not be.
         */
        void showErrorDetail(int code, @NonNull2 String message, @Nullable2 String detail);

        void showContent(@NonNull2 String content);

        /**
         * config may be null, as its Nullable2 annotation marks, so implementations must handle
         * its absence.
         */
        void showConversation(@Nullable2 ConversationConfigBean config);

        void showMemberCheck(@NonNull2 CheckMemberBean memberStatus, long level, long reservedCount, long variant);

        void showNotice(@Nullable2 String notice);

    }

    public interface ChatScreenView extends BasePresenter<ChatScreenState> {
        void applyTemplate(@NonNull2 String templateId, @NonNull2 ChatTemplateBean template);

        void clearInput();

        void setTimeRange(long min, long max, long value);

        void setTimeoutMillis(long timeout);

        void refreshList();

        void showMessage(long messageId, @NonNull2 String content, long replyId, long avatar, long status);

        void scrollToBottom();

        void showEmptyState();

        void dismissDialog();
    }
}
