package com.elvivan.module.build.activity;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt_OneKeyVideoCustomActivity casts its generated component to this type, so ActivityComponent
 * must include it.
 */
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = OneKeyVideoCustomActivity.class
)
@dagger.hilt.InstallIn({ActivityComponent.class})
@dagger.hilt.internal.GeneratedEntryPoint
public interface OneKeyVideoCustomActivitySubcomponent {
    void inject(OneKeyVideoCustomActivity oneKeyVideoCustomActivity);
}
