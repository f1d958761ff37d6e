/*
 * Forwards an Invoker call to the AndroidAOP-suffixed showMultipleFaceChangeXPopup method of
 * ReloadingPreviewAdapter.
 */
package com.elvivan.module.function.reloading.common.adapter;

import com.elvivan.module.function.bean.ReloadingBean;

import aop.registry.Invoker;

public class PreviewMultipleFaceChangePopupInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((ReloadingPreviewAdapter)target).showMultipleFaceChangeXPopup$$8b53dc4924cefa027bd8466b42a1c1c7$$AndroidAOP((ReloadingBean) param[0]);
        return null;
    }
}
