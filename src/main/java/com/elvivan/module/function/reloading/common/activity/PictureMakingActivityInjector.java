/*
 * Declares the injection entry point that fills the members of a ReloadingPictureMakingActivity,
 * installed in the activity component.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.ComponentEntryPoint;

@ComponentEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ReloadingPictureMakingActivity.class)
public interface PictureMakingActivityInjector {
    /**
     * The caller passes an existing activity instance; this method only injects its members and
     * creates nothing.
     */
    void injectMembers(ReloadingPictureMakingActivity reloadingPictureMakingActivity);
}
