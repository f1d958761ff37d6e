package com.elvivan.module.common.activity;

/**
 * os is never read, so it may be empty or null. Only o is cast.
 */
public class SpecialVIPCenterStartPayInvoker implements fxGG8Gx.xx8Ox8tv8t {
    // Calls the original method body kept under its AndroidAOP name.
    @Override
    public Object G888vf(Object o, Object[] os) {
        ((SpecialVIPCenterActivity) o).startPay$$1d8eb338ede5e5948a3c8998abef677a$$AndroidAOP();
        return null;
    }
}
