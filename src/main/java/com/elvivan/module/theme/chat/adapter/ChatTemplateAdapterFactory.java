/*
 * Supplies ChatTemplateAdapter objects: create() always returns the one factory held by
 * InstanceHolder, and get() delegates to createAdapter(), so each request builds a new, unshared
 * adapter.
 */
package com.elvivan.module.theme.chat.adapter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatTemplateAdapterFactory implements Factory<ChatTemplateAdapter> {
  @Override
  public ChatTemplateAdapter get() {
    return createAdapter();
  }

  public static ChatTemplateAdapterFactory create() {
    // Going through getInstance() gives the same object as reading INSTANCE directly.
    return InstanceHolder.getInstance();
  }

  public static ChatTemplateAdapter createAdapter() {
    return new ChatTemplateAdapter();
  }

  public static final class InstanceHolder {
    public static final ChatTemplateAdapterFactory INSTANCE = new ChatTemplateAdapterFactory();

    public static ChatTemplateAdapterFactory getInstance() {
      return INSTANCE;
    }
  }
}
