/*
 * Forwards an Invoker call to the AndroidAOP-suffixed showWarningXPopup method of
 * ReloadingPreviewAdapter.
 */
package com.elvivan.module.function.reloading.common.adapter;

import aop.registry.Invoker;
import convert.Conversions;

public class PreviewWarningPopupInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((ReloadingPreviewAdapter)target).showWarningXPopup$$33502e3494d22f395854eb9c1e12f172$$AndroidAOP(Conversions.unboxBoolean(param[0]));
        return null;
    }
}
