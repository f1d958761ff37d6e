/*
 * Declares the one method the ActivityScopedComponent, which this interface is installed into,
 * exposes for injecting a MyTeamActivity.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.ComponentEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@ComponentEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MyTeamActivity.class)
public interface MyTeamActivityInjector {
    void injectMyTeamActivity(MyTeamActivity activity);
}
