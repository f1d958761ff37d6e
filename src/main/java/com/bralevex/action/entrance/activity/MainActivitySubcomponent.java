/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_MainActivity.inject() casts its
 * component to this type to fill MainActivity's members.
 */
package com.bralevex.action.entrance.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = MainActivity.class
)
public interface MainActivitySubcomponent {
    void injectMainActivity(MainActivity mainActivity);
}
