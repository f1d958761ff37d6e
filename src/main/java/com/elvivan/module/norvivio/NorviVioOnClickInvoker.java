/*
 * Forwards a call to NorviVioStartActivity's click method, casting the target and passing args[0]
 * as the View; returns null.
 */
package com.elvivan.module.norvivio;

import aop.registry.Invoker;

import android.view.View;

public class NorviVioOnClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((NorviVioStartActivity) target).onClick$$ffeb7478213cf884d562d4e33bf07255$$AndroidAOP((View) args[0]);
        return null;
    }
}
