/*
 * Dagger Factory that builds ReloadingAdapter through its no-argument constructor and hands out
 * one shared factory instance.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingAdapterFactory implements Factory<ReloadingAdapter> {
  @Override
  public ReloadingAdapter get() {
    // Delegates to newInstance, so every get() returns a new adapter; no scope caches it.
    return newInstance();
  }

  public static ReloadingAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingAdapter newInstance() {
    return new ReloadingAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized; the factory has no fields, so one instance
     * serves all callers.
     */
    public static final ReloadingAdapterFactory INSTANCE = new ReloadingAdapterFactory();

    public static ReloadingAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
