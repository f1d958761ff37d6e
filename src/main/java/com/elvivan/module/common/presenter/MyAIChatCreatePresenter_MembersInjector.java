/*
 * Fills the mZEGRoom field of an existing MyAIChatCreatePresenter: injectMembers resolves the held
 * MessageRepository provider each time and passes the result to the static injectZegRoom, which
 * the factory also calls after construction.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;
import app.message.data.MessageRepository;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class MyAIChatCreatePresenter_MembersInjector implements dagger.MembersInjector<MyAIChatCreatePresenter> {
  public final javax.inject.Provider<MessageRepository> zegRoomProvider;

  public MyAIChatCreatePresenter_MembersInjector(
      javax.inject.Provider<MessageRepository> mZEGRoomProvider) {
    this.zegRoomProvider = mZEGRoomProvider;
  }

  public static dagger.MembersInjector<MyAIChatCreatePresenter> create(
      javax.inject.Provider<MessageRepository> mZEGRoomProvider) {
    return new MyAIChatCreatePresenter_MembersInjector(mZEGRoomProvider);  }

  @Override
  public void injectMembers(MyAIChatCreatePresenter instance) {
    injectZegRoom(instance, zegRoomProvider.get());
  }

  /**
   * Writes the field directly, so mZEGRoom must stay non-private within this package; a second
   * call overwrites the earlier repository.
   */
  @dagger.internal.InjectedFieldSignature("com.elvivan.module.common.presenter.MyAIChatCreatePresenter.mZEGRoom")
  public static void injectZegRoom(MyAIChatCreatePresenter instance, MessageRepository mZEGRoom) {
    instance.mZEGRoom = mZEGRoom;
  }
}
