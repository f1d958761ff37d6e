/*
 * Calls RemakeWallPagerActivity's suffixed startCamera on the cast target, ignores parameters, and
 * always returns null.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.Invoker;

public class RemakeWallPagerStartCameraInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((RemakeWallPagerActivity) target).startCamera$$37717f17e010116d00f30d925862b6a6$$AndroidAOP();
        return null;
    }
}
