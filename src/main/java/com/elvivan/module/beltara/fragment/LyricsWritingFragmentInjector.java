/*
 * Fills the two injected members of a LyricsWritingFragment: the presenter, handed to
 * BaseFragmentPresenterInjector, and the recommendMusicStyleAdapter field, written directly. The
 * static create and injectRecommendMusicStyleAdapter methods let the fragment's component build or
 * bypass an injector instance.
 */
package com.elvivan.module.beltara.fragment;

import com.elvivan.module.beltara.adapter.RecommendMusicStyleAdapter;

import beltara.presenter.LyricsWritingPresenter;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import me.charity.core.base.fragment.BaseFragmentPresenterInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class LyricsWritingFragmentInjector implements MembersInjector<LyricsWritingFragment> {
    public final Provider<LyricsWritingPresenter> presenterProvider;

    public final Provider<RecommendMusicStyleAdapter> adapterProvider;

    public LyricsWritingFragmentInjector(Provider<LyricsWritingPresenter> presenterProvider,
                                         Provider<RecommendMusicStyleAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<LyricsWritingFragment> create(Provider<LyricsWritingPresenter> presenterProvider,
                                                                Provider<RecommendMusicStyleAdapter> adapterProvider) {
        return new LyricsWritingFragmentInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(LyricsWritingFragment instance) {

        // Each provider is queried once per injectMembers call, with the presenter first and the
        // adapter second; whether repeated calls get the same objects depends on the providers.
        BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectRecommendMusicStyleAdapter(instance, adapterProvider.get());
    }

    /**
     * The field is assigned directly rather than through a setter, so it must stay non-private and
     * visible from this package for this write to compile.
     */
    @InjectedFieldSignature("com.elvivan.module.beltara.fragment.LyricsWritingFragment.recommendMusicStyleAdapter")
    public static void injectRecommendMusicStyleAdapter(LyricsWritingFragment instance, RecommendMusicStyleAdapter recommendMusicStyleAdapter) {
        instance.recommendMusicStyleAdapter = recommendMusicStyleAdapter;
    }
}
