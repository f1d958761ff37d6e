/*
 * Pairs the works presenter with its view. The presenter handles refresh, paging and prompt
 * submission. The view shows the tabs, a page of generation records and a loading state.
 */
package app.contract;

import com.elvivan.module.common.bean.AIGenerateInfoBean;
import com.elvivan.module.common.bean.MyWorksTabBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;

/**
 * 作品契约，定义作品标签、分页与刷新接口
 */
public final class WorksContract {
    public interface WorksPresenter extends BasePresenter<WorksView> {
        void refreshWorks();

        void loadPage(int index, int size);

        void submitPrompt(@NonNull2 String prompt);
    }

    public interface WorksView extends GoodsUseAgreement {
        void showWorksTabs(@NonNull2 List<MyWorksTabBean> tabs);

        /**
         * page may be null, so the view must handle a page that is absent.
         */
        void showGenerateInfoPage(@Nullable2 BasePagingBean<AIGenerateInfoBean> page);

        void showLoading();
    }
}
