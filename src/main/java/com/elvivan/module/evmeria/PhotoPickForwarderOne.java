/*
 * Adapts the picture-selector callback for EvmeRiaEditActivity: picked media lists go to
 * PictureSelectCallbacks.dispatch with this forwarder, and a result string goes to
 * onVideoPathPicked.
 */
package com.elvivan.module.evmeria;

import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.PictureSelectCallbacks;

import java.util.List;

public final class PhotoPickForwarderOne implements PictureSelectorUtil.PictureSelectorCallback {

    public final EvmeRiaEditActivity activity;

    public PhotoPickForwarderOne(EvmeRiaEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicturesSelected(List medias) {
        PictureSelectCallbacks.dispatch(this, medias);
    }

    @Override
    public final void onResult(String result) {
        // The activity is passed as an argument because onVideoPathPicked is static.
        EvmeRiaEditActivity.onVideoPathPicked(activity, result);
    }
}
