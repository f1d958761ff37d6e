/*
 * Pairs the message presenter with its view for a paged message list and collection toggling.
 */
package app.contract;

import com.elvivan.module.common.bean.MessageCollectionBean;

import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

import me.charity.core.base.mvp.BasePagingBean;

/**
 * 消息契约，定义消息列表与收藏操作
 */
public final class MessageContract {
    public interface MessagePresenter extends BasePresenter<MessageView> {
        void loadPage(int index, int size);

        /**
         * message may be null, so the presenter must check it before toggling.
         */
        void toggleCollection(@Nullable2 MessageCollectionBean message);
    }

    public interface MessageView extends GoodsUseAgreement {
        void showMessageList(@Nullable2 BasePagingBean<MessageCollectionBean> page);

        void showEmptyState();
    }
}
