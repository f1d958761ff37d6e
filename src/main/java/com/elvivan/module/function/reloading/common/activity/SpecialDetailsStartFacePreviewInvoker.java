/*
 * Forwards an Invoker call to the AndroidAOP-suffixed startFacePreviewActivity method of
 * ReloadingSpecialDetailsActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import com.elvivan.module.function.bean.ReloadingBean;

import aop.registry.Invoker;

public class SpecialDetailsStartFacePreviewInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((ReloadingSpecialDetailsActivity)target).startFacePreviewActivity$$9afa44e611fcdb015990190594b900d6$$AndroidAOP((ReloadingBean) param[0]);
        return null;
    }
}
