package com.elvivan.module.picturesdance.popup;

import android.view.View;

import aop.registry.Invoker;

public class UploadPictureClickInvoker implements Invoker {
    /**
     * target must be a LandeRiaUploadPicturePopup and argsAndReturn[0] a View. Always returns
     * null.
     */
    @Override
    public Object invoke(Object target, Object[] argsAndReturn) {
        ((LandeRiaUploadPicturePopup) target).onClick$$78d78d8dd4d5a6af81080a0138c9f811$$AndroidAOP(((View) argsAndReturn[0]));
        return null;
    }
}
