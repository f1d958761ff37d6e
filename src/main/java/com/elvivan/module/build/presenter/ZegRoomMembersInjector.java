/*
 * Sets the zegRoom field of a QuickBuildTemplateEditPresenter from a provider of
 * MessageRepository. LtttLttL pulls one repository from roomProvider per call and passes it to the
 * static injectZegRoom, which PresenterFactory also calls directly, so both construction paths
 * write the same field the same way.
 */
package com.elvivan.module.build.presenter;

import dagger.internal.G8vxLLGG_2;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.OLvGGLt_2;
import app.message.data.MessageRepository;

@G8vxLLGG_2
@OLvGGLt_2
public final class ZegRoomMembersInjector implements  xtGtOLt88O.xfOLvvv_2<QuickBuildTemplateEditPresenter> {
    public final vOLtOtOGvO.v88L8t8_2<MessageRepository> roomProvider;

    public ZegRoomMembersInjector(vOLtOtOGvO.v88L8t8_2<MessageRepository> roomProvider) {
        this.roomProvider = roomProvider;
    }

    public static xtGtOLt88O.xfOLvvv_2<QuickBuildTemplateEditPresenter> create(vOLtOtOGvO.v88L8t8_2<MessageRepository> roomProvider) {
        return new ZegRoomMembersInjector(roomProvider);
    }

    @InjectedFieldSignature("com.elvivan.module.build.presenter.QuickBuildTemplateEditPresenter.zegRoom")
    public static void injectZegRoom(QuickBuildTemplateEditPresenter instance, MessageRepository zegRoom) {
        instance.zegRoom = zegRoom;
    }

    @Override
    public void LtttLttL(QuickBuildTemplateEditPresenter instance) {
        // The provider is asked at injection time, not at construction, so each call may yield a
        // different or shared repository.
        injectZegRoom(instance, roomProvider.get());
    }
}
