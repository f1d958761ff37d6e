/*
 * Casts the target to MyWallPagerPreviewActivity and parameters[0] to View, calls the suffixed
 * onClick, and always returns null.
 */
package com.elvivan.module.function.mine.activity;

import android.view.View;

import aop.registry.Invoker;

public class MyWallPagerPreviewOnClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((MyWallPagerPreviewActivity) target).onClick$$fe3faa38ff907e2987c8dadeb6bc0051$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
