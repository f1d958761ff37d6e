/*
 * Forwards G888vf calls to TextToVideoFragment's
 * showRechargeCoinPopup$$c9dd67986971fdf78588a7f6c02a95ca$$AndroidAOP, ignoring args and returning
 * null.
 */
package com.elvivan.module.texttovideo.fragment;

public class ShowRechargeCoinPopupInvoker implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        ((TextToVideoFragment)target).showRechargeCoinPopup$$c9dd67986971fdf78588a7f6c02a95ca$$AndroidAOP();
        return null;
    }
}
