/*
 * Fills GuidePageActivity's injected field: the instance keeps a provider for the indicator
 * adapter, and injectMembers takes one adapter from it and passes it to the static setter, which
 * writes the activity field directly.
 */
package com.bralevex.action.entrance.activity;

import com.bralevex.action.entrance.adapter.GuideIndicatorAdapter;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class GuidePageMembersInjectorFactory implements MembersInjector<GuidePageActivity> {
    public final Provider<GuideIndicatorAdapter> mGuideIndicatorAdapterProvider;

    public GuidePageMembersInjectorFactory(Provider<GuideIndicatorAdapter> mGuideIndicatorAdapterProvider) {
        this.mGuideIndicatorAdapterProvider = mGuideIndicatorAdapterProvider;
    }

    public static MembersInjector<GuidePageActivity> create(Provider<GuideIndicatorAdapter> mGuideIndicatorAdapterProvider) {
        return new GuidePageMembersInjectorFactory(mGuideIndicatorAdapterProvider);
    }

    /**
     * The static setter sets the same field without a provider; the field must be visible in this
     * package for the direct write to compile.
     */
    @InjectedFieldSignature("com.bralevex.action.entrance.activity.GuidePageActivity.mGuideIndicatorAdapter")
    public static void injectMGuideIndicatorAdapter(GuidePageActivity instance,
            GuideIndicatorAdapter mGuideIndicatorAdapter) {
        instance.mGuideIndicatorAdapter = mGuideIndicatorAdapter;
    }

    @Override
    public void injectMembers(GuidePageActivity instance) {
        // get() runs on every injection, so whether two activities share one adapter depends on
        // the provider's binding.
        injectMGuideIndicatorAdapter(instance, mGuideIndicatorAdapterProvider.get());
    }
}
