package me.charity.core.base.activity;

import mvp.BasePresenter;

/**
 * Writes the injected presenter into a BaseMvpActivity's {@code mPresenter}, for the screens'
 * members injectors. The presenter must be the one the screen's type arguments name.
 */
public final class PresenterInjector {

    private PresenterInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectPresenter(BaseMvpActivity instance, Object presenter) {
        instance.setMPresenter((BasePresenter) presenter);
    }
}
