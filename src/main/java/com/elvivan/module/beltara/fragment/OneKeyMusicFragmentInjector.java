/*
 * Injects a OneKeyMusicFragment's two dependencies: its presenter, through
 * BaseFragmentPresenterInjector, and the recommendCreativityAdapter field, set directly. The
 * component builds an instance via create with both providers and calls injectMembers; the static
 * field setter can also be called alone.
 */
package com.elvivan.module.beltara.fragment;

import beltara.presenter.OneKeyMusicPresenter;

import com.elvivan.module.beltara.adapter.RecommendCreativityAdapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.charity.core.base.fragment.BaseFragmentPresenterInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class OneKeyMusicFragmentInjector implements MembersInjector<OneKeyMusicFragment> {

    public final Provider<OneKeyMusicPresenter> presenterProvider;
    public final Provider<RecommendCreativityAdapter> adapterProvider;

    public OneKeyMusicFragmentInjector(Provider<OneKeyMusicPresenter> presenterProvider,
                                       Provider<RecommendCreativityAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<OneKeyMusicFragment> create(Provider<OneKeyMusicPresenter> presenterProvider,
                                                              Provider<RecommendCreativityAdapter> adapterProvider){
        return new OneKeyMusicFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(OneKeyMusicFragment instance) {
        // The presenter goes in before the adapter, and each provider's get() is called exactly
        // once per injectMembers call; no null check guards either value.
        BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectRecommendCreativityAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the field without a setter, so recommendCreativityAdapter must remain non-private and
     * reachable from this package.
     */
    @InjectedFieldSignature("com.elvivan.module.beltara.fragment.OneKeyMusicFragment.recommendCreativityAdapter")
    public static void injectRecommendCreativityAdapter(OneKeyMusicFragment instance, RecommendCreativityAdapter recommendCreativityAdapter) {
        instance.recommendCreativityAdapter = recommendCreativityAdapter;
    }
}
