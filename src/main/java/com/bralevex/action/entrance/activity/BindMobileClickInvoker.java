package com.bralevex.action.entrance.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * AndroidAOP invoker that runs the original onClick body of {@link BindMobileActivity}.
 */
public class BindMobileClickInvoker implements xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        ((BindMobileActivity) target).onClick$$2288d94956e23e802b7de917f7202dfe$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
