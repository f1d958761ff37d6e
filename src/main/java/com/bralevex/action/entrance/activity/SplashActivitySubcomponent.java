package com.bralevex.action.entrance.activity;

import OxtfxO.G888vf_2;

@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(G888vf_2.class)
@x8LGfxLt.G888vf_2(
        topLevelClass = SplashActivity.class
)
public interface SplashActivitySubcomponent {
    /**
     * Hilt_SplashActivity.inject casts its generated component to this type and calls this method.
     */
    void injectSplashActivity(SplashActivity splashActivity);
}
