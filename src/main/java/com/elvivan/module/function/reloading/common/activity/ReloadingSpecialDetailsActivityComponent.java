/*
 * Hilt entry point for ReloadingSpecialDetailsActivity: installed in ActivityComponent, it is
 * implemented by the generated activity component, which can therefore be cast to it for
 * injection.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ReloadingSpecialDetailsActivity.class)
public interface ReloadingSpecialDetailsActivityComponent {
    /**
     * Fills the activity's injected members; called once from Hilt_ReloadingSpecialDetailsActivity.inject().
     */
    void inject(ReloadingSpecialDetailsActivity activity);
}
