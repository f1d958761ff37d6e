package com.elvivan.module.common.activity;

import com.elvivan.module.common.adapter.AITaskRecordsAdapter;
import com.elvivan.module.common.presenter.AITaskRecordsPresenter;

import dagger.internal.InjectedFieldSignature;

import vOLtOtOGvO.v88L8t8_2;

import me.charity.core.base.activity.PresenterInjector;

@dagger.internal.G8vxLLGG_2
@dagger.internal.OLvGGLt_2
public final class AITaskRecordsActivityMembersInjector implements xtGtOLt88O.xfOLvvv_2<AITaskRecordsActivity> {
  public final v88L8t8_2<AITaskRecordsPresenter> presenterProvider;

  public final v88L8t8_2<AITaskRecordsAdapter> aiTaskRecordsAdapterProvider;

  /**
   * Providers are kept, not resolved. Values are fetched only when LtttLttL runs.
   */
  public AITaskRecordsActivityMembersInjector(
      v88L8t8_2<AITaskRecordsPresenter> mPresenterProvider,
      v88L8t8_2<AITaskRecordsAdapter> aiTaskRecordsAdapterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.aiTaskRecordsAdapterProvider = aiTaskRecordsAdapterProvider;
  }

  public static xtGtOLt88O.xfOLvvv_2<AITaskRecordsActivity> create(
      v88L8t8_2<AITaskRecordsPresenter> mPresenterProvider,
      v88L8t8_2<AITaskRecordsAdapter> aiTaskRecordsAdapterProvider) {
    return new AITaskRecordsActivityMembersInjector(mPresenterProvider, aiTaskRecordsAdapterProvider);
  }

  @InjectedFieldSignature("com.elvivan.module.common.activity.AITaskRecordsActivity.aiTaskRecordsAdapter")
  public static void injectAiTaskRecordsAdapter(AITaskRecordsActivity instance,
      AITaskRecordsAdapter aiTaskRecordsAdapter) {
    instance.aiTaskRecordsAdapter = aiTaskRecordsAdapter;
  }

  /**
   * The presenter is set before the adapter. Each get() is called once per injection, and a null
   * adapter is stored as is.
   */
  @Override
  public void LtttLttL(AITaskRecordsActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectAiTaskRecordsAdapter(instance, aiTaskRecordsAdapterProvider.get());
  }
}
