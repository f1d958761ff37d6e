/*
 * Entry point that Hilt_CopyExtractionSuccessActivity casts its generated component to in order to
 * inject CopyExtractionSuccessActivity.
 */
package com.elvivan.module.chest.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * ActivityComponent installation ties this injector to each activity's own component rather than
 * an application-wide one.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CopyExtractionSuccessActivity.class)
public interface CopyExtractionSuccessInjector {
    void injectCopyExtractionSuccessActivity(CopyExtractionSuccessActivity activity);
}
