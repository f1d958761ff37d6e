/*
 * Hands out new PresenterStateTwelve objects; get() adds nothing to newInstance(), and create()
 * returns the single factory held in SingletonHolder.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelTenFactory implements dagger.internal.Factory<PresenterStateTwelve> {
  @Override
  public PresenterStateTwelve get() {
    return newInstance();
  }

  public static ModelTenFactory create() {
    return SingletonHolder.getInstance();
  }

  public static PresenterStateTwelve newInstance() {
    return new PresenterStateTwelve();
  }

  public static final class SingletonHolder {
    /**
     * Initialized lazily and exactly once by class loading, so no synchronization is needed in
     * getInstance().
     */
    public static final ModelTenFactory INSTANCE = new ModelTenFactory();

    public static ModelTenFactory getInstance() {
      return INSTANCE;
    }
  }
}
