/*
 * Forwards a call to NorviVioStartActivity's start-popup method, ignoring args and always
 * returning null.
 */
package com.elvivan.module.norvivio;

import aop.registry.Invoker;

public class NorviVioPopupInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((NorviVioStartActivity) target).showStartNorviVioXPopup$$7f0e119c798028c7484bc9f88fcff260$$AndroidAOP();
        return null;
    }
}
