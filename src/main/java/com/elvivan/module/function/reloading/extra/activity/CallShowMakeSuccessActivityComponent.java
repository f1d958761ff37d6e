/*
 * Injector for CallShowMakeSuccessActivity: Hilt's activity component implements every entry point
 * installed in ActivityComponent, this one included, so the activity's component can be cast to
 * it.
 */
package com.elvivan.module.function.reloading.extra.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CallShowMakeSuccessActivity.class)
public interface CallShowMakeSuccessActivityComponent {
    /**
     * Fills the activity's injected members; called once from Hilt_CallShowMakeSuccessActivity.inject().
     */
    void inject(CallShowMakeSuccessActivity activity);
}
