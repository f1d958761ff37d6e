/*
 * Entry point through which Hilt_CopyExtractionActivity.injectMembers injects
 * CopyExtractionActivity.
 */
package com.elvivan.module.chest.activity;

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
@OriginatingElement(topLevelClass = CopyExtractionActivity.class)
public interface CopyExtractionInjector {
    void injectCopyExtractionActivity(CopyExtractionActivity activity);
}
