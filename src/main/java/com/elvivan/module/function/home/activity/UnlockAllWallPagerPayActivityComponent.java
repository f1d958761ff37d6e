/*
 * Declares the Hilt entry point that fills UnlockAllWallPagerPayActivity's injected members from
 * the activity component.
 */
package com.elvivan.module.function.home.activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * OriginatingElement ties this entry point to UnlockAllWallPagerPayActivity during Hilt
 * processing.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = UnlockAllWallPagerPayActivity.class)
public interface UnlockAllWallPagerPayActivityComponent {
    /**
     * Fills the activity's injected members; called once from Hilt_UnlockAllWallPagerPayActivity.inject().
     */
    void inject(UnlockAllWallPagerPayActivity activity);
}
