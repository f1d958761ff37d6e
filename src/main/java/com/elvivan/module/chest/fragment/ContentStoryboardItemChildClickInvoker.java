/*
 * Lets the AOP registry call the fragment's onAdapterItemChildClick method, with the first element
 * cast to View and the second passed through ArgumentCasts.
 */
package com.elvivan.module.chest.fragment;

import android.view.View;

import aop.registry.Invoker;

import conversion.ArgumentCasts;

public class ContentStoryboardItemChildClickInvoker implements Invoker {
    @Override // aop.registry.Invoker
    public Object invoke(Object obj, Object[] objArr) {
        ((ContentStoryboardFragment) obj).onAdapterItemChildClick$$6ec3cd3497218afbee0e20207dc5241c$$AndroidAOP((View) objArr[0], ArgumentCasts.castArgument(objArr[1]));
        return null;
    }
}
