/*
 * Fills an AITaskRecordsActivity's injected members from two stored providers. injectMembers first
 * hands a presenter to PresenterInjector, then assigns the adapter field through the static
 * helper. The static helper and create can also be used without holding an injector.
 */
package com.elvivan.module.common.activity;

import com.elvivan.module.common.adapter.AITaskRecordsAdapter;
import com.elvivan.module.common.presenter.AITaskRecordsPresenter;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.charity.core.base.activity.PresenterInjector;

@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AITaskRecordsActivityMembersInjector implements dagger.MembersInjector<AITaskRecordsActivity> {
  public final Provider<AITaskRecordsPresenter> presenterProvider;

  public final Provider<AITaskRecordsAdapter> aiTaskRecordsAdapterProvider;

  /**
   * Providers are kept, not resolved. Values are fetched only when injectMembers runs.
   */
  public AITaskRecordsActivityMembersInjector(
      Provider<AITaskRecordsPresenter> mPresenterProvider,
      Provider<AITaskRecordsAdapter> aiTaskRecordsAdapterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.aiTaskRecordsAdapterProvider = aiTaskRecordsAdapterProvider;
  }

  /**
   * Static factory that has the same effect as the constructor and takes the providers in the same
   * order.
   */
  public static dagger.MembersInjector<AITaskRecordsActivity> create(
      Provider<AITaskRecordsPresenter> mPresenterProvider,
      Provider<AITaskRecordsAdapter> aiTaskRecordsAdapterProvider) {
    return new AITaskRecordsActivityMembersInjector(mPresenterProvider, aiTaskRecordsAdapterProvider);
  }

  /**
   * Assigns straight to the activity field named in the annotation, so that field must stay
   * non-private and keep this name.
   */
  @InjectedFieldSignature("com.elvivan.module.common.activity.AITaskRecordsActivity.aiTaskRecordsAdapter")
  public static void injectAiTaskRecordsAdapter(AITaskRecordsActivity instance,
      AITaskRecordsAdapter aiTaskRecordsAdapter) {
    instance.aiTaskRecordsAdapter = aiTaskRecordsAdapter;
  }

  @Override
  public void injectMembers(AITaskRecordsActivity instance) {
    // The presenter is attached before the adapter field is set, and each provider is asked for a
    // value once per call.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectAiTaskRecordsAdapter(instance, aiTaskRecordsAdapterProvider.get());
  }
}
