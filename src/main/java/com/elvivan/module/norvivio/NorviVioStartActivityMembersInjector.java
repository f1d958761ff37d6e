/*
 * Sets the injected members of NorviVioStartActivity from two providers. injectMembers fetches a
 * presenter and hands it to MvpPresenterInjector. It then fetches an adapter and writes it into
 * the mNorviVioStartAdapter field. Each call asks the providers again, so whether instances are
 * shared depends on the providers.
 */
package com.elvivan.module.norvivio;

import com.elvivan.module.norvivio.adapter.NorviVioStartAdapter;

import presenter.NorviVioStartPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import me.charity.core.base.activity.MvpPresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class NorviVioStartActivityMembersInjector implements MembersInjector<NorviVioStartActivity> {
    public final Provider<NorviVioStartPresenter> presenterProvider;

    public final Provider<NorviVioStartAdapter> adapterProvider;

    public NorviVioStartActivityMembersInjector(
            Provider<NorviVioStartPresenter> presenterProvider,
            Provider<NorviVioStartAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static factory with the same effect as the constructor. It returns the interface type.
     */
    public static MembersInjector<NorviVioStartActivity> create(
            Provider<NorviVioStartPresenter> presenterProvider,
            Provider<NorviVioStartAdapter> adapterProvider) {
        return new NorviVioStartActivityMembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(NorviVioStartActivity instance) {
        // The presenter is set before the adapter. If presenterProvider.get() throws, the adapter
        // field is left unset.
        MvpPresenterInjector.injectPresenter(instance, presenterProvider.get());
        injectMNorviVioStartAdapter(instance, adapterProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance. This works only while
     * mNorviVioStartAdapter stays non-private.
     */
    @InjectedFieldSignature("com.elvivan.module.norvivio.NorviVioStartActivity.mNorviVioStartAdapter")
    public static void injectMNorviVioStartAdapter(NorviVioStartActivity instance,
                                                    NorviVioStartAdapter mNorviVioStartAdapter) {
        instance.mNorviVioStartAdapter = mNorviVioStartAdapter;
    }
}
