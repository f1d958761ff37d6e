package com.elvivan.module.common.activity;

import OxtfxO.G888vf_2;

@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(G888vf_2.class)
@x8LGfxLt.G888vf_2(topLevelClass = SpecialVIPCenterActivity.class)
public interface SpecialVIPCenterActivityComponent {
    /**
     * Sets SpecialVIPCenterActivity's injected members, once, via its Hilt_ base.
     */
    void inject(SpecialVIPCenterActivity activity);
}
