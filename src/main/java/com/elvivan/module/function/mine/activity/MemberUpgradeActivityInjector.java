/*
 * Declares the single entry point through which the ActivityScopedComponent it is installed into
 * receives a MemberUpgradeActivity for injection.
 */
package com.elvivan.module.function.mine.activity;

import components.ActivityScopedComponent;

import install.InstallComponent;

import dagger.hilt.internal.ComponentEntryPoint;

import origin.FragmentRouteAnnotation;

@ComponentEntryPoint
@InstallComponent(ActivityScopedComponent.class)
@FragmentRouteAnnotation(topLevelClass = MemberUpgradeActivity.class)
public interface MemberUpgradeActivityInjector {
    void injectMemberUpgradeActivity(MemberUpgradeActivity activity);
}
