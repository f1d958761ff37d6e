package com.elvivan.module.mine.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SetUpActivity.class)
public interface SetUpActivityComponent {
    /**
     * Fills the activity's injected members; called once from Hilt_SetUpActivity.inject().
     */
    void inject(SetUpActivity activity);
}
