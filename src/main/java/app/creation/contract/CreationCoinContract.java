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

public final class CreationCoinContract {

    public interface View2 extends BaseView {

        void showPrompts(@NonNull List<CreationPromptBean> data);
        void showCoinInfo(@NonNull CreationCoinInfoBean data);

        void showLoading();

        void showRechargeOptions(@Nullable RechargeCreationCoinBean coin, @Nullable RechargeCreationCoinBean member);

        void showTaskResult(@NonNull AITaskBean data);
        void showMemberStatus(@NonNull CheckMemberBean data);

        /**
         * Only this contract has showSubmitResult. Its string carries NonNull, like the other
         * show arguments apart from the recharge pair.
         */
        void showSubmitResult(@NonNull String data);
    }

    public interface Presenter extends BasePresenter<View2> {
        void onRefresh();

        void onPromptSelected(@Nullable String id);

        void deleteTask(long id);
        void loadTaskById(long taskId);

        void loadPrompts();
        void loadCoinInfo();
        void loadCreationData();

        /**
         * It takes prompt, model and ratio as three strings, all marked Nullable.
         * CreationMainContract's submitPrompt takes only prompt and key.
         */
        void submitCreation(@Nullable String prompt, @Nullable String model, @Nullable String ratio);
    }
}
