/*
 * Defines the MVP pair for the creation main screen: the presenter refreshes, loads prompts, coin
 * info, creation data and single tasks, deletes tasks and submits a prompt, while the view
 * receives those beans, member status, recharge options and a loading state.
 */
package app.creation.contract;

import com.elvivan.module.common.bean.AITaskBean;
import com.elvivan.module.common.bean.CheckMemberBean;
import com.elvivan.module.common.bean.CreationPromptBean;
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean;
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Presenter comes before View2 in the file but is tied to it through BasePresenter's type
 * argument.
 */
public final class CreationMainContract {
    public interface Presenter extends BasePresenter<View2> {
        void onRefresh();

        void loadPrompts();
        void loadCoinInfo();

        void deleteTask(long id);
        void loadTaskById(long taskId);

        void loadCreationData();

        /**
         * Both arguments are Nullable, so implementations must handle a missing prompt or key.
         */
        void submitPrompt(@Nullable String prompt, @Nullable String key);
    }

    public interface View2 extends BaseView {
        /**
         * Both recharge beans carry Nullable, whereas every other show argument here carries
         * NonNull.
         */
        void showRechargeOptions(@Nullable RechargeCreationCoinBean coin, @Nullable RechargeCreationCoinBean member);

        void showPrompts(@NonNull List<CreationPromptBean> data);
        void showCoinInfo(@NonNull CreationCoinInfoBean bean);

        void showTaskResult(@NonNull AITaskBean data);

        void showMemberStatus(@NonNull CheckMemberBean data);

        void showLoading();
    }
}
