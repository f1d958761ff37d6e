/*
 * Builds MyAIChatCreatePresenter objects: get() calls the no-argument constructor, then sets the
 * mZEGRoom field through MyAIChatCreatePresenter_MembersInjector.injectZegRoom with a
 * MessageRepository from the held provider.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;
import app.message.data.MessageRepository;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class MyAIChatCreatePresenter_Factory implements dagger.internal.Factory<MyAIChatCreatePresenter> {
  /**
   * Stored unresolved; get() on it runs once per presenter built, so each presenter receives
   * whatever the provider returns at that moment.
   */
  public final javax.inject.Provider<MessageRepository> zegRoomProvider;

  public MyAIChatCreatePresenter_Factory(
      javax.inject.Provider<MessageRepository> mZEGRoomProvider) {
    this.zegRoomProvider = mZEGRoomProvider;
  }

  @Override
  public MyAIChatCreatePresenter get() {
    // Injection runs on the constructed object, so the provided repository is not yet in mZEGRoom
    // while the constructor runs.
    MyAIChatCreatePresenter instance = newInstance();
    MyAIChatCreatePresenter_MembersInjector.injectZegRoom(instance, zegRoomProvider.get());
    return instance;
  }

  public static MyAIChatCreatePresenter_Factory create(
      javax.inject.Provider<MessageRepository> mZEGRoomProvider) {
    return new MyAIChatCreatePresenter_Factory(mZEGRoomProvider);
  }

  public static MyAIChatCreatePresenter newInstance() {
    return new MyAIChatCreatePresenter();
  }
}
