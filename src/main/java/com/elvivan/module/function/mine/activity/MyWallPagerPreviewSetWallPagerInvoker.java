/*
 * Calls MyWallPagerPreviewActivity's suffixed setWallPager on the cast target, ignores parameters,
 * and always returns null.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.Invoker;

public class MyWallPagerPreviewSetWallPagerInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((MyWallPagerPreviewActivity) target).setWallPager$$5e2338c3861e623f74f8bed29ee1a414$$AndroidAOP();
        return null;
    }
}
