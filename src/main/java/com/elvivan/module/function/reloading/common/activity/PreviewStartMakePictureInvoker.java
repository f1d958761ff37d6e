/*
 * Forwards an Invoker call to the AndroidAOP-suffixed startMakePictureFace method of
 * ReloadingPreviewActivity, passing two lists.
 */
package com.elvivan.module.function.reloading.common.activity;

import aop.registry.Invoker;

import java.util.List;

public class PreviewStartMakePictureInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((ReloadingPreviewActivity)target).startMakePictureFace$$e202ad8972ee150a09bb029b9f043ea5$$AndroidAOP((List) param[0], (List) param[1]);
        return null;
    }
}
