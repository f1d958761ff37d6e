package com.bralevex.action.entrance.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * AndroidAOP invoker that runs the original processMobileLogin body of {@link LoginActivity}.
 */
public class LoginMobileLoginInvoker implements xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        ((LoginActivity) target).processMobileLogin$$7c054c8b8e3208d588a173eabdf7429f$$AndroidAOP();
        return null;
    }
}
