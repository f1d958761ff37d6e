/*
 * Declares the entry point that Hilt_ChallengeCheckInActivity.inject casts its component to and
 * calls with the activity.
 */
package com.elvivan.module.challenge.activity;

import OOvvOLLx.G8vxLLGG_2;

@G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(OxtfxO.G888vf_2.class)
@x8LGfxLt.G888vf_2(topLevelClass = ChallengeCheckInActivity.class)
public interface CheckInActivitySubcomponent {
    void inject(ChallengeCheckInActivity challengeCheckInActivity);
}
