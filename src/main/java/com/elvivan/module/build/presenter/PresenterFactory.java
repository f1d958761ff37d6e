/*
 * Builds a QuickBuildTemplateEditPresenter and fills its zegRoom field in one step. get first
 * constructs the presenter through newInstance, then reuses ZegRoomMembersInjector.injectZegRoom
 * with a repository from provider, so the field write always follows construction.
 */
package com.elvivan.module.build.presenter;

import dagger.internal.Factory;
import dagger.internal.G8vxLLGG_2;
import dagger.internal.Lx8ftf8_2;
import dagger.internal.OLvGGLt_2;
import app.message.data.MessageRepository;

@G8vxLLGG_2
@Lx8ftf8_2
@OLvGGLt_2
public final class PresenterFactory implements  Factory<QuickBuildTemplateEditPresenter>{
    public final vOLtOtOGvO.v88L8t8_2<MessageRepository> provider ;

    public PresenterFactory(vOLtOtOGvO.v88L8t8_2<MessageRepository> provider) {
        this.provider = provider;
    }

    @Override
    public QuickBuildTemplateEditPresenter get() {
        QuickBuildTemplateEditPresenter instance = newInstance();
        ZegRoomMembersInjector.injectZegRoom(instance, provider.get());
        return instance;
    }

    public static PresenterFactory create(vOLtOtOGvO.v88L8t8_2<MessageRepository> provider) {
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
