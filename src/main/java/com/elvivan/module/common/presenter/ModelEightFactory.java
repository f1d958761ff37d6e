/*
 * Supplies a fresh PresenterStateFour on every get() call with no dependencies; create() returns
 * one shared factory object kept in SingletonHolder.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelEightFactory implements dagger.internal.Factory<PresenterStateFour> {
  @Override
  public PresenterStateFour get() {
    return newInstance();
  }

  public static ModelEightFactory create() {
    return SingletonHolder.getInstance();
  }

  public static PresenterStateFour newInstance() {
    return new PresenterStateFour();
  }

  public static final class SingletonHolder {
    /**
     * Built once, when SingletonHolder is first loaded, so every create() call returns this same
     * object.
     */
    public static final ModelEightFactory INSTANCE = new ModelEightFactory();

    public static ModelEightFactory getInstance() {
      return INSTANCE;
    }
  }
}
