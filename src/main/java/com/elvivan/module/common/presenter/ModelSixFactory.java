/*
 * Supplies PresenterStateSeven through the no-argument constructor; since it needs no providers,
 * create() can return one shared factory instead of building a new one.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class ModelSixFactory implements dagger.internal.Factory<PresenterStateSeven> {
  @Override
  public PresenterStateSeven get() {
    return newInstance();
  }

  public static ModelSixFactory create() {
    return SingletonHolder.getInstance();
  }

  public static PresenterStateSeven newInstance() {
    return new PresenterStateSeven();
  }

  public static final class SingletonHolder {
    /**
     * Created once, on first use of SingletonHolder, under the JVM's class-initialization lock.
     */
    public static final ModelSixFactory INSTANCE = new ModelSixFactory();

    public static ModelSixFactory getInstance() {
      return INSTANCE;
    }
  }
}
