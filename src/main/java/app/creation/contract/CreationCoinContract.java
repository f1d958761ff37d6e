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

public final class CreationCoinContract {

    public interface View2 extends BaseView {

        void showPrompts(@ftGvxOvLO_2 List<CreationPromptBean> data);
        void showCoinInfo(@ftGvxOvLO_2 CreationCoinInfoBean data);

        void showLoading();

        void showRechargeOptions(@tfxGt8tftf_2 RechargeCreationCoinBean coin, @tfxGt8tftf_2 RechargeCreationCoinBean member);

        void showTaskResult(@ftGvxOvLO_2 AITaskBean data);
        void showMemberStatus(@ftGvxOvLO_2 CheckMemberBean data);

        /**
         * Only this contract has showSubmitResult. Its string carries ftGvxOvLO_2, like the other
         * show arguments apart from the recharge pair.
         */
        void showSubmitResult(@ftGvxOvLO_2 String data);
    }

    public interface Presenter extends BasePresenter<View2> {
        void onRefresh();

        void onPromptSelected(@tfxGt8tftf_2 String id);

        void deleteTask(long id);
        void loadTaskById(long taskId);

        void loadPrompts();
        void loadCoinInfo();
        void loadCreationData();

        /**
         * It takes prompt, model and ratio as three strings, all marked tfxGt8tftf_2.
         * CreationMainContract's submitPrompt takes only prompt and key.
         */
        void submitCreation(@tfxGt8tftf_2 String prompt, @tfxGt8tftf_2 String model, @tfxGt8tftf_2 String ratio);
    }
}
