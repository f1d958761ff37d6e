package com.bralevex.action.entrance.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * AndroidAOP invoker that runs the original onClick body of {@link SplashActivity}.
 */
public class SplashClickInvoker implements xx8Ox8tv8t {
    /**
     * The target must be a SplashActivity and args[0] must be a View; an empty args array throws.
     */
    @Override
    public Object G888vf(Object target, Object[] args) {
        ((SplashActivity) target).onClick$$394a1101ff8fbd0e1680d8729a221995$$AndroidAOP((android.view.View) args[0]);
        // The caller always gets null back from this invoker.
        return null;
    }
}
