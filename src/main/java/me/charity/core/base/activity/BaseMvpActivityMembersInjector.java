package me.charity.core.base.activity;

/** Another name for {@link PresenterInjector}, used by some members injectors. */
public final class BaseMvpActivityMembersInjector {

    private BaseMvpActivityMembersInjector() {
    }

    @SuppressWarnings("rawtypes")
    public static void injectPresenter(BaseMvpActivity instance, Object presenter) {
        PresenterInjector.injectPresenter(instance, presenter);
    }
}
