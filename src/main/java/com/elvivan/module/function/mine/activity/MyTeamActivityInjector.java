/*
 * Declares the one method the ActivityScopedComponent, which this interface is installed into,
 * exposes for injecting a MyTeamActivity.
 */
package com.elvivan.module.function.mine.activity;

import components.ActivityScopedComponent;

import install.InstallComponent;

import dagger.hilt.internal.ComponentEntryPoint;

import origin.FragmentRouteAnnotation;

@ComponentEntryPoint
@InstallComponent(ActivityScopedComponent.class)
@FragmentRouteAnnotation(topLevelClass = MyTeamActivity.class)
public interface MyTeamActivityInjector {
    void injectMyTeamActivity(MyTeamActivity activity);
}
