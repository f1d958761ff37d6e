/*
 * Entry point through which Hilt_VideoContentSummaryActivity.injectMembers injects
 * VideoContentSummaryActivity's members.
 */
package com.elvivan.module.chest.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing it in ActivityComponent makes the cast of the activity's generated component in
 * injectMembers succeed.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VideoContentSummaryActivity.class)
public interface VideoContentSummaryInjector {
    void injectVideoContentSummaryActivity(VideoContentSummaryActivity activity);
}
