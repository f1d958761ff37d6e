/*
 * Produces DrawSameStyleTabPresenter objects with nothing injected; get() defers to newInstance(),
 * and create() returns one shared factory.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelTwoFactory implements dagger.internal.Factory<DrawSameStyleTabPresenter> {
  @Override
  public DrawSameStyleTabPresenter get() {
    return newInstance();
  }

  public static ModelTwoFactory create() {
    return SingletonHolder.getInstance();
  }

  public static DrawSameStyleTabPresenter newInstance() {
    return new DrawSameStyleTabPresenter();
  }

  /**
   * Keeping INSTANCE in a nested class means it is built on first access to this holder, not when
   * ModelTwoFactory itself loads.
   */
  public static final class SingletonHolder {
    public static final ModelTwoFactory INSTANCE = new ModelTwoFactory();

    public static ModelTwoFactory getInstance() {
      return INSTANCE;
    }
  }
}
