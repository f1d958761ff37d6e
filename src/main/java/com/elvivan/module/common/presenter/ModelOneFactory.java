/*
 * Produces PresenterStateTwo objects for Dagger; get() and the static newInstance() both end in
 * the no-argument constructor, and create() returns one shared factory.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelOneFactory implements dagger.internal.Factory<PresenterStateTwo> {
  @Override
  public PresenterStateTwo get() {
    // Nothing is cached here, so a caller that needs the same PresenterStateTwo again must keep
    // this result.
    return newInstance();
  }

  public static ModelOneFactory create() {
    return SingletonHolder.getInstance();
  }

  public static PresenterStateTwo newInstance() {
    return new PresenterStateTwo();
  }

  public static final class SingletonHolder {
    public static final ModelOneFactory INSTANCE = new ModelOneFactory();

    public static ModelOneFactory getInstance() {
      return INSTANCE;
    }
  }
}
