/*
 * Declares the injection entry point that fills the members of a ReloadingPictureMakingActivity,
 * bound through its annotations to the ModelRegistry subcomponent.
 */
package com.elvivan.module.function.reloading.common.activity;

import component.EntryPointSubcomponent;
import dagger.hilt.internal.ComponentEntryPoint;
import registry.ModelRegistry;
import route.FragmentRouteAnnotation;

@ComponentEntryPoint
@EntryPointSubcomponent(ModelRegistry.class)
@FragmentRouteAnnotation(topLevelClass = ReloadingPictureMakingActivity.class)
public interface PictureMakingActivityInjector {
    /**
     * The caller passes an existing activity instance; this method only injects its members and
     * creates nothing.
     */
    void injectMembers(ReloadingPictureMakingActivity reloadingPictureMakingActivity);
}
