/*
 * Dagger Factory that builds ReloadingRecommendAdapter through its no-argument constructor and
 * hands out one shared factory instance.
 */
package com.elvivan.module.function.reloading.common.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadingRecommendAdapterFactory implements Factory<ReloadingRecommendAdapter> {
  @Override
  public ReloadingRecommendAdapter get() {
    // Delegates to newInstance, so each get() yields a distinct adapter rather than a cached one.
    return newInstance();
  }

  public static ReloadingRecommendAdapterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ReloadingRecommendAdapter newInstance() {
    return new ReloadingRecommendAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized; the factory has no fields, so create() can
     * return this same instance to every caller.
     */
    public static final ReloadingRecommendAdapterFactory INSTANCE = new ReloadingRecommendAdapterFactory();

    public static ReloadingRecommendAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
