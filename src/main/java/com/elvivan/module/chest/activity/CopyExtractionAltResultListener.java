/*
 * Adapts PictureSelectorUtil.PictureSelectorCallback for CopyExtractionActivity, routing onResult
 * paths to forwardPicturePath rather than the forwardVideoPath used by
 * CopyExtractionResultListener.
 */
package com.elvivan.module.chest.activity;

import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.PictureSelectCallbacks;

import java.util.List;

public final class CopyExtractionAltResultListener implements PictureSelectorUtil.PictureSelectorCallback {
    /**
     * Assigned once in the constructor and used as the receiver for every forwarded path.
     */
    public final CopyExtractionActivity activity;

    public CopyExtractionAltResultListener(CopyExtractionActivity activity) {
        this.activity = activity;
    }

    // Falls back to the callback's default handling.
    @Override
    public void onPicturesSelected(List selectedPictures) {
        PictureSelectCallbacks.onPicturesSelected(this, selectedPictures);
    }

    @Override
    public final void onResult(String path) {
        // The path is not validated here; a null value reaches forwardPicturePath as is.
        CopyExtractionActivity.forwardPicturePath(activity, path);
    }
}
