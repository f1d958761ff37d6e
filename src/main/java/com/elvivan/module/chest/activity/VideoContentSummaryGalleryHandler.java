/*
 * Calls startAppVideoGallery$$c1a24bf22312172c59456df659520f60$$AndroidAOP on a target cast to
 * VideoContentSummaryActivity, ignoring args.
 */
package com.elvivan.module.chest.activity;

// Runs the original body of the AOP-woven video gallery method.
public class VideoContentSummaryGalleryHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        VideoContentSummaryActivity activity = (VideoContentSummaryActivity) target;
        activity.startAppVideoGallery$$c1a24bf22312172c59456df659520f60$$AndroidAOP();
        // Always null, whatever the forwarded call does.
        return null;
    }
}
