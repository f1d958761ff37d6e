package com.elvivan.module.common.presenter;

import dagger.internal.OLvGGLt_2;

/**
 * No dependencies, so create() gives back the one shared factory.
 */
@dagger.internal.G8vxLLGG_2
@dagger.internal.ScopeMetadata
@OLvGGLt_2
public final class ModelNineFactory implements dagger.internal.Factory<PresenterStateFive> {
  /**
   * Every call constructs a new PresenterStateFive.
   */
  @Override
  public PresenterStateFive get() {
    return newInstance();
  }

  public static ModelNineFactory create() {
    return SingletonHolder.getInstance();
  }

  public static PresenterStateFive newInstance() {
    return new PresenterStateFive();
  }

  public static final class SingletonHolder {
    public static final ModelNineFactory INSTANCE = new ModelNineFactory();

    public static ModelNineFactory getInstance() {
      return INSTANCE;
    }
  }
}
