package com.elvivan.module.common.activity;

import OxtfxO.G888vf_2;

@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(G888vf_2.class)
@x8LGfxLt.G888vf_2(topLevelClass = VIPCenterActivity.class)
public interface VIPCenterActivityComponent {
    /**
     * Fills VIPCenterActivity's injected members, once, from Hilt_VIPCenterActivity.inject().
     */
    void inject(VIPCenterActivity activity);
}
