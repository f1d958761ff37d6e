package mvp;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * The view side of every MVP screen: the calls a presenter makes on its view.
 * <p>
 * BaseMvpActivity and BaseMvpFragment implement the abstract members. The other members are other
 * names for the same things and hand on to them: loading under showLoadingDialog / dismissLoadingDialog,
 * messages under showToast, and the lifecycle hook (which RxLife's life() binds requests to) under
 * getLifecycleOwner.
 */
public interface GoodsUseAgreement {

    // ---- implemented by the base screens ----

    void showToast(String message);

    void showToastTip(String message);

    void showLoadingDialog(String msg, boolean canceled);

    void showLoadingDialog(String msg);

    void dismissLoadingDialog();

    Context getContext();

    LifecycleOwner getLifecycleOwner();

    /** The base screens already carry these under the same names (BaseBindingActivity, BaseMvpFragment). */
    void showLoading(String text);

    void showLoading(String text, boolean cancelable);

    void dismissLoading();

    void hideLoading();

    // ---- other names for the loading popup ----

    default void hideLoadingDialog() {
        dismissLoadingDialog();
    }

    default void finishLoading() {
        dismissLoadingDialog();
    }

    default void showLoadingMessage(String msg) {
        showLoadingDialog(msg);
    }

    default void showProgress(String msg, boolean canceled) {
        showLoadingDialog(msg, canceled);
    }

    default void showLoadingMessage(String msg, boolean canceled) {
        showLoadingDialog(msg, canceled);
    }

    // ---- other names for a short message ----

    default void showError(String message) {
        showToast(message);
    }

    default void showErrorMessage(String message) {
        showToast(message);
    }

    default void showErrorToast(String message) {
        showToast(message);
    }

    default void showToastMessage(String message) {
        showToast(message);
    }

    default void showMessage(String message) {
        showToast(message);
    }

    // ---- other names for the lifecycle hook ----

    default LifecycleOwner lifecycleOwner() {
        return getLifecycleOwner();
    }

    default LifecycleOwner lifecycleProvider() {
        return getLifecycleOwner();
    }

    default LifecycleOwner getLifecycleProvider() {
        return getLifecycleOwner();
    }

    default LifecycleOwner getScopeProvider() {
        return getLifecycleOwner();
    }

    default LifecycleOwner getScope() {
        return getLifecycleOwner();
    }

    default LifecycleOwner getLifeScope() {
        return getLifecycleOwner();
    }

    default LifecycleOwner provideLifecycleOwner() {
        return getLifecycleOwner();
    }

    default LifecycleOwner getScheduler() {
        return getLifecycleOwner();
    }
}
