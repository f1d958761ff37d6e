/*
 * Entry point through which Hilt_AIDrawActivity.injectMembers injects
 * AIDrawActivity.
 */
package com.elvivan.module.draw.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Because it is installed in ActivityComponent, the activity's generated component can be cast to
 * this interface.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AIDrawActivity.class)
public interface AIDrawInjector {
    void injectAIDrawActivity(AIDrawActivity activity);
}
