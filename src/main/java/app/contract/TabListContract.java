/*
 * Pairs a presenter that loads the tab list with a view that receives it as a non-null list.
 */
package app.contract;

import com.elvivan.module.common.bean.TabBean;

import app.annotation.NonNull2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

import java.util.List;

/**
 * 标签列表契约
 */
public final class TabListContract {
    public interface TabListPresenter extends BasePresenter<TabListView> {
        void loadTabList();
    }

    public interface TabListView extends GoodsUseAgreement {
        void showTabList(@NonNull2 List<TabBean> tabs);
    }
}
