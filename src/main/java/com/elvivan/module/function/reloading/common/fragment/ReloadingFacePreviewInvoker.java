/*
 * invoke treats target as a ReloadingListFragment and args[0] as a ReloadingBean, returning null
 * whatever happens; an empty args array throws ArrayIndexOutOfBoundsException.
 */
package com.elvivan.module.function.reloading.common.fragment;

import com.elvivan.module.function.bean.ReloadingBean;

import aop.registry.Invoker;

/**
 * Forwards the woven call to the fragment's original method.
 */
public class ReloadingFacePreviewInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ReloadingListFragment) target).startFacePreviewActivity$$9c9103701d26f00dd8d17f880c5356c8$$AndroidAOP((ReloadingBean) args[0]);
        return null;
    }
}
