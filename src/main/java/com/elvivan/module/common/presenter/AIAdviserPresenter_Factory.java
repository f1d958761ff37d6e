/*
 * Builds AIAdviserPresenter instances for Dagger: get() calls the no-argument constructor, then
 * fills the zegRoom field through AIAdviserPresenter_MembersInjector with a MessageRepository
 * taken from the held provider.
 */
package com.elvivan.module.common.presenter;

import dagger.internal.DaggerGenerated;
import app.message.data.MessageRepository;

@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class AIAdviserPresenter_Factory implements dagger.internal.Factory<AIAdviserPresenter> {
  /**
   * Held unresolved; get() is called on it once per presenter built, so whatever that provider
   * returns ends up in that presenter.
   */
  public final javax.inject.Provider<MessageRepository> zegRoomProvider;

  public AIAdviserPresenter_Factory(javax.inject.Provider<MessageRepository> zegRoomProvider) {
    this.zegRoomProvider = zegRoomProvider;
  }

  @Override
  public AIAdviserPresenter get() {
    // Construction comes before injection, so the provided repository is not yet in zegRoom while
    // the constructor runs.
    AIAdviserPresenter instance = newInstance();
    AIAdviserPresenter_MembersInjector.injectZegRoom(instance, zegRoomProvider.get());
    return instance;
  }

  public static AIAdviserPresenter_Factory create(
      javax.inject.Provider<MessageRepository> zegRoomProvider) {
    return new AIAdviserPresenter_Factory(zegRoomProvider);
  }

  public static AIAdviserPresenter newInstance() {
    return new AIAdviserPresenter();
  }
}
