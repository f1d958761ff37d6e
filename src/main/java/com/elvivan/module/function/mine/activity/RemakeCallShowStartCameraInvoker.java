/*
 * Calls RemakeCallShowActivity's suffixed startCamera on the cast target, ignores parameters, and
 * always returns null.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.Invoker;

public class RemakeCallShowStartCameraInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((RemakeCallShowActivity) target).startCamera$$8747a583147c1cf07dfc20a6a54382ef$$AndroidAOP();
        return null;
    }
}
