package app.guide.contract;

import fGvxtGxL.tfxGt8tftf_2;

import mvp.BasePresenter;
import mvp.BaseView;

public final class LoginContract {

    public interface View2 extends BaseView {
        void showLoading();
        void hideLoading();
    }

    /**
     * The method shapes match ModelRegistry, but this View2 is a separate type and not
     * interchangeable with it.
     */
    public interface Presenter extends BasePresenter<View2> {
        void onItemSelected(@tfxGt8tftf_2 String key);
        void savePage(@tfxGt8tftf_2 String key, @tfxGt8tftf_2 String value, boolean isUpdate);
    }
}
