/*
 * Sets the zegRoom field of a QuickBuildTemplateEditPresenter from a provider of
 * MessageRepository. injectMembers pulls one repository from roomProvider per call and passes it to the
 * static injectZegRoom, which PresenterFactory also calls directly, so both construction paths
 * write the same field the same way.
 */
package com.elvivan.module.build.presenter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import app.message.data.MessageRepository;

@QualifierMetadata
@DaggerGenerated
public final class ZegRoomMembersInjector implements  dagger.MembersInjector<QuickBuildTemplateEditPresenter> {
    public final javax.inject.Provider<MessageRepository> roomProvider;

    public ZegRoomMembersInjector(javax.inject.Provider<MessageRepository> roomProvider) {
        this.roomProvider = roomProvider;
    }

    public static dagger.MembersInjector<QuickBuildTemplateEditPresenter> create(javax.inject.Provider<MessageRepository> roomProvider) {
        return new ZegRoomMembersInjector(roomProvider);
    }

    @InjectedFieldSignature("com.elvivan.module.build.presenter.QuickBuildTemplateEditPresenter.zegRoom")
    public static void injectZegRoom(QuickBuildTemplateEditPresenter instance, MessageRepository zegRoom) {
        instance.zegRoom = zegRoom;
    }

    @Override
    public void injectMembers(QuickBuildTemplateEditPresenter instance) {
        // The provider is asked at injection time, not at construction, so each call may yield a
        // different or shared repository.
        injectZegRoom(instance, roomProvider.get());
    }
}
