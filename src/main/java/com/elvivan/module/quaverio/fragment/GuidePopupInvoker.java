/*
 * Casts the target to QuaveRioFragment and runs its guide popup method ending in $$AndroidAOP,
 * ignoring the argument array and returning null.
 */
package com.elvivan.module.quaverio.fragment;

import aop.registry.Invoker;

public class GuidePopupInvoker implements Invoker {
    @Override
    public Object invoke(Object object, Object[] objectArr) {
        ((QuaveRioFragment) object).showGuidePopup$$49312ce6d8929fd88e4cfdcf77fe2151$$AndroidAOP();
        return null;
    }
}
