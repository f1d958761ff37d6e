/*
 * Supplies SameStyleListPresenter objects with no injected dependencies: get() delegates to
 * newInstance(), which calls the no-argument constructor each time.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelFourFactory implements dagger.internal.Factory<SameStyleListPresenter> {
  @Override
  public SameStyleListPresenter get() {
    return newInstance();
  }

  public static ModelFourFactory create() {
    return SingletonHolder.getInstance();
  }

  public static SameStyleListPresenter newInstance() {
    return new SameStyleListPresenter();
  }

  public static final class SingletonHolder {
    /**
     * JVM class initialization builds this once, on first access to SingletonHolder, and makes it
     * visible to all threads without locking.
     */
    public static final ModelFourFactory INSTANCE = new ModelFourFactory();

    public static ModelFourFactory getInstance() {
      return INSTANCE;
    }
  }
}
