/*
 * Fills the injectable fields of a ChallengePayActivity from three providers: a
 * ChallengePayPresenter, a ChallengeStepAdapter and a ChallengeDescAdapter. LtttLttL asks each
 * provider once and writes the presenter through BaseMvpActivityMembersInjector.injectPresenter,
 * then the step adapter, then the description adapter. The static inject methods each set one
 * field and are usable alone.
 */
package com.elvivan.module.challenge.activity;

import app.landeria.factory.ChallengePayPresenter;
import com.elvivan.module.challenge.adapter.ChallengeDescAdapter;
import com.elvivan.module.challenge.adapter.ChallengeStepAdapter;

import dagger.internal.G8vxLLGG_2;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.OLvGGLt_2;

@G8vxLLGG_2
@OLvGGLt_2
public final class PayActivityMembersInjector implements xtGtOLt88O.xfOLvvv_2<ChallengePayActivity> {
    /**
     * Values are pulled from these providers at injection time rather than captured at
     * construction.
     */
    public final vOLtOtOGvO.v88L8t8_2<ChallengePayPresenter> presenterProvider;
    public final vOLtOtOGvO.v88L8t8_2<ChallengeStepAdapter> stepAdapterProvider;
    public final vOLtOtOGvO.v88L8t8_2<ChallengeDescAdapter> descAdapterProvider;

    public PayActivityMembersInjector(vOLtOtOGvO.v88L8t8_2<ChallengePayPresenter> presenterProvider,
                                      vOLtOtOGvO.v88L8t8_2<ChallengeStepAdapter> stepAdapterProvider,
                                      vOLtOtOGvO.v88L8t8_2<ChallengeDescAdapter> descAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.stepAdapterProvider = stepAdapterProvider;
        this.descAdapterProvider = descAdapterProvider;
    }

    public static xtGtOLt88O.xfOLvvv_2<ChallengePayActivity> create(vOLtOtOGvO.v88L8t8_2<ChallengePayPresenter> presenterProvider,
                                                                              vOLtOtOGvO.v88L8t8_2<ChallengeStepAdapter> dayAdapterProvider,
                                                                              vOLtOtOGvO.v88L8t8_2<ChallengeDescAdapter> descAdapterProvider) {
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
    public void LtttLttL(ChallengePayActivity instance) {
        // The presenter is set first through the base activity's injector, before the two adapter
        // fields of ChallengePayActivity.
        me.charity.core.base.activity.BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectChallengeStepAdapter(instance, stepAdapterProvider.get());
        injectChallengeDescAdapter(instance, descAdapterProvider.get());
    }
}
