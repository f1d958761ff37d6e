/*
 * Invoker that forwards its first argument to MyWorksFragment's video-details method and returns
 * null.
 */
package com.elvivan.module.theme.mine.fragment;

import com.elvivan.module.common.bean.AIGenerateInfoBean;

import aop.registry.Invoker;

public class WorksVideoDetailsInvoker implements Invoker {
    @Override
    public Object invoke(Object receiver, Object[] args) {
        // args must hold at least one element, castable to AIGenerateInfoBean.
        Object obj = args[0];
        ((MyWorksFragment) receiver).startVideoDetailsActivity$$16254a94432ce9a69b0d4a901922fe20$$AndroidAOP((AIGenerateInfoBean) obj);
        return null;
    }
}
