/*
 * Calls requestDownloadVideo$$dfd0939474ce92c2e507fb30c2d7dabd$$AndroidAOP on the target.
 */
package com.elvivan.module.chest.activity;

// Runs the original body of the AOP-woven download method.
public class VideoWatermarkRemovalDownloadHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        // The target must be a VideoWatermarkRemovalActivity, or this cast throws
        // ClassCastException; args is never read.
        VideoWatermarkRemovalActivity activity = (VideoWatermarkRemovalActivity) target;
        activity.requestDownloadVideo$$dfd0939474ce92c2e507fb30c2d7dabd$$AndroidAOP();
        return null;
    }
}
