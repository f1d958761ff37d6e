package app.guide.contract;

import androidx.annotation.Nullable;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * The phone-binding screen: request a code for a number, then bind the number with the code.
 */
public final class MainContract {

    public interface View2 extends BaseView {
        /** The number is bound and the app config reloaded. */
        void showLoading();

        /** The code was sent; the screen starts its resend countdown. */
        void hideLoading();
    }

    public interface Presenter extends BasePresenter<View2> {
        void sendSmsCode(@Nullable String mobile);

        void bindMobile(@Nullable String mobile, @Nullable String code);
    }
}
