package me.charity.core.base.fragment;

/** Another name for {@link BaseFragmentPresenterInjector}, used by some members injectors. */
public final class BaseFragmentInjector {

    private BaseFragmentInjector() {
    }

    @SuppressWarnings("rawtypes")
    public static void injectPresenter(BaseMvpFragment instance, Object presenter) {
        BaseFragmentPresenterInjector.injectPresenter(instance, presenter);
    }
}
