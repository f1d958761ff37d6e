/*
 * Declares the single entry point through which the ActivityScopedComponent it is installed into
 * receives a RemakeWallPagerActivity for injection.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.ComponentEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@ComponentEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RemakeWallPagerActivity.class)
public interface RemakeWallPagerActivityInjector {
    void injectRemakeWallPagerActivity(RemakeWallPagerActivity activity);
}
