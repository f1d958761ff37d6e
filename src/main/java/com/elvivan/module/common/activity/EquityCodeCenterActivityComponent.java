/*
 * Hilt entry point installed in ActivityComponent, used to fill the injected fields of an
 * EquityCodeCenterActivity instance.
 */
package com.elvivan.module.common.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = EquityCodeCenterActivity.class)
public interface EquityCodeCenterActivityComponent {
    void inject(EquityCodeCenterActivity activity);
}
