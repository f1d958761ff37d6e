package com.elvivan.module.aichat.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CustomAIAdviserListActivity.class)
public interface CustomAIAdviserListActivityInjector {
    /** Hilt_CustomAIAdviserListActivity.inject casts its generated component to this type and calls this. */
    void injectCustomAIAdviserListActivity(CustomAIAdviserListActivity activity);
}
