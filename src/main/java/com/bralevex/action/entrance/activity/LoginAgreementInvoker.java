package com.bralevex.action.entrance.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * AndroidAOP invoker that runs the original startAgreementActivity body of {@link LoginActivity}.
 */
public class LoginAgreementInvoker implements xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        ((LoginActivity) target).startAgreementActivity$$6e72afe3accc994ea2ead81170ad0836$$AndroidAOP(OGfxLx.xx8Ox8tv8t.OOOvOL8v(args[0]));
        return null;
    }
}
