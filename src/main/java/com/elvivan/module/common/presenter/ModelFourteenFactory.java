/*
 * Creates PresenterStateEleven objects on demand; each get() returns a new one, and the factory
 * itself is a single shared object obtained through create().
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelFourteenFactory implements dagger.internal.Factory<PresenterStateEleven> {
  @Override
  public PresenterStateEleven get() {
    return newInstance();
  }

  public static ModelFourteenFactory create() {
    return SingletonHolder.getInstance();
  }

  public static PresenterStateEleven newInstance() {
    return new PresenterStateEleven();
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until SingletonHolder is first used,
   * normally through create().
   */
  public static final class SingletonHolder {
    public static final ModelFourteenFactory INSTANCE = new ModelFourteenFactory();

    public static ModelFourteenFactory getInstance() {
      return INSTANCE;
    }
  }
}
