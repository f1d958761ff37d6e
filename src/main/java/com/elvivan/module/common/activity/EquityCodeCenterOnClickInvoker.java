package com.elvivan.module.common.activity;

import android.view.View;

/**
 * o must be an EquityCodeCenterActivity and os[0] a View, else the casts throw.
 */
public class EquityCodeCenterOnClickInvoker implements fxGG8Gx.xx8Ox8tv8t {
    // Calls the original method body kept under its AndroidAOP name.
    @Override
    public Object G888vf(Object o, Object[] os) {
        ((EquityCodeCenterActivity) o).onClick$$a31b1aefc188dab12d8d8173d1c18c1d$$AndroidAOP((View) os[0]);
        return null;
    }
}
