package contract;

import com.elvivan.module.common.bean.SameStyleBean;

import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

/**
 * 同款详情契约: the picture and video details pages collect or un-collect the work they show.
 */
public final class SameStyleDetailsContract {
    public interface Presenter extends BasePresenter<View> {
        void toggleCollect(SameStyleBean bean);
    }

    public interface View extends GoodsUseAgreement {
        /** The server took the collect change: flip the page's collect state and redraw it. */
        void toggleCollection();
    }
}
