/*
 * Video-service contract whose view repeats most ExtraServiceView callbacks with matching
 * parameter types and adds recommended-video, paging and list callbacks; its presenter reports
 * downloads, playback, sharing and purchases but, unlike ExtraServicePresenter, declares no
 * onStart.
 */
package app.contract2;

import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean;
import com.elvivan.module.function.bean.RecommendVideoBean;
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean;
import com.elvivan.module.function.bean.ReloadingMultitypeBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import mvp.BasePresenter;
import mvp.BaseView;
import app.annotation.NonNull2;
import app.annotation.Nullable2;

public final class VideoServiceContract {

    public interface VideoServiceView extends BaseView {

        void showVideo(@NonNull2 ChangeFaceVideoExtraServicePopupVideoBean data);

        void showVideoDetail(@NonNull2 ChangeFaceVideoExtraServicePopupVideoBean data);

        void showRecommendVideo(@NonNull2 RecommendVideoBean data);

        void showPage(@Nullable2 BasePagingBean<ReloadingMultitypeBean> page);

        void showServiceState(@NonNull2 ReloadingExtraServiceBuyStateBean data);

        void showDownloadState();

        void showBuyState(@NonNull2 ReloadingExtraServiceBuyStateBean data);

        void showPurchaseResult(@NonNull2 String message);

        void showList(int op, @NonNull2 List<ReloadingMultitypeBean> items, boolean refreshed, boolean more);

        void showCount(int count);

        void showError();

        void showEmpty();

        void startDownload();
    }

    public interface VideoServicePresenter extends BasePresenter<VideoServiceView> {

         void reportProgress(long state, int op, long value, int attempt);

         /**
          * Same parameter types as ExtraServicePresenter.reportDownload; the long is named
          * position here rather than state.
          */
         void reportDownload(long position, @Nullable2 String value, int count);

         void reportComplete();

         void reportOpen();

        void reportShare(long position);

         void reportClose();

        void reportPurchase(@Nullable2 String productId);

        void reportLike(long position);

       /**
        * Shares the leading long and int of reportProgress but drops its long value argument.
        */
       void reportPlay(long state, int op, int attempt);
    }

} //class end
