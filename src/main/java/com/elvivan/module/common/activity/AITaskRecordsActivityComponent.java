package com.elvivan.module.common.activity;

import OxtfxO.G888vf_2;

@OOvvOLLx.G8vxLLGG_2
@f8Ot8tfOG.G8vxLLGG_2(G888vf_2.class)
@x8LGfxLt.G888vf_2(topLevelClass = AITaskRecordsActivity.class)
public interface AITaskRecordsActivityComponent {
    /**
     * Fills the activity's injected members; called once from Hilt_AITaskRecordsActivity.inject().
     */
    void inject(AITaskRecordsActivity activity);
}
