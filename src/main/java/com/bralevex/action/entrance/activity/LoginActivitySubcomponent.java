/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_LoginActivity.inject() casts its
 * component to this type to fill LoginActivity's members.
 */
package com.bralevex.action.entrance.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = LoginActivity.class
)
public interface LoginActivitySubcomponent {
    void injectLoginActivity(LoginActivity loginActivity);
}
