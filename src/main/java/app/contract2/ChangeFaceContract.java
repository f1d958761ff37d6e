/*
 * Pairs a view that receives integer progress and a @NonNull2 success bean with a presenter tied
 * to that view through BasePresenter's type argument.
 */
package app.contract2;

import com.elvivan.module.function.bean.ChangeFaceSuccessBean;

import mvp.BasePresenter;
import mvp.BaseView;
import app.annotation.NonNull2;

public final class ChangeFaceContract {

    public interface ChangeFaceView extends BaseView {

        void showProgress(int progress);

        void showSuccess(@NonNull2 ChangeFaceSuccessBean data);
    }

    public interface ChangeFacePresenter extends BasePresenter<ChangeFaceView> {
        void reportSuccess(long state);
    }

} //class end
