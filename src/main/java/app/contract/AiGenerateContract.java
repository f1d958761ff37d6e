/*
 * Pairs the AI generation presenter with its view. The view sends prompts through submitPrompt and
 * asks for pages of generation records. The presenter replies with a page, a loading state or a
 * delete confirmation.
 */
package app.contract;

import com.elvivan.module.common.bean.AIGenerateInfoBean;

import app.annotation.NonNull2;
import app.annotation.Nullable2;
import app.mvp.BasePresenter;
import app.mvp.GoodsUseAgreement;

import me.charity.core.base.mvp.BasePagingBean;

/**
 * AI生成契约
 */
public final class AiGenerateContract {
    public interface AiGeneratePresenter extends BasePresenter<AiGenerateView> {
        void submitPrompt(@NonNull2 String prompt);

        /**
         * index and size select which page of generation records to fetch.
         */
        void loadPage(int index, int size);
    }

    public interface AiGenerateView extends GoodsUseAgreement {
        /**
         * The page may be null, so implementations must handle a missing result.
         */
        void showGenerateInfoPage(@Nullable2 BasePagingBean<AIGenerateInfoBean> page);

        void showLoading();

        /** The selected records were deleted on the server. */
        void onDeleteSuccess();
    }
}
