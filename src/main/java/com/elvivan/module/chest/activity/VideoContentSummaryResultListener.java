/*
 * Adapts PictureSelectorUtil.PictureSelectorCallback for VideoContentSummaryActivity. A path
 * delivered to onResult is sent to the static VideoContentSummaryActivity.forwardVideoPath along
 * with the activity held here.
 */
package com.elvivan.module.chest.activity;

import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.PictureSelectCallbacks;

import java.util.List;

public final class VideoContentSummaryResultListener implements PictureSelectorUtil.PictureSelectorCallback {
    /**
     * Fixed at construction. Every result goes to this one activity instance.
     */
    public final VideoContentSummaryActivity activity;

    public VideoContentSummaryResultListener(VideoContentSummaryActivity activity) {
        this.activity = activity;
    }

    // Falls back to the callback's default handling.
    @Override
    public void onPicturesSelected(List selectedPictures) {
        PictureSelectCallbacks.onPicturesSelected(this, selectedPictures);
    }

    @Override
    public final void onResult(String path) {
        // The path is forwarded exactly as received, with no null or empty check, so
        // forwardVideoPath must handle those cases.
        VideoContentSummaryActivity.forwardVideoPath(activity, path);
    }
}
