/*
 * Dagger Factory that builds UserFaceAdapter through its no-argument constructor and hands out one
 * shared factory instance.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserFaceAdapterFactory implements Factory<UserFaceAdapter> {
  @Override
  public UserFaceAdapter get() {
    // Delegates to newInstance, so every get() returns a new adapter; no scope caches it.
    return newInstance();
  }

  public static UserFaceAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UserFaceAdapter newInstance() {
    return new UserFaceAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized; the factory has no fields, so one instance
     * serves all callers.
     */
    public static final UserFaceAdapterFactory INSTANCE = new UserFaceAdapterFactory();

    public static UserFaceAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
