/*
 * Entry-point interface installed in the activity component; injectIfNecessary in
 * Hilt_EvmeRiaEditActivity calls its inject method to fill the activity.
 */
package com.elvivan.module.evmeria;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.ComponentEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@ComponentEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = EvmeRiaEditActivity.class)
public interface EvmeRiaEditComponent {
    void inject(EvmeRiaEditActivity activity);
}
