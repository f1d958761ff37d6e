/*
 * Lets the AOP registry call the fragment's onClick method with the first array element cast to
 * View; it returns null.
 */
package com.elvivan.module.chest.fragment;

import android.view.View;

import aop.registry.Invoker;

public class ContentStoryboardOnClickInvoker implements Invoker {
    @Override // aop.registry.Invoker
    public Object invoke(Object obj, Object[] objArr) {
        ((ContentStoryboardFragment) obj).onClick$$20d17b32c8523f71ce866a784c682ce7$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
