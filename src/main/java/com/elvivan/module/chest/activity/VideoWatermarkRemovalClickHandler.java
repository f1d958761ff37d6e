/*
 * Passes the View in args[0] to VideoWatermarkRemovalActivity's
 * onClick$$cd9ffcd4e94d7fa8285da4b3ee1794f2$$AndroidAOP, then returns null.
 */
package com.elvivan.module.chest.activity;

import android.view.View;

// Runs the original body of the AOP-woven click handler.
public class VideoWatermarkRemovalClickHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        VideoWatermarkRemovalActivity activity = (VideoWatermarkRemovalActivity) target;
        // An empty args array throws ArrayIndexOutOfBoundsException, and a first element that is
        // not a View throws ClassCastException.
        View id = (View) args[0];
        activity.onClick$$cd9ffcd4e94d7fa8285da4b3ee1794f2$$AndroidAOP(id);
        return null;
    }
}
