/*
 * Defines the MVP pair for a guide flow: the presenter starts, skips, finishes and pages through
 * the guide, loads or retries pages, and records visibility and state, while the view shows
 * loading, progress, pages, completion, error and empty states.
 */
package app.guide.contract;

import com.elvivan.module.function.bean.GuidePageBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import mvp.BasePresenter;
import mvp.BaseView;

public final class GuideContract {

    public interface View2 extends BaseView {
        void showLoading();
        void showProgress(boolean visible);
        /**
         * The list is Nullable, so a view must accept null as well as an empty list.
         */
        void showGuidePages(@Nullable List<GuidePageBean> pages);
        void showGuideDone();
        void showError();
        void showEmpty();
    }

    public interface Presenter extends BasePresenter<View2> {
        void onGuideStart();
        void onGuideSkip();
        void onGuideFinish();

        void onPageChanged();
        void onPageNext();
        void onPageBack();

        void loadGuidePages();
        void onGuideRetry();

        void setPageVisible(@Nullable String pageId, boolean isVisible);
        /**
         * value carries NonNull while key carries Nullable, so implementations should keep
         * the two markers apart.
         */
        void saveGuideState(@Nullable String key, @NonNull String value);
    }
}
