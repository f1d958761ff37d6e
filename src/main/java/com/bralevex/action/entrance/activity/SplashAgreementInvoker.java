package com.bralevex.action.entrance.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * AndroidAOP invoker that runs the original startAgreementActivity body of {@link SplashActivity}.
 */
public class SplashAgreementInvoker implements xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        ((SplashActivity) target).startAgreementActivity$$1861edfffe2e6db8112b24634a8c4973$$AndroidAOP(OGfxLx.xx8Ox8tv8t.OOOvOL8v(args[0]));
        return null;
    }
}
