/*
 * Hilt entry point in the activity component. Hilt_OneKeyVideoActivity.inject() casts the
 * component to this type and calls inject to fill the activity's fields.
 */
package com.elvivan.module.build.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = OneKeyVideoActivity.class
)
@dagger.hilt.InstallIn({ActivityComponent.class})
@dagger.hilt.internal.GeneratedEntryPoint
public interface OneKeyVideoActivitySubcomponent {
    void inject(OneKeyVideoActivity oneKeyVideoActivity);
}
