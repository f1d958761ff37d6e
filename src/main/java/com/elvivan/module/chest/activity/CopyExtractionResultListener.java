/*
 * Adapts PictureSelectorUtil.PictureSelectorCallback for CopyExtractionActivity. A single chosen
 * path from onResult goes to CopyExtractionActivity.forwardVideoPath together with the stored
 * activity.
 */
package com.elvivan.module.chest.activity;

import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.PictureSelectCallbacks;

import java.util.List;

public final class CopyExtractionResultListener implements PictureSelectorUtil.PictureSelectorCallback {
    /**
     * Set once in the constructor and passed to the static helper on every result.
     */
    public final CopyExtractionActivity activity;

    public CopyExtractionResultListener(CopyExtractionActivity activity) {
        this.activity = activity;
    }

    // Falls back to the callback's default handling.
    @Override
    public void onPicturesSelected(List selectedPictures) {
        PictureSelectCallbacks.onPicturesSelected(this, selectedPictures);
    }

    @Override
    public final void onResult(String path) {
        // The path is not checked here, so a null or empty value reaches forwardVideoPath
        // unchanged.
        CopyExtractionActivity.forwardVideoPath(activity, path);
    }
}
