/*
 * Supplies PresenterStateEight through its no-argument constructor; get() never caches, so two
 * calls yield two distinct objects.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelElevenFactory implements dagger.internal.Factory<PresenterStateEight> {
  @Override
  public PresenterStateEight get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory; it holds no state, so sharing it cannot affect what get()
   * returns.
   */
  public static ModelElevenFactory create() {
    return SingletonHolder.getInstance();
  }

  public static PresenterStateEight newInstance() {
    return new PresenterStateEight();
  }

  public static final class SingletonHolder {
    public static final ModelElevenFactory INSTANCE = new ModelElevenFactory();

    public static ModelElevenFactory getInstance() {
      return INSTANCE;
    }
  }
}
