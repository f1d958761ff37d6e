/*
 * Holds an MVP pair where the view toggles loading and the presenter receives input changes and
 * item selections, all as Nullable strings.
 */
package app.guide.contract;

import androidx.annotation.Nullable;

import mvp.BasePresenter;
import mvp.BaseView;

public final class ModelRegistry {
    public interface View2 extends BaseView {
        void showLoading();
        void hideLoading();
    }

    public interface Presenter extends BasePresenter<View2> {
        void onInputChanged(@Nullable String key, @Nullable String value);
        void onItemSelected(@Nullable String key);
    }
}
