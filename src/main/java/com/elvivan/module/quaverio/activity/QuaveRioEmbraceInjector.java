/*
 * Entry point that Hilt_QuaveRioEmbraceActivity.injectMembers casts its generated component
 * to before injecting QuaveRioEmbraceActivity.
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
@OriginatingElement(topLevelClass = QuaveRioEmbraceActivity.class)
public interface QuaveRioEmbraceInjector {
    void injectQuaveRioEmbraceActivity(QuaveRioEmbraceActivity activity);
}
