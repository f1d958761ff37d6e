/*
 * Calls RemakeCallShowActivity's suffixed showChoiceFaceXPopup on the cast target, ignores
 * parameters, and always returns null.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.Invoker;

public class RemakeCallShowChoiceFacePopupInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((RemakeCallShowActivity) target).showChoiceFaceXPopup$$8747a583147c1cf07dfc20a6a54382ef$$AndroidAOP();
        return null;
    }
}
