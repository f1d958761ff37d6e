/*
 * Forwards G888vf calls to TextToVideoFragment's
 * onClick$$14d47c74c076654daadac37ed765f1d7$$AndroidAOP, passing args[0] as a View and returning
 * null.
 */
package com.elvivan.module.texttovideo.fragment;

public class OnClickInvoker implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        ((TextToVideoFragment)target).onClick$$14d47c74c076654daadac37ed765f1d7$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
