/*
 * Supplies a new PresenterStateFive per get() call; there are no constructor arguments or injected
 * fields, so the factory carries no providers.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelNineFactory implements dagger.internal.Factory<PresenterStateFive> {
  @Override
  public PresenterStateFive get() {
    return newInstance();
  }

  public static ModelNineFactory create() {
    // Every call returns the same object, SingletonHolder.INSTANCE.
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
