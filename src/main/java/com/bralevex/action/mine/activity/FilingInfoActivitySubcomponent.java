package com.bralevex.action.mine.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = FilingInfoActivity.class
)
public interface FilingInfoActivitySubcomponent {
    /**
     * Hilt_FilingInfoActivity.inject casts its generated component to this type and calls this method.
     */
    void injectFilingInfoActivity(FilingInfoActivity filingInfoActivity);
}
