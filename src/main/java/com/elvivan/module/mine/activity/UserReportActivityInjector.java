package com.elvivan.module.mine.activity;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = UserReportActivity.class)
public interface UserReportActivityInjector {
    /** Hilt_UserReportActivity.inject casts its generated component to this type and calls this. */
    void injectUserReportActivity(UserReportActivity activity);
}
