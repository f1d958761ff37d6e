/*
 * Relays picture selection results to NorviVioStartActivity. A single local path goes to the
 * activity's static forwardPictureChosen. A list of selections goes to
 * PictureSelectCallbacks.dispatchPictures along with this callback.
 */
package com.elvivan.module.norvivio;

import com.elvivan.module.common.util.PictureSelectCallbacks;
import com.elvivan.module.common.util.PictureSelectorUtil;

import java.util.List;

// 内部回调：处理图片选择结果
public final class NorviVioPictureCallback implements PictureSelectorUtil.PictureSelectorCallback {
    /**
     * Target of every onResult call, fixed at construction.
     */
    public final NorviVioStartActivity activity;

    public NorviVioPictureCallback(NorviVioStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String localPath) {
        NorviVioStartActivity.forwardPictureChosen(activity, localPath);
    }

    @Override
    public void onPicturesSelected(List selections) {
        PictureSelectCallbacks.dispatchPictures(this, selections);
    }
}
