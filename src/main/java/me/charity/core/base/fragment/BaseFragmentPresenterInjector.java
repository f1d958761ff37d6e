package me.charity.core.base.fragment;

import mvp.BasePresenter;

/**
 * Writes the injected presenter into a BaseMvpFragment's {@code mPresenter}, for the fragments'
 * members injectors. The presenter must be the one the fragment's type arguments name.
 */
public final class BaseFragmentPresenterInjector {

    private BaseFragmentPresenterInjector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void injectPresenter(BaseMvpFragment instance, Object presenter) {
        instance.setMPresenter((BasePresenter) presenter);
    }
}
