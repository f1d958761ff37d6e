/*
 * Declares the single entry point through which the ActivityScopedComponent it is installed into
 * receives a WallPagerManageActivity for injection.
 */
package com.elvivan.module.function.mine.activity;

import components.ActivityScopedComponent;

import install.InstallComponent;

import dagger.hilt.internal.ComponentEntryPoint;

import origin.FragmentRouteAnnotation;

@ComponentEntryPoint
@InstallComponent(ActivityScopedComponent.class)
@FragmentRouteAnnotation(topLevelClass = WallPagerManageActivity.class)
public interface WallPagerManageActivityInjector {
    void injectWallPagerManageActivity(WallPagerManageActivity activity);
}
