/*
 * Sets the zegRoom field of an existing AIAdviserPresenter: injectMembers resolves the held
 * provider and passes the result to the static injectZegRoom, which the factory also calls
 * directly after constructing the presenter.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;
import app.message.data.MessageRepository;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class AIAdviserPresenter_MembersInjector implements dagger.MembersInjector<AIAdviserPresenter> {
  public final javax.inject.Provider<MessageRepository> zegRoomProvider;

  public AIAdviserPresenter_MembersInjector(
      javax.inject.Provider<MessageRepository> zegRoomProvider) {
    this.zegRoomProvider = zegRoomProvider;
  }

  public static dagger.MembersInjector<AIAdviserPresenter> create(
      javax.inject.Provider<MessageRepository> zegRoomProvider) {
    return new AIAdviserPresenter_MembersInjector(zegRoomProvider);
  }

  @Override
  public void injectMembers(AIAdviserPresenter instance) {
    injectZegRoom(instance, zegRoomProvider.get());
  }

  /**
   * Assigns the field directly, so AIAdviserPresenter.zegRoom must stay non-private and visible in
   * this package; calling it again replaces the earlier repository.
   */
  @dagger.internal.InjectedFieldSignature("com.elvivan.module.common.presenter.AIAdviserPresenter.zegRoom")
  public static void injectZegRoom(AIAdviserPresenter instance, MessageRepository zegRoom) {
    instance.zegRoom = zegRoom;
  }
}
