package com.elvivan.module.aichat.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = CreateCustomAIAdviserActivity.class
)
public interface CreateCustomAIAdviserActivitySubcomponent {
    /**
     * Hilt_CreateCustomAIAdviserActivity.inject casts its generated component to this type and calls this method.
     */
    void injectCreateCustomAIAdviserActivity(CreateCustomAIAdviserActivity createCustomAIAdviserActivity);
}
