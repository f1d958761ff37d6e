/*
 * Fills OneKeyVideoActivity's injected fields from two providers. The OneKeyVideoPresenter goes
 * through BaseMvpActivity_MembersInjector.setPresenter, and the MoreCreationTemplateAdapter is
 * written straight into mSyteVoAdapter. create() builds the injector from the providers. Each
 * injectMembers() call asks both providers for a value, presenter before adapter.
 */
package com.elvivan.module.build.activity;

import com.elvivan.module.build.adapter.MoreCreationTemplateAdapter;
import com.elvivan.module.build.presenter.OneKeyVideoPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class OneKeyVideoActivity_MembersInjector implements MembersInjector<OneKeyVideoActivity> {
    /**
     * Both providers are fixed at construction; whether get() returns a new or a shared instance
     * depends on the provider.
     */
    public final Provider<MoreCreationTemplateAdapter> adapterProvider;
    public final Provider<OneKeyVideoPresenter> presenterProvider;

    /**
     * Presenter first, then the adapter for mSyteVoAdapter; create() passes them in this
     * order.
     */
    public OneKeyVideoActivity_MembersInjector(Provider<OneKeyVideoPresenter> presenterProvider, Provider<MoreCreationTemplateAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<OneKeyVideoActivity> create(Provider<OneKeyVideoPresenter> presenterProvider, Provider<MoreCreationTemplateAdapter> adapterProvider) {
        return new OneKeyVideoActivity_MembersInjector(presenterProvider, adapterProvider);
    }

    /**
     * The signature string must match mSyteVoAdapter; a rename needs both updated.
     */
    @InjectedFieldSignature("com.elvivan.module.build.activity.OneKeyVideoActivity.mSyteVoAdapter")
    public static void setSyteVoAdapter(OneKeyVideoActivity oneKeyVideoActivity, MoreCreationTemplateAdapter moreCreationTemplateAdapter) {
        // This is a direct field write, so mSyteVoAdapter must stay visible to this package rather
        // than private.
        oneKeyVideoActivity.mSyteVoAdapter = moreCreationTemplateAdapter;
    }

    @Override
    public void injectMembers(OneKeyVideoActivity oneKeyVideoActivity) {
        BaseMvpActivity_MembersInjector.setPresenter(oneKeyVideoActivity, this.presenterProvider.get());
        // get() runs once per injectMembers call, so injecting a second time replaces the adapter
        // with whatever the provider returns then.
        setSyteVoAdapter(oneKeyVideoActivity, this.adapterProvider.get());
    }
}
