/*
 * Forwards invoke to RemakeWallPagerActivity's suffixed showWarningXPopup, converting
 * parameters[0] through Unboxer.unbox first, and always returns null.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.Invoker;

import boxing.Unboxer;

public class RemakeWallPagerWarningPopupInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((RemakeWallPagerActivity) target).showWarningXPopup$$3a3dbe4e78adac34f5a1c16f147dfe6c$$AndroidAOP(Unboxer.unbox(parameters[0]));
        return null;
    }
}
