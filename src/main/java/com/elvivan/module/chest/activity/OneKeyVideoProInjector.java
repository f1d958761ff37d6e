/*
 * Declares the method through which Hilt_OneKeyVideoProActivity.injectMembers fills
 * OneKeyVideoProActivity's injected members.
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
@OriginatingElement(topLevelClass = OneKeyVideoProActivity.class)
public interface OneKeyVideoProInjector {
    void injectOneKeyVideoProActivity(OneKeyVideoProActivity activity);
}
