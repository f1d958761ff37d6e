package me.charity.core.base.activity;

/** Another name for {@link PresenterInjector}, used by some members injectors. */
public final class PresenterBinder {

    private PresenterBinder() {
    }

    @SuppressWarnings("rawtypes")
    public static void bind(BaseMvpActivity instance, Object presenter) {
        PresenterInjector.injectPresenter(instance, presenter);
    }
}
