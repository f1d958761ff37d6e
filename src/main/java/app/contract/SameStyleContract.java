/*
 * Pairs the same-style presenter with its view for choosing a style and paging through matching
 * entries.
 */
package app.contract;

import com.elvivan.module.common.bean.SameStyleBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

import me.charity.core.base.mvp.BasePagingBean;

/**
 * 同款风格契约
 */
public final class SameStyleContract {
    public interface SameStylePresenter extends BasePresenter<SameStyleView> {
        void selectStyle(@NonNull2 SameStyleBean style);

        /**
         * templateId picks the template, and page is the page number of entries to fetch.
         */
        void loadSameStyleList(long templateId, int page);
    }

    public interface SameStyleView extends GoodsUseAgreement {
        void showSameStyleList(@Nullable2 BasePagingBean<SameStyleBean> page);

        void showEmptyState();
    }
}
