package com.elvivan.module.picturesdance.popup;

import aop.registry.Invoker;

public class DelUserPictureInvoker implements Invoker {
    /**
     * target must be a LandeRiaUploadPicturePopup. argsAndReturn[0] passes through
     * convert.ActiveLogin.unbox. Always returns null.
     */
    @Override
    public Object invoke(Object target, Object[] argsAndReturn) {
        ((LandeRiaUploadPicturePopup) target).startDelUserPicture$$d07e5d362681f63a0336693078537633$$AndroidAOP(convert.ActiveLogin.unbox(argsAndReturn[0]));
        return null;
    }
}
