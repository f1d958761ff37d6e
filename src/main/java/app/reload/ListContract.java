/*
 * MVP contract for a paged list of ReloadingMultitypeBean records. The presenter is driven by page
 * and range events. The view receives either records with position, source type and
 * refresh/has-more flags, or a whole paging bean that may be null.
 */
package app.reload;

import com.elvivan.module.function.bean.ReloadingMultitypeBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;

public final class ListContract {
    public interface ListView extends BaseView {
        void showList(int position, long sourceType, @NonNull2 List<ReloadingMultitypeBean> records, boolean fromRefresh, boolean hasMore);

        void showPage(@Nullable2 BasePagingBean<ReloadingMultitypeBean> page);
    }

    public interface ListPresenter extends BasePresenter<ListView> {
        void onListPage(long sourceType, int page);

        void onListRange(long stopIndex, long size, int page);
    }
}
