package me.charity.core.base.fragment;

/** Another name for {@link BaseFragmentPresenterInjector}, used by some members injectors. */
public final class BaseFragmentPresenterInjector2 {

    private BaseFragmentPresenterInjector2() {
    }

    @SuppressWarnings("rawtypes")
    public static void injectPresenter(BaseMvpFragment instance, Object presenter) {
        BaseFragmentPresenterInjector.injectPresenter(instance, presenter);
    }
}
