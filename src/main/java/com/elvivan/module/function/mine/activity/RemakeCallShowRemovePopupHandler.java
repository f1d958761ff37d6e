/*
 * Runs args[0] through OGfxLx.xx8Ox8tv8t.OOOvOL8v and passes only that result to the woven
 * showRemoveXPopup variant on RemakeCallShowActivity.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * Calls the AndroidAOP-generated showRemoveXPopup method of {@link RemakeCallShowActivity},
 * converting the first argument before the call.
 */
public class RemakeCallShowRemovePopupHandler implements xx8Ox8tv8t {

    /**
     * Only args[0] is read; an empty array throws before the activity is reached.
     */
    @Override
    public Object G888vf(Object joinPoint, final Object[] args) {
        ((RemakeCallShowActivity) joinPoint)
                .showRemoveXPopup$$96a9533f25d14391fb25ffd0299e7131$$AndroidAOP(OGfxLx.xx8Ox8tv8t.OOOvOL8v(args[0]));
        // Always null.
        return null;
    }

}
