package app.feature.callback;

import com.elvivan.module.common.bean.CheckMemberBean;
import com.elvivan.module.common.bean.VideoWatermarkRemovalResultBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Callback contracts used by watermark workflows.
 */
public final class WatermarkCallbacks {

    /**
     * Receives watermark removal events.
     */
    public interface WatermarkListener extends BaseView, mvp.ActivityViewContract {
        void onCheckMember(@NonNull CheckMemberBean startWatermarkBean);

        void onWatermarkStarted();

        void onWatermarkProgress(int progress);

        void downloadVideoCallback(@Nullable String downloadPath);

        void onDownloadStarted();

        void onWatermarkResult(@Nullable VideoWatermarkRemovalResultBean bean);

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
     * This is bound to WatermarkListener: the member check, parsing a link to its video without the
     * watermark, and downloading that video.
     */
    public interface WatermarkRequestCallbacks extends BasePresenter<WatermarkListener> {
        void checkMemberStatus();

        void removeWatermark(@Nullable String url);

        void exportVideo(@Nullable String url);
    }

}
