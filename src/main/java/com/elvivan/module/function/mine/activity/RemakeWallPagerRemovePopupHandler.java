/*
 * Runs args[0] through OGfxLx.xx8Ox8tv8t.OOOvOL8v, the same helper
 * RemakeCallShowRemovePopupHandler uses, and passes only that result to RemakeWallPagerActivity's
 * woven showRemoveXPopup.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * Calls the AndroidAOP-generated showRemoveXPopup method of {@link RemakeWallPagerActivity},
 * converting the first argument before the call.
 */
public class RemakeWallPagerRemovePopupHandler implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object joinPoint, final Object[] args) {
        ((RemakeWallPagerActivity) joinPoint)
                .showRemoveXPopup$$006909e695a43bb66972b82b3e021e47$$AndroidAOP(OGfxLx.xx8Ox8tv8t.OOOvOL8v(args[0]));
        // Always null.
        return null;
    }

}
