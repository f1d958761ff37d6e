/*
 * Fills the injectable fields of a ChallengePayActivity from three providers: a
 * ChallengePayPresenter, a ChallengeStepAdapter and a ChallengeDescAdapter. injectMembers asks each
 * provider once and writes the presenter through BaseMvpActivityMembersInjector.injectPresenter,
 * then the step adapter, then the description adapter. The static inject methods each set one
 * field and are usable alone.
 */
package com.elvivan.module.challenge.activity;

import app.landeria.factory.ChallengePayPresenter;
import com.elvivan.module.challenge.adapter.ChallengeDescAdapter;
import com.elvivan.module.challenge.adapter.ChallengeStepAdapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@DaggerGenerated
public final class PayActivityMembersInjector implements dagger.MembersInjector<ChallengePayActivity> {
    /**
     * Values are pulled from these providers at injection time rather than captured at
     * construction.
     */
    public final javax.inject.Provider<ChallengePayPresenter> presenterProvider;
    public final javax.inject.Provider<ChallengeStepAdapter> stepAdapterProvider;
    public final javax.inject.Provider<ChallengeDescAdapter> descAdapterProvider;

    public PayActivityMembersInjector(javax.inject.Provider<ChallengePayPresenter> presenterProvider,
                                      javax.inject.Provider<ChallengeStepAdapter> stepAdapterProvider,
                                      javax.inject.Provider<ChallengeDescAdapter> descAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.stepAdapterProvider = stepAdapterProvider;
        this.descAdapterProvider = descAdapterProvider;
    }

    public static dagger.MembersInjector<ChallengePayActivity> create(javax.inject.Provider<ChallengePayPresenter> presenterProvider,
                                                                              javax.inject.Provider<ChallengeStepAdapter> dayAdapterProvider,
                                                                              javax.inject.Provider<ChallengeDescAdapter> descAdapterProvider) {
        // The second argument, named dayAdapterProvider here, is stored as stepAdapterProvider, so
        // argument order is what matters.
        return new PayActivityMembersInjector(presenterProvider, dayAdapterProvider, descAdapterProvider);
    }

    @InjectedFieldSignature("com.elvivan.module.challenge.activity.ChallengePayActivity.challengeStepAdapter")
    public static void injectChallengeStepAdapter(ChallengePayActivity instance, ChallengeStepAdapter challengeStepAdapter) {
        instance.challengeStepAdapter = challengeStepAdapter;
    }

    @InjectedFieldSignature("com.elvivan.module.challenge.activity.ChallengePayActivity.challengeDescAdapter")
    public static void injectChallengeDescAdapter(ChallengePayActivity instance, ChallengeDescAdapter challengeDescAdapter) {
        instance.challengeDescAdapter = challengeDescAdapter;
    }

    @Override
    public void injectMembers(ChallengePayActivity instance) {
        // The presenter is set first through the base activity's injector, before the two adapter
        // fields of ChallengePayActivity.
        me.charity.core.base.activity.BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectChallengeStepAdapter(instance, stepAdapterProvider.get());
        injectChallengeDescAdapter(instance, descAdapterProvider.get());
    }
}
