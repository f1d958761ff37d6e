/*
 * Forwards G888vf to startAppVideoGallery$$7901fc620c85339aed8c7a8f3c870b7f$$AndroidAOP on the
 * target, which must be a CopyExtractionActivity.
 */
package com.elvivan.module.chest.activity;

// Runs the original body of the AOP-woven video gallery method.
public class CopyExtractionVideoGalleryHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        // A target of any other type fails here with ClassCastException before the gallery call
        // runs.
        CopyExtractionActivity activity = (CopyExtractionActivity) target;
        activity.startAppVideoGallery$$7901fc620c85339aed8c7a8f3c870b7f$$AndroidAOP();
        return null;
    }
}
