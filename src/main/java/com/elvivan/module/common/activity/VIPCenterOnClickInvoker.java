package com.elvivan.module.common.activity;

import android.view.View;

/**
 * o must be a VIPCenterActivity and os[0] a View; a null os[0] passes the cast.
 */
public class VIPCenterOnClickInvoker implements fxGG8Gx.xx8Ox8tv8t {
    // Calls the original method body kept under its AndroidAOP name.
    @Override
    public Object G888vf(Object o, Object[] os) {
        ((VIPCenterActivity) o).onClick$$2d3056489fda0507aa9db8f5f14a243e$$AndroidAOP((View) os[0]);
        return null;
    }
}
