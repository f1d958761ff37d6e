/*
 * Fills the injectable fields of a ChallengeCheckInActivity from three providers. The constructor,
 * or create, stores a TemplatePresenter provider and two adapter providers. injectMembers pulls one
 * value from each and writes them in a fixed order: the presenter through
 * BaseMvpActivityMembersInjector.injectPresenter, then the check-in day adapter, then the
 * description adapter. The static inject methods each set one field and can also be called on
 * their own.
 */
package com.elvivan.module.challenge.activity;

import app.landeria.factory.TemplatePresenter;
import com.elvivan.module.challenge.adapter.ChallengeCheckInDayAdapter;
import com.elvivan.module.challenge.adapter.ChallengeDescAdapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@DaggerGenerated
public final class CheckInActivityMembersInjector implements dagger.MembersInjector<ChallengeCheckInActivity>  {
    /**
     * Providers are held rather than values, so every injectMembers call asks them again and two
     * activities may get separate or shared objects.
     */
    public final javax.inject.Provider<TemplatePresenter> presenterProvider;
    public final javax.inject.Provider<ChallengeCheckInDayAdapter> dayAdapterProvider;
    public final javax.inject.Provider<ChallengeDescAdapter> descAdapterProvider;
    public CheckInActivityMembersInjector(javax.inject.Provider<TemplatePresenter> presenterProvider,
                                          javax.inject.Provider<ChallengeCheckInDayAdapter> dayAdapterProvider,
                                          javax.inject.Provider<ChallengeDescAdapter> descAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.dayAdapterProvider = dayAdapterProvider;
        this.descAdapterProvider = descAdapterProvider;
    }

    public static dagger.MembersInjector<ChallengeCheckInActivity> create(javax.inject.Provider<TemplatePresenter> presenterProvider,
                                                                              javax.inject.Provider<ChallengeCheckInDayAdapter> dayAdapterProvider,
                                                                              javax.inject.Provider<ChallengeDescAdapter> descAdapterProvider) {
        return new CheckInActivityMembersInjector(presenterProvider, dayAdapterProvider, descAdapterProvider);
    }

    @InjectedFieldSignature("com.elvivan.module.challenge.activity.ChallengeCheckInActivity.challengeDescAdapter")
    public static void injectChallengeDescAdapter(ChallengeCheckInActivity instance, ChallengeDescAdapter challengeDescAdapter) {
        instance.challengeDescAdapter = challengeDescAdapter;
    }


    @InjectedFieldSignature("com.elvivan.module.challenge.activity.ChallengeCheckInActivity.challengeCheckInDayAdapter")
    public static void injectChallengeCheckInDayAdapter(ChallengeCheckInActivity instance, ChallengeCheckInDayAdapter challengeCheckInDayAdapter) {
        instance.challengeCheckInDayAdapter = challengeCheckInDayAdapter;
    }

    @Override
    public void injectMembers(ChallengeCheckInActivity instance) {
        // The presenter goes in first through the base activity's injector, so the inherited
        // presenter field is set before this activity's own adapter fields.
        me.charity.core.base.activity.BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectChallengeCheckInDayAdapter(instance, dayAdapterProvider.get());
        injectChallengeDescAdapter(instance, descAdapterProvider.get());
    }
}
