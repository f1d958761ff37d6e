/*
 * Casts the join point to RemakeCallShowActivity and calls its woven startGallery variant; args is
 * ignored and null returned.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * Calls the AndroidAOP-generated startGallery method of {@link RemakeCallShowActivity}.
 */
public class RemakeCallShowGalleryHandler implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object joinPoint, final Object[] args) {
        ((RemakeCallShowActivity) joinPoint).startGallery$$8747a583147c1cf07dfc20a6a54382ef$$AndroidAOP();
        return null;
    }

}
