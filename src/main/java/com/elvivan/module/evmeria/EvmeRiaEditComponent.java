/*
 * Entry-point interface installed in the activity component; injectIfNecessary in
 * Hilt_EvmeRiaEditActivity calls its inject method to fill the activity.
 */
package com.elvivan.module.evmeria;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.ComponentEntryPoint;

import dagger.hilt.InstallIn;

import origin.FragmentRouteAnnotation;

@ComponentEntryPoint
@InstallIn({ActivityComponent.class})
@FragmentRouteAnnotation(topLevelClass = EvmeRiaEditActivity.class)
public interface EvmeRiaEditComponent {
    void inject(EvmeRiaEditActivity activity);
}
