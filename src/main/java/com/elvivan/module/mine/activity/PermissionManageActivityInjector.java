package com.elvivan.module.mine.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PermissionManageActivity.class)
public interface PermissionManageActivityInjector {
    /** Hilt_PermissionManageActivity.inject casts its generated component to this type and calls this. */
    void injectPermissionManageActivity(PermissionManageActivity activity);
}
