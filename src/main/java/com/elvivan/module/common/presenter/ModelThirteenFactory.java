/*
 * Creates DrawStylePresenter objects with no dependencies: get() returns a fresh one each call,
 * while create() always returns the same factory.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelThirteenFactory implements dagger.internal.Factory<DrawStylePresenter> {
  @Override
  public DrawStylePresenter get() {
    return newInstance();
  }

  public static ModelThirteenFactory create() {
    return SingletonHolder.getInstance();
  }

  public static DrawStylePresenter newInstance() {
    return new DrawStylePresenter();
  }

  public static final class SingletonHolder {
    public static final ModelThirteenFactory INSTANCE = new ModelThirteenFactory();

    /**
     * Same object on every call; it is never replaced, since INSTANCE is static final.
     */
    public static ModelThirteenFactory getInstance() {
      return INSTANCE;
    }
  }
}
