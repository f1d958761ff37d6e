/*
 * Recommendation list contract whose paging callback carries ReloadingRecommendMultitypeBean while
 * showList carries ReloadingMultitypeBean, so pages and list items use different element types.
 */
package app.contract2;

import com.elvivan.module.function.bean.ReloadingMultitypeBean;
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import mvp.BasePresenter;
import mvp.BaseView;
import app.annotation.NonNull2;
import app.annotation.Nullable2;

public final class RecommendListContract {

    public interface RecommendListView extends BaseView {
        void showRecommendPage(@Nullable2 BasePagingBean<ReloadingRecommendMultitypeBean> page);

         void showList(int op, @NonNull2 List<ReloadingMultitypeBean> items, boolean refreshed, boolean more);
    }

    public interface RecommendListPresenter extends BasePresenter<RecommendListView> {
         void reportItemClick(int state, long value);

       /**
        * Unlike reportItemClick, takes no long, only two ints.
        */
       void reportItemMoved(int state, int flags);
    }

} //class end
