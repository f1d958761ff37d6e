/*
 * Casts the target to AIAdviserFragment and its first argument to View, then calls the click
 * handler and returns null.
 */
package com.elvivan.module.theme.chat;

import android.view.View;

import aop.registry.Invoker;

/**
 * 调用被AOP织入的原始onClick方法
 */
public class OnClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] data) {
        ((AIAdviserFragment) target).onClick$$60747e2b36297252d72274e64909cd50$$AndroidAOP((View) data[0]);
        return null;
    }
}
