/*
 * Forwards an intercepted click: args[0] is cast to View and passed to MyCollectionActivity's
 * woven onClick variant.
 */
package com.elvivan.module.function.mine.activity;

import android.view.View;

import aop.registry.xx8Ox8tv8t;

/**
 * Calls the AndroidAOP-generated onClick method of {@link MyCollectionActivity} with the clicked view.
 */
public class MyCollectionClickHandler implements xx8Ox8tv8t {

    /**
     * The cast fails unless joinPoint is a MyCollectionActivity; the result is always null.
     */
    @Override
    public Object G888vf(Object joinPoint, final Object[] args) {
        ((MyCollectionActivity) joinPoint).onClick$$f4681eae80a3173579d8ba81fe1dd85f$$AndroidAOP((View) args[0]);
        return null;
    }

}
