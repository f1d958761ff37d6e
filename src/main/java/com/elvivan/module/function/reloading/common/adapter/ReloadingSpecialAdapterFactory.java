/*
 * Dagger Factory that builds ReloadingSpecialAdapter through its no-argument constructor and hands
 * out one shared factory instance.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingSpecialAdapterFactory implements Factory<ReloadingSpecialAdapter> {
  @Override
  public ReloadingSpecialAdapter get() {
    // Delegates to newInstance, so each get() yields a distinct adapter rather than a cached one.
    return newInstance();
  }

  public static ReloadingSpecialAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingSpecialAdapter newInstance() {
    return new ReloadingSpecialAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized; the factory has no fields, so create() can
     * return this same instance to every caller.
     */
    public static final ReloadingSpecialAdapterFactory INSTANCE = new ReloadingSpecialAdapterFactory();

    public static ReloadingSpecialAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
