/*
 * Takes the first argument as the clicked View and passes it to CopyExtractionSuccessActivity's
 * onClick$$b7c36bf14a0b143b96cd0679a6106570$$AndroidAOP, then returns null.
 */
package com.elvivan.module.chest.activity;

import android.view.View;

// Runs the original body of the AOP-woven click handler.
public class CopyExtractionSuccessClickHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        CopyExtractionSuccessActivity activity = (CopyExtractionSuccessActivity) target;
        // args needs at least one element: an empty array throws ArrayIndexOutOfBoundsException,
        // and a non-View element throws ClassCastException.
        View id = (View) args[0];
        activity.onClick$$b7c36bf14a0b143b96cd0679a6106570$$AndroidAOP(id);
        return null;
    }
}
