/*
 * Forwards an Invoker call to the AndroidAOP-suffixed processSingleFaceData method of
 * ReloadingPreviewAdapter, passing a bean and a file.
 */
package com.elvivan.module.function.reloading.common.adapter;

import com.elvivan.module.function.bean.ReloadingBean;

import aop.registry.Invoker;

import java.io.File;

public class PreviewProcessSingleFaceInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((ReloadingPreviewAdapter)target).processSingleFaceData$$c31c8d50a169a0ed0d2dad472c353f0e$$AndroidAOP((ReloadingBean) param[0], (File) param[1]);
        return null;
    }
}
