/*
 * Calls CallShowManageActivity's suffixed removeCallShow on the cast target, ignores parameters,
 * and always returns null.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.Invoker;

public class CallShowManageRemoveInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((CallShowManageActivity) target).removeCallShow$$26bf62bfa6f9155663306da911e57563$$AndroidAOP();
        return null;
    }
}
