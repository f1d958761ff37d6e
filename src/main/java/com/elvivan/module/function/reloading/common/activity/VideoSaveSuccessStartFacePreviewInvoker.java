/*
 * Forwards an Invoker call to the AndroidAOP-suffixed startFacePreviewActivity method of
 * ReloadingVideoSaveSuccessActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.bean.ReloadingBean;

import aop.registry.Invoker;

public class VideoSaveSuccessStartFacePreviewInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((ReloadingVideoSaveSuccessActivity)target).startFacePreviewActivity$$7c92ebb6e0d7b767f88145f671785045$$AndroidAOP((ReloadingBean) param[0]);
        return null;
    }
}
