/*
 * Forwards an Invoker call to the AndroidAOP-suffixed removeFaceData method of UserFaceAdapter.
 */
package com.elvivan.module.function.reloading.common.adapter;

import aop.registry.Invoker;
import convert.Conversions;

public class UserFaceRemoveFaceInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((UserFaceAdapter)target).removeFaceData$$0c5dede3b1e0eb631aa3adc97a10055d$$AndroidAOP(Conversions.unboxInt(param[0]));
        return null;
    }
}
