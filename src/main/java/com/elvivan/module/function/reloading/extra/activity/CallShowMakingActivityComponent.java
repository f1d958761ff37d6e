/*
 * Entry point through which CallShowMakingActivity gets its members: installed in
 * ActivityComponent, so the generated activity component implements it and can be cast to it for
 * inject().
 */
package com.elvivan.module.function.reloading.extra.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CallShowMakingActivity.class)
public interface CallShowMakingActivityComponent {
    /**
     * Fills the activity's injected members; called once from Hilt_CallShowMakingActivity.inject().
     */
    void inject(CallShowMakingActivity activity);
}
