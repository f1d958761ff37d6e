/*
 * Entry point that Hilt_OralVideoEditActivity casts its generated component to, so it can inject
 * the activity.
 */
package com.elvivan.module.oralvideo.activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in ActivityComponent, so each activity's own component implements it.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = OralVideoEditActivity.class)
public interface OralVideoEditActivityComponent {
    /**
     * Fills OralVideoEditActivity's injected members, once, from Hilt_OralVideoEditActivity.inject().
     */
    void inject(OralVideoEditActivity activity);
}
