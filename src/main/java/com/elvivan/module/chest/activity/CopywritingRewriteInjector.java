/*
 * Entry point used by Hilt_CopywritingRewriteActivity.injectMembers to inject
 * CopywritingRewriteActivity's members.
 */
package com.elvivan.module.chest.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * ActivityComponent installation places this on the per-activity component that componentManager
 * builds.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CopywritingRewriteActivity.class)
public interface CopywritingRewriteInjector {
    void injectCopywritingRewriteActivity(CopywritingRewriteActivity activity);
}
