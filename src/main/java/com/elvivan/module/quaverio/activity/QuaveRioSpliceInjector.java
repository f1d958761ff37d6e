/*
 * Entry point that Hilt_QuaveRioSpliceActivity.injectMembers casts its generated component
 * to before injecting QuaveRioSpliceActivity.
 */
package com.elvivan.module.quaverio.activity;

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
@OriginatingElement(topLevelClass = QuaveRioSpliceActivity.class)
public interface QuaveRioSpliceInjector {
    void injectQuaveRioSpliceActivity(QuaveRioSpliceActivity activity);
}
