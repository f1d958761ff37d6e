package com.elvivan.module.common.activity;

import android.view.View;

/**
 * o must be an AITaskRecordsActivity and os[0] a View, or the casts throw.
 */
public class AITaskRecordsOnClickInvoker implements fxGG8Gx.xx8Ox8tv8t {
    // Calls the original method body kept under its AndroidAOP name.
    @Override
    public Object G888vf(Object o, Object[] os) {
        ((AITaskRecordsActivity) o).onClick$$b9709b150ebc71dc86e3d66814c960a8$$AndroidAOP((View) os[0]);
        // Always returns null, whatever the wrapped call does.
        return null;
    }
}
