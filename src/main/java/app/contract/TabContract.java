/*
 * Pairs a presenter that fetches tabs with a view that shows them as a non-null list.
 */
package app.contract;

import com.elvivan.module.common.bean.TabBean;

import app.annotation.NonNull2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

import java.util.List;

/**
 * 标签契约，定义标签拉取与展示
 */
public final class TabContract {
    public interface TabPresenter extends BasePresenter<TabView> {
        void loadTabs();
    }

    public interface TabView extends GoodsUseAgreement {
        void showTabs(@NonNull2 List<TabBean> tabs);
    }
}
