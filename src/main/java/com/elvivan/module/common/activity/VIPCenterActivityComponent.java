/*
 * Hilt entry point in the activity component; inject fills a VIPCenterActivity's injected fields.
 */
package com.elvivan.module.common.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = VIPCenterActivity.class)
public interface VIPCenterActivityComponent {
    void inject(VIPCenterActivity activity);
}
