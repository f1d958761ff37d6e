/*
 * Supplies a new PresenterStateThree per get() call; the factory keeps no fields, and create()
 * returns the one object held in SingletonHolder.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelTwelveFactory implements dagger.internal.Factory<PresenterStateThree> {
  @Override
  public PresenterStateThree get() {
    return newInstance();
  }

  /**
   * Callers all get the shared factory; none of them can change its behavior, since it has no
   * state.
   */
  public static ModelTwelveFactory create() {
    return SingletonHolder.getInstance();
  }

  public static PresenterStateThree newInstance() {
    return new PresenterStateThree();
  }

  public static final class SingletonHolder {
    public static final ModelTwelveFactory INSTANCE = new ModelTwelveFactory();

    public static ModelTwelveFactory getInstance() {
      return INSTANCE;
    }
  }
}
