/*
 * Passes args[0], cast to View, into CopyExtractionActivity's
 * onClick$$cf2e2a27b065e375a7d22a9cba1c409a$$AndroidAOP and always returns null.
 */
package com.elvivan.module.chest.activity;

import android.view.View;

// Runs the original body of the AOP-woven click handler.
public class CopyExtractionClickHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        CopyExtractionActivity activity = (CopyExtractionActivity) target;
        // An empty args array throws ArrayIndexOutOfBoundsException here, before the click method
        // is reached.
        View el = (View) args[0];
        activity.onClick$$cf2e2a27b065e375a7d22a9cba1c409a$$AndroidAOP(el);
        return null;
    }
}
