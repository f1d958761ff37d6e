/*
 * Entry point whose inject method fills the members of UnlockAllCallShowPayActivity, for Hilt to
 * merge into the activity component.
 */
package com.elvivan.module.function.home.activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * InstallIn places this interface in ActivityComponent, which is what lets the cast in
 * Hilt_UnlockAllCallShowPayActivity succeed.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = UnlockAllCallShowPayActivity.class)
public interface UnlockAllCallShowPayActivityComponent {
    /**
     * Fills the activity's injected members; called once from Hilt_UnlockAllCallShowPayActivity.inject().
     */
    void inject(UnlockAllCallShowPayActivity activity);
}
