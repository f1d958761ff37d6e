/*
 * Supplies AIChatAdapter objects: one shared factory instance is handed out by create(), while
 * get() and createAdapter() build a fresh adapter on every call.
 */
package com.elvivan.module.theme.chat.adapter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AIChatAdapterFactory implements Factory<AIChatAdapter> {
  @Override
  public AIChatAdapter get() {
    return createAdapter();
  }

  public static AIChatAdapterFactory create() {
    // InstanceHolder's field is set once when that class is first loaded, so every call returns
    // the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static AIChatAdapter createAdapter() {
    return new AIChatAdapter();
  }

  public static final class InstanceHolder {
    public static final AIChatAdapterFactory INSTANCE = new AIChatAdapterFactory();

    public static AIChatAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
