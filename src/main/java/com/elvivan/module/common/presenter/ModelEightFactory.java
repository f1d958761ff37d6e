package com.elvivan.module.common.presenter;

import dagger.internal.OLvGGLt_2;

/**
 * Holds no dependencies, so one factory object is shared by all create() callers.
 */
@dagger.internal.G8vxLLGG_2
@dagger.internal.ScopeMetadata
@OLvGGLt_2
public final class ModelEightFactory implements dagger.internal.Factory<PresenterStateFour> {
  /**
   * Returns a fresh presenter per call.
   */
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
    public static final ModelEightFactory INSTANCE = new ModelEightFactory();

    public static ModelEightFactory getInstance() {
      return INSTANCE;
    }
  }
}
