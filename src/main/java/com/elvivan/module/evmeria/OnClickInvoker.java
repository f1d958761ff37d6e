/*
 * Casts args[0] to View and forwards it to the activity's onClick method; always returns null, and
 * empty args throw ArrayIndexOutOfBoundsException.
 */
package com.elvivan.module.evmeria;

import android.view.View;

import aop.registry.Invoker;

public class OnClickInvoker implements Invoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        ((EvmeRiaEditActivity) instance).onClick$$7d5c36420634a64404c349932ea89325$$AndroidAOP((View) args[0]);
        return null;
    }
}
