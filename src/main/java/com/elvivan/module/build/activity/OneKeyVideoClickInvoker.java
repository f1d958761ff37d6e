/*
 * Implements Invoker: casts the target to OneKeyVideoActivity and args[0] to View, forwards to its
 * click handler, and returns null.
 */
package com.elvivan.module.build.activity;

import android.view.View;

import aop.registry.Invoker;

public class OneKeyVideoClickInvoker implements Invoker {
    @Override
    public Object invoke(Object object, Object[] args) {
        ((OneKeyVideoActivity) object).onClick$$4b6ebd862b8874fc8c3d3f6a4493f3f5$$AndroidAOP((View) args[0]);
        return null;
    }
}
