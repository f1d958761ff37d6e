/*
 * Creates AITaskRecordsPresenter objects; each get() builds a new one through newInstance(), and
 * the stateless factory is shared as SingletonHolder.INSTANCE.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelSevenFactory implements dagger.internal.Factory<AITaskRecordsPresenter> {
  @Override
  public AITaskRecordsPresenter get() {
    return newInstance();
  }

  public static ModelSevenFactory create() {
    return SingletonHolder.getInstance();
  }

  /**
   * Needs no arguments, since AITaskRecordsPresenter is built by its no-argument constructor with
   * nothing injected afterwards.
   */
  public static AITaskRecordsPresenter newInstance() {
    return new AITaskRecordsPresenter();
  }

  public static final class SingletonHolder {
    public static final ModelSevenFactory INSTANCE = new ModelSevenFactory();

    public static ModelSevenFactory getInstance() {
      return INSTANCE;
    }
  }
}
