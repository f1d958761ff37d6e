package com.elvivan.module.beltara.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BeltaRaPlayerActivity.class)
public interface BeltaRaPlayerActivityComponent {
    /** Sets the activity's injected members; Hilt_BeltaRaPlayerActivity.inject() calls it once. */
    void inject(BeltaRaPlayerActivity activity);
}
