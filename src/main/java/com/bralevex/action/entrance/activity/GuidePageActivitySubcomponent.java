/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_GuidePageActivity.inject() casts its
 * component to this type to fill GuidePageActivity's members.
 */
package com.bralevex.action.entrance.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = GuidePageActivity.class
)
public interface GuidePageActivitySubcomponent {
    void injectGuidePageActivity(GuidePageActivity guidePageActivity);
}
