package me.charity.core.base.activity;

/** Another name for {@link PresenterInjector}, used by some members injectors. */
public final class BaseMvpActivity_MembersInjector {

    private BaseMvpActivity_MembersInjector() {
    }

    @SuppressWarnings("rawtypes")
    public static void setPresenter(BaseMvpActivity instance, Object presenter) {
        PresenterInjector.injectPresenter(instance, presenter);
    }
}
