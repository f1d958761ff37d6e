/*
 * Runs the fragment's recharge coin popup method ending in $$AndroidAOP, ignoring any arguments
 * and returning null.
 */
package com.elvivan.module.quaverio.fragment;

import aop.registry.Invoker;

public class RechargeCoinPopupInvoker implements Invoker {
    @Override
    public Object invoke(Object object, Object[] objectArr) {
        ((QuaveRioFragment) object).showRechargeCoinPopup$$49312ce6d8929fd88e4cfdcf77fe2151$$AndroidAOP();
        return null;
    }
}
