/*
 * Fills an QuaveRioFragment's injected members from three providers: a GoodsUseAgreement
 * presenter handed to BaseFragmentPresenterInjector, and the prompt and material adapters written
 * straight into the fragment's fields. create and the constructor only store the providers; values
 * are fetched when injectMembers runs.
 */
package com.elvivan.module.quaverio.fragment;

import com.elvivan.module.quaverio.adapter.QuaveRioMaterialAdapter;
import com.elvivan.module.quaverio.adapter.QuaveRioPromptAdapter;
import com.elvivan.module.quaverio.presenter.QuaveRioPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuaveRioFragmentMembersInjector implements MembersInjector<QuaveRioFragment> {
    public final Provider<QuaveRioMaterialAdapter> materialAdapterProvider;
    public final Provider<QuaveRioPresenter> presenterProvider;
    public final Provider<QuaveRioPromptAdapter> promptAdapterProvider;

    /**
     * Arguments arrive as presenter, prompt adapter, material adapter, the same order create
     * takes, while the fields are named for what each provides.
     */
    public QuaveRioFragmentMembersInjector(Provider<QuaveRioPresenter> instanceProvider, Provider<QuaveRioPromptAdapter> instanceProvider2, Provider<QuaveRioMaterialAdapter> instanceProvider3) {
        this.presenterProvider = instanceProvider;
        this.promptAdapterProvider = instanceProvider2;
        this.materialAdapterProvider = instanceProvider3;
    }

    public static MembersInjector<QuaveRioFragment> create(Provider<QuaveRioPresenter> instanceProvider, Provider<QuaveRioPromptAdapter> instanceProvider2, Provider<QuaveRioMaterialAdapter> instanceProvider3) {
        return new QuaveRioFragmentMembersInjector(instanceProvider, instanceProvider2, instanceProvider3);
    }

    /**
     * The static setters can assign a single adapter field without building an injector; the
     * annotation records which fragment field each one writes.
     */
    @InjectedFieldSignature("com.elvivan.module.quaverio.fragment.QuaveRioFragment.quaveRioPromptAdapter")
    public static void injectQuaveRioPromptAdapter(QuaveRioFragment quaveRioFragment, QuaveRioPromptAdapter quaveRioPromptAdapter) {
        quaveRioFragment.quaveRioPromptAdapter = quaveRioPromptAdapter;
    }

    @InjectedFieldSignature("com.elvivan.module.quaverio.fragment.QuaveRioFragment.quaveRioMaterialAdapter")
    public static void injectQuaveRioMaterialAdapter(QuaveRioFragment quaveRioFragment, QuaveRioMaterialAdapter quaveRioMaterialAdapter) {
        quaveRioFragment.quaveRioMaterialAdapter = quaveRioMaterialAdapter;
    }

    @Override
    public void injectMembers(QuaveRioFragment quaveRioFragment) {
        // get is called anew on every injectMembers, so whether two fragments share a presenter or
        // an adapter depends on the providers' scope; the presenter is set first, then the prompt
        // and material adapters.
        BaseFragmentPresenterInjector.injectPresenter(quaveRioFragment, this.presenterProvider.get());
        injectQuaveRioPromptAdapter(quaveRioFragment, this.promptAdapterProvider.get());
        injectQuaveRioMaterialAdapter(quaveRioFragment, this.materialAdapterProvider.get());
    }
}
