/*
 * Casts the join point to RemakeWallPagerActivity and forwards to its woven startGallery variant;
 * the args array is never read.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * Calls the AndroidAOP-generated startGallery method of {@link RemakeWallPagerActivity}.
 */
public class WallPagerStartGalleryHandler implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object joinPoint, final Object[] args) {
        ((RemakeWallPagerActivity) joinPoint).startGallery$$37717f17e010116d00f30d925862b6a6$$AndroidAOP();
        // Callers of G888vf always receive null.
        return null;
    }

}
