/*
 * Forwards an intercepted click: args[0] is cast to View and passed unchanged to the woven onClick
 * variant.
 */
package com.elvivan.module.function.mine.activity;

import android.view.View;

import aop.registry.xx8Ox8tv8t;

/**
 * Calls the AndroidAOP-generated onClick method of {@link MyCallShowPreviewActivity} with the clicked view.
 */
public class MyCallShowPreviewClickHandler implements xx8Ox8tv8t {

    /**
     * Throws if joinPoint is not a MyCallShowPreviewActivity or args is empty; always returns null
     * otherwise.
     */
    @Override
    public Object G888vf(Object joinPoint, final Object[] args) {
        ((MyCallShowPreviewActivity) joinPoint).onClick$$818491b87bb580d0f5544a28c1c29f99$$AndroidAOP((View) args[0]);
        return null;
    }

}
