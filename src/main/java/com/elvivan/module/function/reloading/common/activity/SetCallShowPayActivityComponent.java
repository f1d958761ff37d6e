/*
 * Lets SetCallShowPayActivity be injected: because it is installed in ActivityComponent, Hilt's
 * activity component implements this interface, and Hilt_SetCallShowPayActivity casts its
 * component to it.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SetCallShowPayActivity.class)
public interface SetCallShowPayActivityComponent {
    /**
     * Fills the activity's injected members; called once from Hilt_SetCallShowPayActivity.inject().
     */
    void inject(SetCallShowPayActivity activity);
}
