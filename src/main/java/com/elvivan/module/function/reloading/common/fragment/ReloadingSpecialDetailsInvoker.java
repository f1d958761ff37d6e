/*
 * invoke casts target to ReloadingRecommendListFragment and args[0] to ReloadingSpecialBean,
 * always returns null, and throws ClassCastException on wrong types or
 * ArrayIndexOutOfBoundsException on empty args.
 */
package com.elvivan.module.function.reloading.common.fragment;

import com.elvivan.module.common.bean.ReloadingSpecialBean;

import aop.registry.Invoker;

/**
 * Forwards the woven call to the fragment's original method.
 */
public class ReloadingSpecialDetailsInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((ReloadingRecommendListFragment) target).startSpecialDetailsActivity$$e2c537925d803ee3974844a43ff9f009$$AndroidAOP((ReloadingSpecialBean) args[0]);
        return null;
    }
}
