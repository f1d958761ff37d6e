/*
 * Casts the join point to RemakeWallPagerActivity and calls its woven showChoiceFaceXPopup
 * variant, ignoring args and returning null.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * Calls the AndroidAOP-generated showChoiceFaceXPopup method of {@link RemakeWallPagerActivity}.
 */
public class RemakeWallPagerChoiceFacePopupHandler implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object joinPoint, final Object[] args) {
        ((RemakeWallPagerActivity) joinPoint).showChoiceFaceXPopup$$37717f17e010116d00f30d925862b6a6$$AndroidAOP();
        return null;
    }

}
