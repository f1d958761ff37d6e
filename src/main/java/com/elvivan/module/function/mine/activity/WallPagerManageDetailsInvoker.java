/*
 * Forwards invoke to WallPagerManageActivity's suffixed startWallPagerDetailsActivity, passing
 * parameters[0] cast to ReloadingBean, and always returns null.
 */
package com.elvivan.module.function.mine.activity;

import com.elvivan.module.function.bean.ReloadingBean;

import aop.registry.Invoker;

public class WallPagerManageDetailsInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((WallPagerManageActivity) target).startWallPagerDetailsActivity$$fe1a51eab58bcbe5f42546b95a0a6026$$AndroidAOP((ReloadingBean) parameters[0]);
        return null;
    }
}
