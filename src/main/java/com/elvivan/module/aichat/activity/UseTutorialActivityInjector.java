package com.elvivan.module.aichat.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = UseTutorialActivity.class)
public interface UseTutorialActivityInjector {
    /** Hilt_UseTutorialActivity.inject casts its generated component to this type and calls this. */
    void injectUseTutorialActivity(UseTutorialActivity activity);
}
