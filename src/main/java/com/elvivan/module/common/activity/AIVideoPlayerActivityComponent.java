/*
 * Hilt entry point in the activity component; calling inject fills the injected fields of the
 * given AIVideoPlayerActivity.
 */
package com.elvivan.module.common.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AIVideoPlayerActivity.class)
public interface AIVideoPlayerActivityComponent {
    void inject(AIVideoPlayerActivity activity);
}
