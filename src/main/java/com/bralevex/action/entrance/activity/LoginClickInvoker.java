package com.bralevex.action.entrance.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * AndroidAOP invoker that runs the original onClick body of {@link LoginActivity}.
 */
public class LoginClickInvoker implements xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        ((LoginActivity) target).onClick$$9d2aacb5c765227476dc3c09675309e9$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
