/*
 * Makes a new PresenterStateSix on each get() call and keeps no state, so one factory object, held
 * by SingletonHolder, serves every create() call.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelFiveFactory implements dagger.internal.Factory<PresenterStateSix> {
  @Override
  public PresenterStateSix get() {
    return newInstance();
  }

  public static ModelFiveFactory create() {
    return SingletonHolder.getInstance();
  }

  /**
   * Static entry point that builds the presenter without using any factory object.
   */
  public static PresenterStateSix newInstance() {
    return new PresenterStateSix();
  }

  public static final class SingletonHolder {
    public static final ModelFiveFactory INSTANCE = new ModelFiveFactory();

    public static ModelFiveFactory getInstance() {
      return INSTANCE;
    }
  }
}
