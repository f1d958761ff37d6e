package com.bralevex.action.entrance.activity;

import app.main.presenter.MainPresenter;

import com.elvivan.module.theme.main.MainBottomNavigationAdapter;

import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.activity.BaseMvpActivityMembersInjector;

import vOLtOtOGvO.v88L8t8_2;

import xtGtOLt88O.xfOLvvv_2;

@dagger.internal.G8vxLLGG_2
@dagger.internal.OLvGGLt_2
public final class MainActivityMembersInjectorFactory implements xfOLvvv_2<MainActivity> {
    public final v88L8t8_2<MainPresenter> presenterProvider;

    public final v88L8t8_2<MainBottomNavigationAdapter> mainBottomNavigationAdapterProvider;

    public MainActivityMembersInjectorFactory(v88L8t8_2<MainPresenter> mPresenterProvider,
            v88L8t8_2<MainBottomNavigationAdapter> mainBottomNavigationAdapterProvider) {
        this.presenterProvider = mPresenterProvider;
        this.mainBottomNavigationAdapterProvider = mainBottomNavigationAdapterProvider;
    }

    public static xfOLvvv_2<MainActivity> create(
            v88L8t8_2<MainPresenter> mPresenterProvider,
            v88L8t8_2<MainBottomNavigationAdapter> mainBottomNavigationAdapterProvider) {
        return new MainActivityMembersInjectorFactory(mPresenterProvider, mainBottomNavigationAdapterProvider);
    }

    @InjectedFieldSignature("com.bralevex.action.entrance.activity.MainActivity.mMainBottomNavigationAdapter")
    public static void injectMMainBottomNavigationAdapter(MainActivity instance,
            MainBottomNavigationAdapter mMainBottomNavigationAdapter) {
        // This writes the field directly, so MainActivity.mMainBottomNavigationAdapter must stay
        // non-private and match the signature string.
        instance.mMainBottomNavigationAdapter = mMainBottomNavigationAdapter;
    }

    @Override
    public void LtttLttL(MainActivity instance) {
        // The inherited presenter is injected before MainActivity's own adapter field, so
        // base-class members are set first.
        BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        // Each get call happens per injection, so every injected activity triggers a fresh
        // provider lookup for both dependencies.
        injectMMainBottomNavigationAdapter(instance, mainBottomNavigationAdapterProvider.get());
    }
}
