/*
 * Declares the single entry point through which the ActivityScopedComponent it is installed into
 * receives a FaceVerificationActivity for injection; it has no other members.
 */
package com.elvivan.module.function.mine.activity;

import components.ActivityScopedComponent;

import install.InstallComponent;

import dagger.hilt.internal.ComponentEntryPoint;

import origin.FragmentRouteAnnotation;

@ComponentEntryPoint
@InstallComponent(ActivityScopedComponent.class)
@FragmentRouteAnnotation(topLevelClass = FaceVerificationActivity.class)
public interface FaceVerificationActivityInjector {
    void injectFaceVerificationActivity(FaceVerificationActivity activity);
}
