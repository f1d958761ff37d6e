/*
 * Fills an activity's injected members from three providers. The constructor or create() only
 * stores the providers; injectMembers then calls get() on each, once per activity, in the order
 * presenter, song adapter, user adapter. The presenter goes through BaseMvpActivityInjector, while
 * the two adapters are written straight into the activity's fields by the static inject methods,
 * which can also be called on their own to set a single field.
 */
package com.elvivan.module.evmeria;

import com.elvivan.module.evmeria.adapter.PSSongTemplateAdapter;
import com.elvivan.module.evmeria.adapter.PSUserTemplateAdapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import me.charity.core.base.activity.BaseMvpActivityInjector;

import app.evmeria.edit.EvmeRiaEditPresenter;

@QualifierMetadata
@DaggerGenerated
public final class EvmeRiaEditActivity_MembersInjector implements MembersInjector<EvmeRiaEditActivity> {
    /**
     * Supplies the presenter; its result is cast to EvmeRiaEditPresenter in injectMembers.
     */
    public final javax.inject.Provider<EvmeRiaEditPresenter> handlerProvider;
    public final javax.inject.Provider<PSSongTemplateAdapter> songTemplateAdapterProvider;
    public final javax.inject.Provider<PSUserTemplateAdapter> userTemplateAdapterProvider;

    public EvmeRiaEditActivity_MembersInjector(javax.inject.Provider<EvmeRiaEditPresenter> handlerProvider, javax.inject.Provider<PSSongTemplateAdapter> songTemplateAdapterProvider, javax.inject.Provider<PSUserTemplateAdapter> userTemplateAdapterProvider) {
        this.handlerProvider = handlerProvider;
        this.songTemplateAdapterProvider = songTemplateAdapterProvider;
        this.userTemplateAdapterProvider = userTemplateAdapterProvider;
    }

    /**
     * Same as the constructor; the providers are stored without being called, so nothing is built
     * until injectMembers runs.
     */
    public static MembersInjector<EvmeRiaEditActivity> create(javax.inject.Provider<EvmeRiaEditPresenter> handlerProvider, javax.inject.Provider<PSSongTemplateAdapter> songTemplateAdapterProvider, javax.inject.Provider<PSUserTemplateAdapter> userTemplateAdapterProvider) {
        return new EvmeRiaEditActivity_MembersInjector(handlerProvider, songTemplateAdapterProvider, userTemplateAdapterProvider);
    }

    @InjectedFieldSignature("com.elvivan.module.evmeria.EvmeRiaEditActivity.userTemplateAdapter")
    public static void injectUserTemplateAdapter(EvmeRiaEditActivity activity, PSUserTemplateAdapter pSUserTemplateAdapter) {
        activity.userTemplateAdapter = pSUserTemplateAdapter;
    }

    @InjectedFieldSignature("com.elvivan.module.evmeria.EvmeRiaEditActivity.songTemplateAdapter")
    public static void injectSongTemplateAdapter(EvmeRiaEditActivity activity, PSSongTemplateAdapter pSSongTemplateAdapter) {
        activity.songTemplateAdapter = pSSongTemplateAdapter;
    }

    @Override
    public void injectMembers(EvmeRiaEditActivity evmeRiaEditActivity) {
        // A fresh get() is made for every activity passed in; whether instances are shared between
        // activities is up to the providers.
        BaseMvpActivityInjector.injectPresenter(evmeRiaEditActivity, (EvmeRiaEditPresenter) this.handlerProvider.get());
        injectSongTemplateAdapter(evmeRiaEditActivity, this.songTemplateAdapterProvider.get());
        injectUserTemplateAdapter(evmeRiaEditActivity, this.userTemplateAdapterProvider.get());
    }
}
