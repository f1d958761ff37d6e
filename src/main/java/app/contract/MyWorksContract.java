/*
 * Pairs a presenter that loads the user's works with a view that shows them. loadWorks starts the
 * load, and showWorks delivers a non-null list of tabs.
 */
package app.contract;

import com.elvivan.module.common.bean.MyWorksTabBean;

import app.annotation.NonNull2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

import java.util.List;

/**
 * 我的作品契约，定义作品加载与展示接口
 */
public final class MyWorksContract {
    public interface MyWorksPresenter extends BasePresenter<MyWorksView> {
        void loadWorks();
    }

    public interface MyWorksView extends GoodsUseAgreement {
        void showWorks(@NonNull2 List<MyWorksTabBean> tabs);
    }
}
