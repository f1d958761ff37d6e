/*
 * Takes args[0] as the clicked View and passes it to OneKeyVideoProActivity's
 * onClick$$95ba71ee6404d58e55cdb36cdfc7af20$$AndroidAOP.
 */
package com.elvivan.module.chest.activity;

import android.view.View;

// Runs the original body of the AOP-woven click handler.
public class OneKeyVideoProClickHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        OneKeyVideoProActivity activity = (OneKeyVideoProActivity) target;
        // An empty args array throws ArrayIndexOutOfBoundsException, and a non-View first element
        // throws ClassCastException.
        View id = (View) args[0];
        activity.onClick$$95ba71ee6404d58e55cdb36cdfc7af20$$AndroidAOP(id);
        return null;
    }
}
