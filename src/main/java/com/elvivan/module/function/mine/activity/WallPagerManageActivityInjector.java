/*
 * Declares the single entry point through which the ActivityScopedComponent it is installed into
 * receives a WallPagerManageActivity for injection.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.ComponentEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@ComponentEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WallPagerManageActivity.class)
public interface WallPagerManageActivityInjector {
    void injectWallPagerManageActivity(WallPagerManageActivity activity);
}
