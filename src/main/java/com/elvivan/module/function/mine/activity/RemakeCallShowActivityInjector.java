/*
 * Declares the one injection method for RemakeCallShowActivity that is installed into
 * ActivityScopedComponent, as the annotations on the interface state.
 */
package com.elvivan.module.function.mine.activity;

import components.ActivityScopedComponent;

import install.InstallComponent;

import dagger.hilt.internal.ComponentEntryPoint;

import origin.FragmentRouteAnnotation;

@ComponentEntryPoint
@InstallComponent(ActivityScopedComponent.class)
@FragmentRouteAnnotation(topLevelClass = RemakeCallShowActivity.class)
public interface RemakeCallShowActivityInjector {
    void injectRemakeCallShowActivity(RemakeCallShowActivity activity);
}
