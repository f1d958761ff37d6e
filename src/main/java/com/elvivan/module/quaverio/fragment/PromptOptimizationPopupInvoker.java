/*
 * Runs the fragment's prompt optimization popup method ending in $$AndroidAOP with no arguments,
 * ignoring the argument array and returning null.
 */
package com.elvivan.module.quaverio.fragment;

import aop.registry.Invoker;

public class PromptOptimizationPopupInvoker implements Invoker {
    @Override
    public Object invoke(Object object, Object[] objectArr) {
        ((QuaveRioFragment) object).showPromptOptimizationPopup$$49312ce6d8929fd88e4cfdcf77fe2151$$AndroidAOP();
        return null;
    }
}
