/*
 * Picture-selector callback that remembers which storyboard position started the pick and forwards
 * the outcome to ContentStoryboardFragment.
 */
package com.elvivan.module.chest.fragment;

import com.elvivan.module.common.util.PictureSelectorHelper;
import com.elvivan.module.common.util.PictureSelectorUtil;

import java.util.List;

public final class ContentStoryboardCallback implements PictureSelectorUtil.ResultCallback {
    public final ContentStoryboardFragment fragment;
    public final int position;

    public ContentStoryboardCallback(ContentStoryboardFragment contentStoryboardFragment, int i) {
        this.fragment = contentStoryboardFragment;
        this.position = i;
    }

    /**
     * Hands the list, together with this callback, to PictureSelectorHelper instead of handling it
     * here.
     */
    @Override // com.elvivan.module.common.util.PictureSelectorUtil.ResultCallback
    public void onPicturesSelected(List list) {
        PictureSelectorHelper.handlePicturesSelected(this, list);
    }

    /**
     * Passes the stored position so the static handler knows which storyboard item the returned
     * string belongs to.
     */
    @Override // com.elvivan.module.common.util.PictureSelectorUtil.ResultCallback
    public final void onResult(String str) {
        ContentStoryboardFragment.handlePictureResult(this.fragment, this.position, str);
    }
}
