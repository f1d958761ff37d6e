/*
 * Injector for SetWallPagerPayActivity: installing it in ActivityComponent makes Hilt's activity
 * component implement it, so Hilt_SetWallPagerPayActivity.inject() can cast its
 * generatedComponent() to this type.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SetWallPagerPayActivity.class)
public interface SetWallPagerPayActivityComponent {
    /**
     * Fills the activity's injected members; called once from Hilt_SetWallPagerPayActivity.inject().
     */
    void inject(SetWallPagerPayActivity activity);
}
