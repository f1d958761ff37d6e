/*
 * Couples an extra-service view with a presenter tied to it through BasePresenter; here onStart
 * sits on the presenter, whereas the download contracts put it on the view. Several view callbacks
 * share one bean type, so the method name, not the argument type, tells an implementation which
 * display is meant.
 */
package app.contract2;

import com.elvivan.module.common.bean.ChangeFaceVideoExtraServicePopupVideoBean;
import com.elvivan.module.common.bean.CheckMemberBean;
import com.elvivan.module.common.bean.ExtraServiceUnlockStateBean;
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean;

import mvp.BasePresenter;
import mvp.BaseView;
import app.annotation.NonNull2;
import app.annotation.Nullable2;

public final class ExtraServiceContract {

    public interface ExtraServiceView extends BaseView {

        void showVideo(@NonNull2 ChangeFaceVideoExtraServicePopupVideoBean data);

        void showVideoDetail(@NonNull2 ChangeFaceVideoExtraServicePopupVideoBean data);

        void showCount(int count);

        void showError();

        void showEmpty();

        void showServiceState(@NonNull2 ReloadingExtraServiceBuyStateBean data);

        void showUnlockState(@NonNull2 ExtraServiceUnlockStateBean data);

        void showDownloadState();

        /**
         * Takes the same bean type as showServiceState; the two differ only by name.
         */
        void showBuyState(@NonNull2 ReloadingExtraServiceBuyStateBean data);

        void showPurchaseResult(@NonNull2 String message);

        void showCheckMember(@NonNull2 CheckMemberBean data);

        void showMemberState(@NonNull2 CheckMemberBean data);

        void startDownload();
    }

    public interface ExtraServicePresenter extends BasePresenter<ExtraServiceView> {
         void onStart();

        void reportBuy();

        void reportPurchase(@Nullable2 String state);

        void reportUnlock();

       void reportDownload(long state, @Nullable2 String value, int count);

       void reportOpen();

       void reportShare(long state);

        void reportLike(long state);

        void reportClose();

    }

} //class end
