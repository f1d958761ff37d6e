/*
 * Forwards an Invoker call to the AndroidAOP-suffixed showChoiceFaceXPopup method of
 * ReloadingPreviewAdapter.
 */
package com.elvivan.module.function.reloading.common.adapter;

import aop.registry.Invoker;

public class PreviewChoiceFacePopupInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((ReloadingPreviewAdapter)target).showChoiceFaceXPopup$$9fe00b679b4cf7161aacbe2e533c7da6$$AndroidAOP();
        return null;
    }
}
