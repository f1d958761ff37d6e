package com.elvivan.module.common.activity;

import android.view.View;

/**
 * o must be an AIVideoPlayerActivity and os[0] a View; a null os[0] casts fine.
 */
public class AIVideoPlayerOnClickInvoker implements fxGG8Gx.xx8Ox8tv8t {
    // Calls the original method body kept under its AndroidAOP name.
    @Override
    public Object G888vf(Object o, Object[] os) {
        ((AIVideoPlayerActivity) o).onClick$$afbaece9b5dee75409c8a70e2022aa22$$AndroidAOP((View) os[0]);
        return null;
    }
}
