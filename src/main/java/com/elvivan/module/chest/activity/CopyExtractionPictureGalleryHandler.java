/*
 * Hands a call received through G888vf to the target's
 * startAppPictureGallery$$7901fc620c85339aed8c7a8f3c870b7f$$AndroidAOP, treating the target as
 * CopyExtractionActivity.
 */
package com.elvivan.module.chest.activity;

// Runs the original body of the AOP-woven picture gallery method.
public class CopyExtractionPictureGalleryHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        CopyExtractionActivity activity = (CopyExtractionActivity) target;
        activity.startAppPictureGallery$$7901fc620c85339aed8c7a8f3c870b7f$$AndroidAOP();
        // Always returns null, and args are never read.
        return null;
    }
}
