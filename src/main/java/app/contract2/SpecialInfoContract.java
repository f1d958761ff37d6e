/*
 * Detail-page contract pairing a @NonNull2 info bean with paged list callbacks; unlike the other
 * list contracts, showList and the item reports here carry an extra long r.
 */
package app.contract2;

import com.elvivan.module.function.bean.ReloadingMultitypeBean;
import com.elvivan.module.function.bean.SpecialInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import mvp.BasePresenter;
import mvp.BaseView;
import app.annotation.NonNull2;
import app.annotation.Nullable2;

public final class SpecialInfoContract {

    public interface SpecialInfoView extends BaseView {

        void showInfo(@NonNull2 SpecialInfoBean data);

        void showPage(@Nullable2 BasePagingBean<ReloadingMultitypeBean> page);

        void showList(int op, long r, @NonNull2 List<ReloadingMultitypeBean> items, boolean refreshed, boolean more);
    }

    public interface SpecialInfoPresenter extends BasePresenter<SpecialInfoView> {
         void reportDetail(long state);

      void reportItemClick(long r, int state);

         /**
          * op is a long here, while showList takes op as an int.
          */
         void reportItemMoved(long r, long op, int state);
    }

} //class end
