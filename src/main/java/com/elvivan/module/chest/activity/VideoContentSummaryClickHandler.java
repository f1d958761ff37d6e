/*
 * Passes the View in args[0] to VideoContentSummaryActivity's
 * onClick$$7c7450b11180052460a4dabbc726e6dd$$AndroidAOP and returns null.
 */
package com.elvivan.module.chest.activity;

import android.view.View;

// Runs the original body of the AOP-woven click handler.
public class VideoContentSummaryClickHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        VideoContentSummaryActivity activity = (VideoContentSummaryActivity) target;
        // args must hold at least one element; a non-View element fails this cast with
        // ClassCastException.
        View id = (View) args[0];
        activity.onClick$$7c7450b11180052460a4dabbc726e6dd$$AndroidAOP(id);
        return null;
    }
}
