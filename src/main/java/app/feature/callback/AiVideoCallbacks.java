package app.feature.callback;

import com.elvivan.module.common.bean.BGMConfigBean;
import com.elvivan.module.common.bean.DubbingConfigBean;
import com.elvivan.module.common.bean.OneKeyVideoDrawModelConfigBean;

import androidx.annotation.NonNull;

import java.util.List;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Collection of callbacks for AI video lists and responses.
 */
public final class AiVideoCallbacks {

    /**
     * Callback for video list events.
     */
    public interface AiVideoListener extends BaseView {
        /**
         * Each list arrives through its own call, so music, dubbing and draw model lists reach the
         * view separately.
         */
        void onBgmList(@NonNull List<BGMConfigBean> bgmList);

        void onDubbingList(@NonNull List<DubbingConfigBean> dubbingList);

        void onDrawModelList(@NonNull List<OneKeyVideoDrawModelConfigBean> drawModelList);
    }

    /**
     * Callback for AI video list requests.
     */
    public interface AiVideoListCallbacks extends BasePresenter<AiVideoListener> {
        /**
         * None of these carry a payload. Even a failure reports no code or message.
         */
        void onListStart();

        void onListFinished();

        void onListFailed();
    }

}
