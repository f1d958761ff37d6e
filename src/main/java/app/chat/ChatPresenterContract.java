/*
 * Pairs a state interface extending ActivityViewContract, which hides loading and shows dubbing
 * options or member checks, with a BasePresenter over that state for empty state, time range and
 * message display. Several of its methods match ChatScreenContract in signature.
 */
package app.chat;

import com.elvivan.module.common.bean.BGMConfigBean;
import com.elvivan.module.common.bean.CheckMemberBean;
import com.elvivan.module.common.bean.DubbingConfigBean;
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean;

import app.annotation.NonNull2;

import java.util.List;

import mvp.ActivityViewContract;
import mvp.BasePresenter;

public final class ChatPresenterContract {
    public interface ChatPresenterState extends ActivityViewContract {
        void onTaskCreated();

        void showDubbingOptions(
                @NonNull2 List<DubbingConfigBean> dubbingConfigs,
                @NonNull2 List<BGMConfigBean> bgmConfigs,
                @NonNull2 List<OneKeyVideoDrawModelConfigBean> drawModels);

        void showMemberCheck(@NonNull2 CheckMemberBean memberStatus, long level, long reservedCount, long variant);

    }

    /**
     * BasePresenter's type parameter ties this interface to ChatPresenterState.
     */
    public interface ChatPresenterView extends BasePresenter<ChatPresenterState> {
        void showEmptyState();

        void setTimeRange(long min, long max, long value);

        void showMessage(long messageId, @NonNull2 String content, long replyId, long avatar, long status);
    }
}
