package com.elvivan.module.common.presenter;

import dagger.internal.OLvGGLt_2;

/**
 * Without dependencies, one shared factory instance serves every create() call.
 */
@dagger.internal.G8vxLLGG_2
@dagger.internal.ScopeMetadata
@OLvGGLt_2
public final class ModelSixFactory implements dagger.internal.Factory<PresenterStateSeven> {
  /**
   * Nothing is cached; each call gives a new presenter.
   */
  @Override
  public PresenterStateSeven get() {
    return newInstance();
  }

  public static ModelSixFactory create() {
    return SingletonHolder.getInstance();
  }

  public static PresenterStateSeven newInstance() {
    return new PresenterStateSeven();
  }

  public static final class SingletonHolder {
    public static final ModelSixFactory INSTANCE = new ModelSixFactory();

    public static ModelSixFactory getInstance() {
      return INSTANCE;
    }
  }
}
