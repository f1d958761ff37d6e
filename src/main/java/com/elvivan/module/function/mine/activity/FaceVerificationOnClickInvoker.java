/*
 * Casts the target to FaceVerificationActivity and parameters[0] to View, calls the suffixed
 * onClick, and always returns null.
 */
package com.elvivan.module.function.mine.activity;

import android.view.View;

import aop.registry.Invoker;

public class FaceVerificationOnClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((FaceVerificationActivity) target).onClick$$4c80e0400856198209b0c1ec0300d4bc$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
