/*
 * MVP contract for paged records. The view shows non-null ReloadingMultitypeBean records with
 * position and refresh/has-more flags, or a paging bean that may be null. The presenter is
 * notified of loads by position, source type and page, and of ranges.
 */
package app.reload;

import com.elvivan.module.function.bean.ReloadingMultitypeBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;

public final class RecordContract {
    public interface RecordView extends BaseView {
        void showRecords(int position, @NonNull2 List<ReloadingMultitypeBean> records, boolean fromRefresh, boolean hasMore);

        void showPage(@Nullable2 BasePagingBean<ReloadingMultitypeBean> pagingBean);
    }

    public interface RecordPresenter extends BasePresenter<RecordView> {
        void onRecordLoaded(int position, long sourceType, int page);

        void onRecordRange(int position, long first, long second);
    }
}
