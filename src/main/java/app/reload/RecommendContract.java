/*
 * MVP contract for recommended records. The view takes converted ReloadingMultitypeBean records
 * with position and refresh/has-more flags, or a raw page of ReloadingRecommendMultitypeBean that
 * may be null. The presenter reacts to range and load events keyed by position.
 */
package app.reload;

import com.elvivan.module.function.bean.ReloadingMultitypeBean;
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;

public final class RecommendContract {
    public interface RecommendView extends BaseView {
        void showRecommendRecords(int position, @NonNull2 List<ReloadingMultitypeBean> records, boolean fromRefresh, boolean hasMore);

        /**
         * This page holds the recommend-specific bean type, unlike the converted records passed to
         * showRecommendRecords.
         */
        void showRecommendPage(@Nullable2 BasePagingBean<ReloadingRecommendMultitypeBean> pagingBean);
    }

    public interface RecommendPresenter extends BasePresenter<RecommendView> {
        void onRecommendRange(int position, int startIndex);

        void onRecommendLoaded(int position, long groupId);
    }
}
