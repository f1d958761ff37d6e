/*
 * Declares the single entry point through which the ActivityScopedComponent it is installed into
 * receives a MemberUpgradeActivity for injection.
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MemberUpgradeActivity.class)
public interface MemberUpgradeActivityInjector {
    void injectMemberUpgradeActivity(MemberUpgradeActivity activity);
}
