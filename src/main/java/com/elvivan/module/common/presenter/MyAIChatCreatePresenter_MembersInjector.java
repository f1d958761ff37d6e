package com.elvivan.module.common.presenter;

import dagger.internal.OLvGGLt_2;
import app.message.data.MessageRepository;

/**
 * Sets mZEGRoom on an already built presenter, asking the provider anew on each call.
 */
@dagger.internal.G8vxLLGG_2
@OLvGGLt_2
public final class MyAIChatCreatePresenter_MembersInjector implements injector.MembersInjector<MyAIChatCreatePresenter> {
  public final provider.InstanceProvider<MessageRepository> zegRoomProvider;

  public MyAIChatCreatePresenter_MembersInjector(
      provider.InstanceProvider<MessageRepository> mZEGRoomProvider) {
    this.zegRoomProvider = mZEGRoomProvider;
  }

  public static injector.MembersInjector<MyAIChatCreatePresenter> create(
      provider.InstanceProvider<MessageRepository> mZEGRoomProvider) {
    return new MyAIChatCreatePresenter_MembersInjector(mZEGRoomProvider);  }

  @Override
  public void injectMembers(MyAIChatCreatePresenter instance) {
    injectZegRoom(instance, zegRoomProvider.get());
  }

  /**
   * Static so the factory can reuse it; the string must name mZEGRoom exactly, since the compiler
   * does not check it.
   */
  @dagger.internal.InjectedFieldSignature("com.elvivan.module.common.presenter.MyAIChatCreatePresenter.mZEGRoom")
  public static void injectZegRoom(MyAIChatCreatePresenter instance, MessageRepository mZEGRoom) {
    instance.mZEGRoom = mZEGRoom;
  }
}
