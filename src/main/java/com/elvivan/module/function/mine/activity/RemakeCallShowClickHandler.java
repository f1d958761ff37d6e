/*
 * Forwards an intercepted click: args[0] is cast to View and passed on unchanged, and null is
 * returned.
 */
package com.elvivan.module.function.mine.activity;

import android.view.View;

import aop.registry.xx8Ox8tv8t;

/**
 * Calls the AndroidAOP-generated onClick method of {@link RemakeCallShowActivity} with the clicked view.
 */
public class RemakeCallShowClickHandler implements xx8Ox8tv8t {

    /**
     * joinPoint must be a RemakeCallShowActivity and args non-empty, or the cast or index access
     * throws.
     */
    @Override
    public Object G888vf(Object joinPoint, final Object[] args) {
        ((RemakeCallShowActivity) joinPoint).onClick$$79d1ef09cdea48d9565d891a4fd7e773$$AndroidAOP((View) args[0]);
        return null;
    }

}
