package com.elvivan.module.common.activity;

import OxtfxO.G888vf_2;

@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(G888vf_2.class)
@x8LGfxLt.G888vf_2(topLevelClass = AIVideoPlayerActivity.class)
public interface AIVideoPlayerActivityComponent {
    /**
     * Sets the activity's injected members; Hilt_AIVideoPlayerActivity.inject() calls it once.
     */
    void inject(AIVideoPlayerActivity activity);
}
