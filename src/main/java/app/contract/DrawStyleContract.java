/*
 * Pairs a presenter that loads drawing styles with a view that shows them. loadDrawStyles is the
 * request, and showDrawStyles is the reply, whose list may be null.
 */
package app.contract;

import com.elvivan.module.common.bean.DrawStyleBean;

import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

import java.util.List;

/**
 * 绘制风格契约，定义风格加载与展示流程
 */
public final class DrawStyleContract {
    public interface DrawStylePresenter extends BasePresenter<DrawStyleView> {
        void loadDrawStyles();
    }

    public interface DrawStyleView extends GoodsUseAgreement {
        void showDrawStyles(@Nullable2 List<DrawStyleBean> styles);
    }
}
