/*
 * invoke casts target to ReloadingRecommendListFragment and args[0] to ReloadingDiversionBean,
 * ignores further arguments and always returns null; a wrong type throws ClassCastException.
 */
package com.elvivan.module.function.reloading.common.fragment;

import com.elvivan.module.function.bean.ReloadingDiversionBean;

import aop.registry.Invoker;

/**
 * Forwards the woven call to the fragment's original method.
 */
public class ReloadingDiversionDetailsInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ReloadingRecommendListFragment) target).startDiversionDetailsActivity$$364c63b17e93ecdd078a99c9ea4b1b08$$AndroidAOP((ReloadingDiversionBean) args[0]);
        return null;
    }
}
