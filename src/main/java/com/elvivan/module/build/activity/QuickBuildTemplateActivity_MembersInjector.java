/*
 * Injects QuickBuildTemplateActivity's fields from two providers. The
 * QuickBuildTemplateEditPresenter goes through BaseMvpActivity_MembersInjector.setPresenter, and
 * the QuickBuildTemplateClassifyAdapter goes directly into mQuickBuildTemplateClassifyAdapter.
 * create() constructs the injector from the providers. Each injectMembers() call takes one value
 * from each provider, presenter first.
 */
package com.elvivan.module.build.activity;

import com.elvivan.module.build.adapter.QuickBuildTemplateClassifyAdapter;
import com.elvivan.module.build.presenter.QuickBuildTemplateEditPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.charity.core.base.activity.BaseMvpActivity_MembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class QuickBuildTemplateActivity_MembersInjector implements MembersInjector<QuickBuildTemplateActivity> {
    public final Provider<QuickBuildTemplateClassifyAdapter> classifyAdapterProvider;
    public final Provider<QuickBuildTemplateEditPresenter> presenterProvider;

    /**
     * The presenter comes first, then the classify adapter, in the same order create() uses.
     */
    public QuickBuildTemplateActivity_MembersInjector(Provider<QuickBuildTemplateEditPresenter> presenterProvider, Provider<QuickBuildTemplateClassifyAdapter> classifyAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.classifyAdapterProvider = classifyAdapterProvider;
    }

    public static MembersInjector<QuickBuildTemplateActivity> create(Provider<QuickBuildTemplateEditPresenter> presenterProvider, Provider<QuickBuildTemplateClassifyAdapter> classifyAdapterProvider) {
        return new QuickBuildTemplateActivity_MembersInjector(presenterProvider, classifyAdapterProvider);
    }

    /**
     * The signature string must name mQuickBuildTemplateClassifyAdapter exactly, so renaming the
     * field requires updating it.
     */
    @InjectedFieldSignature("com.elvivan.module.build.activity.QuickBuildTemplateActivity.mQuickBuildTemplateClassifyAdapter")
    public static void setClassifyAdapter(QuickBuildTemplateActivity quickBuildTemplateActivity, QuickBuildTemplateClassifyAdapter quickBuildTemplateClassifyAdapter) {
        // Direct assignment, so the field must be reachable from this package.
        quickBuildTemplateActivity.mQuickBuildTemplateClassifyAdapter = quickBuildTemplateClassifyAdapter;
    }

    @Override
    public void injectMembers(QuickBuildTemplateActivity quickBuildTemplateActivity) {
        BaseMvpActivity_MembersInjector.setPresenter(quickBuildTemplateActivity, this.presenterProvider.get());
        // Calling injectMembers again replaces the adapter with the provider's current result.
        setClassifyAdapter(quickBuildTemplateActivity, this.classifyAdapterProvider.get());
    }
}
