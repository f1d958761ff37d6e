/*
 * Fills a WallPagerManageActivity's dependencies after the activity exists. The two providers
 * given to the constructor or to create are kept for the life of this injector. Each injectMembers
 * call takes one value from each provider, hands the presenter to PresenterInjector and writes the
 * adapter straight into the activity's mWallPagerManageAdapter field. The static
 * injectWallPagerManageAdapter sets that one field on its own, without needing the providers.
 */
package com.elvivan.module.function.mine.activity;

import com.elvivan.module.function.mine.adapter.WallPagerManageAdapter;

import me.charity.core.base.activity.PresenterInjector;

import presenter.WallPagerManagePresenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class WallPagerManageActivityInjectorFactory implements MembersInjector<WallPagerManageActivity> {
    public final Provider<WallPagerManagePresenter> presenterProvider;

    public final Provider<WallPagerManageAdapter> adapterProvider;

    public WallPagerManageActivityInjectorFactory(Provider<WallPagerManagePresenter> presenterProvider,
                                                  Provider<WallPagerManageAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<WallPagerManageActivity> create(
            Provider<WallPagerManagePresenter> presenterProvider,
            Provider<WallPagerManageAdapter> adapterProvider) {
        return new WallPagerManageActivityInjectorFactory(presenterProvider, adapterProvider);
    }

    @InjectedFieldSignature("com.elvivan.module.function.mine.activity.WallPagerManageActivity.mWallPagerManageAdapter")
    public static void injectWallPagerManageAdapter(WallPagerManageActivity instance,
                                                    WallPagerManageAdapter wallPagerManageAdapter) {
        instance.mWallPagerManageAdapter = wallPagerManageAdapter;
    }

    @Override
    public void injectMembers(WallPagerManageActivity instance) {
        // get() is called on both providers on every injection. Whether repeated calls return the
        // same presenter and adapter depends on the providers passed in, not on this class.
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectWallPagerManageAdapter(instance, adapterProvider.get());
    }
}
