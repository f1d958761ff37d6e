package com.elvivan.module.common.presenter;

import dagger.internal.OLvGGLt_2;

/**
 * Stateless and dependency-free, so create() always returns the single shared factory.
 */
@dagger.internal.G8vxLLGG_2
@dagger.internal.ScopeMetadata
@OLvGGLt_2
public final class ModelThreeFactory implements dagger.internal.Factory<FunctionTypeListPresenter> {
  /**
   * Returns a new FunctionTypeListPresenter per call and injects nothing.
   */
  @Override
  public FunctionTypeListPresenter get() {
    return newInstance();
  }

  public static ModelThreeFactory create() {
    return SingletonHolder.getInstance();
  }

  public static FunctionTypeListPresenter newInstance() {
    return new FunctionTypeListPresenter();
  }

  public static final class SingletonHolder {
    public static final ModelThreeFactory INSTANCE = new ModelThreeFactory();

    public static ModelThreeFactory getInstance() {
      return INSTANCE;
    }
  }
}
