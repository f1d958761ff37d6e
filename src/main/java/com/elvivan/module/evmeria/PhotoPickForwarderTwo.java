/*
 * Adapts the picture-selector callback for EvmeRiaEditActivity: picked media lists go to
 * PictureSelectCallbacks.dispatch with this forwarder, and a result string goes to
 * onFaceImageReady.
 */
package com.elvivan.module.evmeria;

import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.PictureSelectCallbacks;

import java.util.List;

public final class PhotoPickForwarderTwo implements PictureSelectorUtil.PictureSelectorCallback {

    public final EvmeRiaEditActivity activity;

    public PhotoPickForwarderTwo(EvmeRiaEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicturesSelected(List medias) {
        PictureSelectCallbacks.dispatch(this, medias);
    }

    @Override
    public final void onResult(String result) {
        // The activity is passed as an argument because onFaceImageReady is static.
        EvmeRiaEditActivity.onFaceImageReady(activity, result);
    }
}
