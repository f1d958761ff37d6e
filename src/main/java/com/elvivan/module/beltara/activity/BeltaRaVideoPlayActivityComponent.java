package com.elvivan.module.beltara.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BeltaRaVideoPlayActivity.class)
public interface BeltaRaVideoPlayActivityComponent {
    /** Sets the activity's injected members; Hilt_BeltaRaVideoPlayActivity.inject() calls it once. */
    void inject(BeltaRaVideoPlayActivity activity);
}
