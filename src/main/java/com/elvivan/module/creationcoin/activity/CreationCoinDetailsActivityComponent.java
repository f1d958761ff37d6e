package com.elvivan.module.creationcoin.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CreationCoinDetailsActivity.class)
public interface CreationCoinDetailsActivityComponent {
    /**
     * Fills CreationCoinDetailsActivity's injected members, once, from Hilt_CreationCoinDetailsActivity.inject().
     */
    void inject(CreationCoinDetailsActivity activity);
}
