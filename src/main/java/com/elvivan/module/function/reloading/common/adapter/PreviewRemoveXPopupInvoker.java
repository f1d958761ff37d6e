/*
 * Forwards an Invoker call to the AndroidAOP-suffixed showRemoveXPopup method of
 * ReloadingPreviewAdapter.
 */
package com.elvivan.module.function.reloading.common.adapter;

import aop.registry.Invoker;
import convert.Conversions;

public class PreviewRemoveXPopupInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((ReloadingPreviewAdapter)target).showRemoveXPopup$$4d5ff5c448e89a8987e5e98b00212485$$AndroidAOP(Conversions.unboxInt(param[0]));
        return null;
    }
}
