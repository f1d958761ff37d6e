package com.bralevex.action.entrance.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * AndroidAOP invoker that runs the original processMobileLogin body of {@link BindMobileActivity}.
 */
public class BindMobileLoginInvoker implements xx8Ox8tv8t {
    /**
     * The target is cast to BindMobileActivity, so any other target type throws
     * ClassCastException.
     */
    @Override
    public Object G888vf(Object target, Object[] args) {
        ((BindMobileActivity) target).processMobileLogin$$8e6dd387c69698621c548af29a908c88$$AndroidAOP();
        // The caller always gets null back from this invoker.
        return null;
    }
}
