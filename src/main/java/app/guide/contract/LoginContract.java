/*
 * Declares a minimal MVP pair whose view only toggles loading and whose presenter takes a selected
 * key and a key-value page save.
 */
package app.guide.contract;

import androidx.annotation.Nullable;

import mvp.BasePresenter;
import mvp.BaseView;

public final class LoginContract {

    public interface View2 extends BaseView {
        void showLoading();
        void hideLoading();
    }

    public interface Presenter extends BasePresenter<View2> {
        void onItemSelected(@Nullable String key);
        void savePage(@Nullable String key, @Nullable String value, boolean isUpdate);
    }
}
