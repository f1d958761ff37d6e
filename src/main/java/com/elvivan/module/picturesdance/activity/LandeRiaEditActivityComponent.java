/*
 * Entry point installed in the activity component, so the component Hilt_LandeRiaEditActivity
 * obtains can be cast to it and asked to inject the activity's members.
 */
package com.elvivan.module.picturesdance.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LandeRiaEditActivity.class)
public interface LandeRiaEditActivityComponent {
    /**
     * Fills LandeRiaEditActivity's injected members, once, from Hilt_LandeRiaEditActivity.inject().
     */
    void inject(LandeRiaEditActivity activity);
}
