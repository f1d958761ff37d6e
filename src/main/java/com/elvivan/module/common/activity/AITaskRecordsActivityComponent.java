/*
 * Hilt entry point installed in the activity component; its inject call fills the injected fields
 * of an AITaskRecordsActivity instance.
 */
package com.elvivan.module.common.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AITaskRecordsActivity.class)
public interface AITaskRecordsActivityComponent {
    void inject(AITaskRecordsActivity activity);
}
