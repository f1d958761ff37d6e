/*
 * A Hilt entry point installed in the activity component. Its single method fills the injected
 * members of a SubscribeManagerActivity.
 */
package com.elvivan.module.mine.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SubscribeManagerActivity.class)
public interface SubscribeManagerActivityComponent {
    /**
     * Fills the activity's injected members; called once from Hilt_SubscribeManagerActivity.inject().
     */
    void inject(SubscribeManagerActivity activity);
}
