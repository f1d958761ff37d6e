package app.creation.contract;

import com.elvivan.module.common.bean.AITaskBean;
import com.elvivan.module.common.bean.CheckMemberBean;
import com.elvivan.module.common.bean.CreationPromptBean;
import com.elvivan.module.creationcoin.bean.CreationCoinInfoBean;
import com.elvivan.module.creationcoin.bean.RechargeCreationCoinBean;

import fGvxtGxL.ftGvxOvLO_2;
import fGvxtGxL.tfxGt8tftf_2;

import java.util.List;

import mvp.BasePresenter;
import mvp.BaseView;

public final class CreationMainContract {
    /**
     * Presenter is declared before View2 but still refers to this class's View2. Declaration order
     * within the class has no effect.
     */
    public interface Presenter extends BasePresenter<View2> {
        void onRefresh();

        void loadPrompts();
        void loadCoinInfo();

        void deleteTask(long id);
        void loadTaskById(long taskId);

        void loadCreationData();

        void submitPrompt(@tfxGt8tftf_2 String prompt, @tfxGt8tftf_2 String key);
    }

    public interface View2 extends BaseView {
        /**
         * Both recharge beans carry tfxGt8tftf_2, whereas every other show argument here carries
         * ftGvxOvLO_2.
         */
        void showRechargeOptions(@tfxGt8tftf_2 RechargeCreationCoinBean coin, @tfxGt8tftf_2 RechargeCreationCoinBean member);

        void showPrompts(@ftGvxOvLO_2 List<CreationPromptBean> data);
        void showCoinInfo(@ftGvxOvLO_2 CreationCoinInfoBean bean);

        void showTaskResult(@ftGvxOvLO_2 AITaskBean data);

        void showMemberStatus(@ftGvxOvLO_2 CheckMemberBean data);

        void showLoading();
    }
}
