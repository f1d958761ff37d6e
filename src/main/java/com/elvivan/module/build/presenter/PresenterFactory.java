/*
 * Builds a QuickBuildTemplateEditPresenter and fills its zegRoom field in one step. get first
 * constructs the presenter through newInstance, then reuses ZegRoomMembersInjector.injectZegRoom
 * with a repository from provider, so the field write always follows construction.
 */
package com.elvivan.module.build.presenter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import app.message.data.MessageRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PresenterFactory implements  Factory<QuickBuildTemplateEditPresenter>{
    public final javax.inject.Provider<MessageRepository> provider ;

    public PresenterFactory(javax.inject.Provider<MessageRepository> provider) {
        this.provider = provider;
    }

    @Override
    public QuickBuildTemplateEditPresenter get() {
        QuickBuildTemplateEditPresenter instance = newInstance();
        ZegRoomMembersInjector.injectZegRoom(instance, provider.get());
        return instance;
    }

    public static PresenterFactory create(javax.inject.Provider<MessageRepository> provider) {
        return new PresenterFactory(provider);
    }


    /**
     * Performs no injection; a presenter obtained here has zegRoom unset until injected
     * separately.
     */
    public static QuickBuildTemplateEditPresenter newInstance() {
        return new QuickBuildTemplateEditPresenter();
    }
}
