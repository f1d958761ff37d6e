package com.bralevex.action.entrance.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * AndroidAOP invoker that runs the original startAgreementActivity body of {@link BindMobileActivity}.
 */
public class BindMobileAgreementInvoker implements xx8Ox8tv8t {
    /**
     * args[0] goes through OOOvOL8v before the call, so args needs at least one element.
     */
    @Override
    public Object G888vf(Object target, Object[] args) {
        ((BindMobileActivity) target).startAgreementActivity$$3d9d1b35e8be59f4b56c3d4d39f392cc$$AndroidAOP(OGfxLx.xx8Ox8tv8t.OOOvOL8v(args[0]));
        // The caller always gets null back from this invoker.
        return null;
    }
}
