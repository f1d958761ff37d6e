package com.elvivan.module.common.activity;

import com.elvivan.module.common.bean.AIGenerateInfoBean;

/**
 * o must be an AITaskRecordsActivity and os[0] an AIGenerateInfoBean, or a ClassCastException
 * follows.
 */
public class AITaskRecordsStartVideoDetailsInvoker implements fxGG8Gx.xx8Ox8tv8t {
    // Calls the original method body kept under its AndroidAOP name.
    @Override
    public Object G888vf(Object o, Object[] os) {
        ((AITaskRecordsActivity) o)
                .startVideoDetailsActivity$$ca22f2308402b57827014156b1642af5$$AndroidAOP((AIGenerateInfoBean) os[0]);
        // The caller always gets null back.
        return null;
    }
}
