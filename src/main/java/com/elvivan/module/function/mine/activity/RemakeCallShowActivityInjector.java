/*
 * Declares the one injection method for RemakeCallShowActivity that is installed into
 * ActivityScopedComponent, as the annotations on the interface state.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.ComponentEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@ComponentEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RemakeCallShowActivity.class)
public interface RemakeCallShowActivityInjector {
    void injectRemakeCallShowActivity(RemakeCallShowActivity activity);
}
