package com.elvivan.module.common.presenter;

import dagger.internal.OLvGGLt_2;

/**
 * Holds no fields, so create() returns one instance shared by all callers.
 */
@dagger.internal.G8vxLLGG_2
@dagger.internal.ScopeMetadata
@OLvGGLt_2
public final class ModelFiveFactory implements dagger.internal.Factory<PresenterStateSix> {
  /**
   * Builds a new presenter each time.
   */
  @Override
  public PresenterStateSix get() {
    return newInstance();
  }

  public static ModelFiveFactory create() {
    return SingletonHolder.getInstance();
  }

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
