/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_MuscleBuildingActivity casts its generated component to before requesting field injection
 * for MuscleBuildingActivity.
 */
package com.elvivan.module.musclebuilding.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MuscleBuildingActivity.class)
public interface MuscleBuildingActivityComponent {
    /**
     * Fills MuscleBuildingActivity's injected members, once, from Hilt_MuscleBuildingActivity.inject().
     */
    void inject(MuscleBuildingActivity activity);
}
