package me.charity.core.base.activity;

/** Another name for {@link PresenterInjector}, used by some members injectors. */
public final class BaseMvpActivityInjector {

    private BaseMvpActivityInjector() {
    }

    @SuppressWarnings("rawtypes")
    public static void injectPresenter(BaseMvpActivity instance, Object presenter) {
        PresenterInjector.injectPresenter(instance, presenter);
    }
}
