/*
 * Separates page delivery from list updates: showPage may receive a @Nullable2 paging bean, while
 * showList gets a @NonNull2 item list with an int op and two boolean flags.
 */
package app.contract2;

import com.elvivan.module.function.bean.ReloadingMultitypeBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import mvp.BasePresenter;
import mvp.BaseView;
import app.annotation.NonNull2;
import app.annotation.Nullable2;

public final class MultitypeListContract {

    public interface MultitypeListView extends BaseView {
        void showPage(@Nullable2 BasePagingBean<ReloadingMultitypeBean> page);

         void showList(int op, @NonNull2 List<ReloadingMultitypeBean> items, boolean refreshed, boolean more);
    }

    public interface MultitypeListPresenter extends BasePresenter<MultitypeListView> {
         void reportPageLoaded(int state, long value, int count);

       /**
        * Takes two long values after the int state.
        */
       void reportItemRemoved(int state, long value, long deltaValue);
    }

} //class end
