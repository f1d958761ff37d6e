/*
 * Hilt entry point installed in ActivityComponent. Hilt_QuickBuildTemplateActivity.inject() casts
 * the activity component to this type and calls inject.
 */
package com.elvivan.module.build.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = QuickBuildTemplateActivity.class
)
@dagger.hilt.InstallIn({ActivityComponent.class})
@dagger.hilt.internal.GeneratedEntryPoint
public interface QuickBuildTemplateActivitySubcomponent {
    void inject(QuickBuildTemplateActivity quickBuildTemplateActivity);
}
