/*
 * Writes the presenter and the two chat adapters into an AIAdviserFragment. injectMembers takes
 * one value from each stored provider, in the order presenter, chat adapter, template adapter. It
 * hands the presenter to BaseFragmentPresenterInjector and assigns the adapters through the static
 * helpers, which set the fragment's fields directly, so those fields must be visible from this
 * package.
 */
package com.elvivan.module.theme.chat;

import com.elvivan.module.common.presenter.AIAdviserPresenter;
import com.elvivan.module.theme.chat.adapter.AIChatAdapter;
import com.elvivan.module.theme.chat.adapter.ChatTemplateAdapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * 注入功能类
 */
@QualifierMetadata
@DaggerGenerated
public final class AIAdviserFragmentMembersInjector implements MembersInjector<AIAdviserFragment> {
  /**
   * Provider for the presenter; get is called on every injectMembers call, so the fragment
   * receives whatever the provider yields at that moment.
   */
  public final Provider<AIAdviserPresenter> presenterProvider;

  public final Provider<AIChatAdapter> aiChatAdapterProvider;

  public final Provider<ChatTemplateAdapter> chatTemplateAdapterProvider;

  public AIAdviserFragmentMembersInjector(Provider<AIAdviserPresenter> presenterProvider,
      Provider<AIChatAdapter> aiChatAdapterProvider,
      Provider<ChatTemplateAdapter> chatTemplateAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.aiChatAdapterProvider = aiChatAdapterProvider;
    this.chatTemplateAdapterProvider = chatTemplateAdapterProvider;
  }

  public static MembersInjector<AIAdviserFragment> create(
      Provider<AIAdviserPresenter> presenterProvider, Provider<AIChatAdapter> aiChatAdapterProvider,
      Provider<ChatTemplateAdapter> chatTemplateAdapterProvider) {
    // Same as calling the constructor; the providers are stored as given, with no null check.
    return new AIAdviserFragmentMembersInjector(presenterProvider, aiChatAdapterProvider, chatTemplateAdapterProvider);
  }

  @InjectedFieldSignature("com.elvivan.module.theme.chat.AIAdviserFragment.mChatTemplateAdapter")
  public static void injectChatTemplateAdapter(AIAdviserFragment fragment,
      ChatTemplateAdapter adapter) {
    fragment.mChatTemplateAdapter = adapter;
  }

  @InjectedFieldSignature("com.elvivan.module.theme.chat.AIAdviserFragment.mAIChatAdapter")
  public static void injectAIChatAdapter(AIAdviserFragment fragment, AIChatAdapter adapter) {
    fragment.mAIChatAdapter = adapter;
  }

  @Override
  public void injectMembers(AIAdviserFragment fragment) {
    // The presenter goes first, through the base class injector, before either adapter field is
    // set.
    BaseFragmentPresenterInjector.injectPresenter(fragment, presenterProvider.get());
    injectAIChatAdapter(fragment, aiChatAdapterProvider.get());
    injectChatTemplateAdapter(fragment, chatTemplateAdapterProvider.get());
  }
}
