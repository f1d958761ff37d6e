/*
 * Forwards an intercepted click: args[0] is cast to View and handed to the woven onClick variant;
 * null is returned.
 */
package com.elvivan.module.function.mine.activity;

import android.view.View;

import aop.registry.xx8Ox8tv8t;

/**
 * Calls the AndroidAOP-generated onClick method of {@link CallShowManageActivity} with the clicked view.
 */
public class CallShowManageClickHandler implements xx8Ox8tv8t {

    /**
     * Needs a CallShowManageActivity join point and a non-empty args, or the cast or index access
     * throws.
     */
    @Override
    public Object G888vf(Object joinPoint, final Object[] args) {
        ((CallShowManageActivity) joinPoint).onClick$$7e2c55d852e7e707cdf739e4cde93910$$AndroidAOP((View) args[0]);
        return null;
    }

}
