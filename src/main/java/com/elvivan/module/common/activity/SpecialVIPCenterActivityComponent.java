/*
 * Hilt entry point installed in ActivityComponent; its inject method fills the injected fields of
 * a SpecialVIPCenterActivity.
 */
package com.elvivan.module.common.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SpecialVIPCenterActivity.class)
public interface SpecialVIPCenterActivityComponent {
    void inject(SpecialVIPCenterActivity activity);
}
