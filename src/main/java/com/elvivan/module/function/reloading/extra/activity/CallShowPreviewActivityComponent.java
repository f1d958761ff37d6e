/*
 * Hilt makes the activity component implement this interface, so a CallShowPreviewActivity's
 * component can be cast to it and asked to fill that activity's injected fields.
 */
package com.elvivan.module.function.reloading.extra.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CallShowPreviewActivity.class)
public interface CallShowPreviewActivityComponent {
    /**
     * Fills the activity's injected members; called once from Hilt_CallShowPreviewActivity.inject().
     */
    void inject(CallShowPreviewActivity activity);
}
