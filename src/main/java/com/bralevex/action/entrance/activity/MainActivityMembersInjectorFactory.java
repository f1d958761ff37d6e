/*
 * Fills MainActivity's injected members from two providers: injectMembers first sets the presenter
 * through the base MVP activity's injector, then sets the bottom navigation adapter through this
 * class's static setter, which writes the activity field directly.
 */
package com.bralevex.action.entrance.activity;

import app.main.presenter.MainPresenter;

import com.elvivan.module.theme.main.MainBottomNavigationAdapter;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.activity.BaseMvpActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MainActivityMembersInjectorFactory implements MembersInjector<MainActivity> {
    public final Provider<MainPresenter> presenterProvider;

    public final Provider<MainBottomNavigationAdapter> mainBottomNavigationAdapterProvider;

    public MainActivityMembersInjectorFactory(Provider<MainPresenter> mPresenterProvider,
            Provider<MainBottomNavigationAdapter> mainBottomNavigationAdapterProvider) {
        // The constructor parameter mPresenterProvider is stored as presenterProvider, and
        // create() passes both providers through in the same order.
        this.presenterProvider = mPresenterProvider;
        this.mainBottomNavigationAdapterProvider = mainBottomNavigationAdapterProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<MainPresenter> mPresenterProvider,
            Provider<MainBottomNavigationAdapter> mainBottomNavigationAdapterProvider) {
        return new MainActivityMembersInjectorFactory(mPresenterProvider, mainBottomNavigationAdapterProvider);
    }

    /**
     * Usable on its own to set the adapter field without a provider; the field must be visible in
     * this package.
     */
    @InjectedFieldSignature("com.bralevex.action.entrance.activity.MainActivity.mMainBottomNavigationAdapter")
    public static void injectMMainBottomNavigationAdapter(MainActivity instance,
            MainBottomNavigationAdapter mMainBottomNavigationAdapter) {
        instance.mMainBottomNavigationAdapter = mMainBottomNavigationAdapter;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The presenter is set before the adapter, so if the adapter provider's get() throws, the
        // presenter is already set while the adapter field is left unchanged.
        BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectMMainBottomNavigationAdapter(instance, mainBottomNavigationAdapterProvider.get());
    }
}
