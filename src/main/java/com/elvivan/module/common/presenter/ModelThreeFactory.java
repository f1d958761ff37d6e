/*
 * Builds FunctionTypeListPresenter objects through their no-argument constructor; the factory has
 * no fields, so a single shared object from SingletonHolder serves every create() call.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelThreeFactory implements dagger.internal.Factory<FunctionTypeListPresenter> {
  /**
   * Returns a new presenter on each call; two calls never share an instance.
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
