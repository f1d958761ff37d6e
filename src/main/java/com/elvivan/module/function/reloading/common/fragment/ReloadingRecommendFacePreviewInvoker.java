/*
 * invoke casts target to ReloadingRecommendListFragment and args[0] to ReloadingBean, drops any
 * extra arguments and always gives back null; mismatched types throw ClassCastException.
 */
package com.elvivan.module.function.reloading.common.fragment;

import com.elvivan.module.function.bean.ReloadingBean;

import aop.registry.Invoker;

/**
 * Forwards the woven call to the fragment's original method.
 */
public class ReloadingRecommendFacePreviewInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ReloadingRecommendListFragment) target).startFacePreviewActivity$$55bc531a64f299c014df93486930d04b$$AndroidAOP((ReloadingBean) args[0]);
        return null;
    }
}
