/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_MuscleBuildingPreviewActivity casts its generated component to before injecting
 * MuscleBuildingPreviewActivity's fields.
 */
package com.elvivan.module.musclebuilding.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MuscleBuildingPreviewActivity.class)
public interface MuscleBuildingPreviewActivityComponent {
    /**
     * Fills MuscleBuildingPreviewActivity's injected members, once, from Hilt_MuscleBuildingPreviewActivity.inject().
     */
    void inject(MuscleBuildingPreviewActivity activity);
}
