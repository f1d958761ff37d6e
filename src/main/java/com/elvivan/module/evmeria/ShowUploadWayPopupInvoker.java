/*
 * Calls the activity's showChooseUploadWayPopup method, ignoring args, and always returns null;
 * instance must be a EvmeRiaEditActivity.
 */
package com.elvivan.module.evmeria;

import aop.registry.Invoker;

public class ShowUploadWayPopupInvoker implements Invoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        ((EvmeRiaEditActivity) instance).showChooseUploadWayPopup$$4195ceb2d7c3ce1c1cff01e88c7df174$$AndroidAOP();
        return null;
    }
}
