package app.feature.callback;

import com.elvivan.module.chest.bean.OneKeyVideoProServerParamBean;
import com.elvivan.module.common.bean.CheckMemberBean;

import androidx.annotation.NonNull;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Helper interfaces for same-style feature coordination.
 */
public final class SameStyleCallbacks {

    /**
     * Listener for same-style events.
     */
    public interface SameStyleListener extends BaseView {
        /**
         * guideId is a long, unlike the int type and code numbers in FeatureConstants.
         */
        void onGuidePage(long guideId);

        void onCheckMember(@NonNull CheckMemberBean startWatermarkBean);
    }

    /**
     * Request callbacks for same-style operations.
     */
    public interface SameStyleRequestCallbacks extends BasePresenter<SameStyleListener> {
        void onSameStyleRequestStart();

        /**
         * The bean carries NonNull, like the bean and list arguments in the listeners.
         */
        void onSameStyleParams(@NonNull OneKeyVideoProServerParamBean bean);
    }

}
