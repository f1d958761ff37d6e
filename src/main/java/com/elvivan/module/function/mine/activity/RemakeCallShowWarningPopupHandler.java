/*
 * Runs args[0] through OGfxLx.xx8Ox8tv8t.LtttLttL and passes only that result to the woven
 * showWarningXPopup variant on the cast activity.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * Calls the AndroidAOP-generated showWarningXPopup method of {@link RemakeCallShowActivity},
 * converting the first argument before the call.
 */
public class RemakeCallShowWarningPopupHandler implements xx8Ox8tv8t {

    /**
     * Reads only args[0]; any further entries are ignored, and an empty array throws.
     */
    @Override
    public Object G888vf(Object joinPoint, final Object[] args) {
        ((RemakeCallShowActivity) joinPoint)
                .showWarningXPopup$$c753479e8d6d58cdcb5849967f4cdfae$$AndroidAOP(OGfxLx.xx8Ox8tv8t.LtttLttL(args[0]));
        // Always null.
        return null;
    }

}
