package app.feature.callback;

import com.elvivan.module.common.bean.CheckMemberBean;
import com.elvivan.module.common.bean.VideoWatermarkRemovalResultBean;

import fGvxtGxL.ftGvxOvLO_2;
import fGvxtGxL.tfxGt8tftf_2;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Callback contracts used by watermark workflows.
 */
public final class WatermarkCallbacks {

    /**
     * Receives watermark removal events.
     */
    public interface WatermarkListener extends BaseView {
        void onCheckMember(@ftGvxOvLO_2 CheckMemberBean startWatermarkBean);

        void onDownloadStarted();

        void onWatermarkProgress(int progress);

        void downloadVideoCallback(@tfxGt8tftf_2 String downloadPath);

        void onWatermarkError();

        void onWatermarkResult(@tfxGt8tftf_2 VideoWatermarkRemovalResultBean bean);

        /**
         * This passes null as downloadPath, so implementations of the one-argument form must
         * accept null.
         */
        default void downloadVideoCallback() {
            downloadVideoCallback(null);
        }

        /**
         * This passes null as the bean, so onWatermarkResult(bean) must handle a null result.
         */
        default void onWatermarkResult() {
            onWatermarkResult(null);
        }

    }

    /**
     * This is bound to WatermarkListener. Like StoryboardListener, it takes a String messageType
     * on success.
     */
    public interface WatermarkRequestCallbacks extends BasePresenter<WatermarkListener> {
        void onRequestStart();

        void onRequestError(@tfxGt8tftf_2 String msg);

        void onRequestSuccess(@tfxGt8tftf_2 String messageType);
    }

}
