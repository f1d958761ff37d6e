package com.bralevex.action.entrance.activity;

import com.bralevex.action.entrance.adapter.GuideIndicatorAdapter;

import dagger.internal.InjectedFieldSignature;

import vOLtOtOGvO.v88L8t8_2;

import xtGtOLt88O.xfOLvvv_2;

@dagger.internal.G8vxLLGG_2
@dagger.internal.OLvGGLt_2
public final class GuidePageMembersInjectorFactory implements xfOLvvv_2<GuidePageActivity> {
    public final v88L8t8_2<GuideIndicatorAdapter> mGuideIndicatorAdapterProvider;

    public GuidePageMembersInjectorFactory(v88L8t8_2<GuideIndicatorAdapter> mGuideIndicatorAdapterProvider) {
        this.mGuideIndicatorAdapterProvider = mGuideIndicatorAdapterProvider;
    }

    public static xfOLvvv_2<GuidePageActivity> create(v88L8t8_2<GuideIndicatorAdapter> mGuideIndicatorAdapterProvider) {
        return new GuidePageMembersInjectorFactory(mGuideIndicatorAdapterProvider);
    }

    @InjectedFieldSignature("com.bralevex.action.entrance.activity.GuidePageActivity.mGuideIndicatorAdapter")
    public static void injectMGuideIndicatorAdapter(GuidePageActivity instance,
            GuideIndicatorAdapter mGuideIndicatorAdapter) {
        // This writes the field directly, so it must stay non-private and match the signature
        // string above.
        instance.mGuideIndicatorAdapter = mGuideIndicatorAdapter;
    }

    @Override
    public void LtttLttL(GuidePageActivity instance) {
        // get is called on every injection; whether adapters are shared depends on the provider
        // given to create.
        injectMGuideIndicatorAdapter(instance, mGuideIndicatorAdapterProvider.get());
    }
}
