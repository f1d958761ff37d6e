package com.elvivan.module.common.activity;

import android.view.View;

/**
 * o must be a SpecialVIPCenterActivity and os[0] a View, or the casts throw.
 */
public class SpecialVIPCenterOnClickInvoker implements fxGG8Gx.xx8Ox8tv8t {
    // Calls the original method body kept under its AndroidAOP name.
    @Override
    public Object G888vf(Object o, Object[] os) {
        ((SpecialVIPCenterActivity) o).onClick$$19e1355c315c453fcadac18c2ee78769$$AndroidAOP((View) os[0]);
        return null;
    }
}
