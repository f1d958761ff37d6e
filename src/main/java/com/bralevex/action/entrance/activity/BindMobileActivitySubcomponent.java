package com.bralevex.action.entrance.activity;

import OxtfxO.G888vf_2;

@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(G888vf_2.class)
@x8LGfxLt.G888vf_2(
        topLevelClass = BindMobileActivity.class
)
public interface BindMobileActivitySubcomponent {
    /**
     * Hilt_BindMobileActivity.inject casts its generated component to this type and calls this
     * method.
     */
    void injectBindMobileActivity(BindMobileActivity bindMobileActivity);
}
