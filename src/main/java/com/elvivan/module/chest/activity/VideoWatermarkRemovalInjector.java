/*
 * Entry point that Hilt_VideoWatermarkRemovalActivity.injectMembers casts its generated component
 * to before injecting VideoWatermarkRemovalActivity.
 */
package com.elvivan.module.chest.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the component obtained through ActivityComponentManager
 * implements this interface.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VideoWatermarkRemovalActivity.class)
public interface VideoWatermarkRemovalInjector {
    void injectVideoWatermarkRemovalActivity(VideoWatermarkRemovalActivity activity);
}
