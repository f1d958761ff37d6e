/*
 * Declares the entry point that Hilt_ChallengeCheckInActivity.inject casts its component to and
 * calls with the activity.
 */
package com.elvivan.module.challenge.activity;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ChallengeCheckInActivity.class)
public interface CheckInActivitySubcomponent {
    void inject(ChallengeCheckInActivity challengeCheckInActivity);
}
