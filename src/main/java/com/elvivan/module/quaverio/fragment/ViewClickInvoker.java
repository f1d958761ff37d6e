/*
 * Passes the first argument, cast to View, to the fragment's click handler ending in $$AndroidAOP
 * and returns null.
 */
package com.elvivan.module.quaverio.fragment;

import android.view.View;

import aop.registry.Invoker;

public class ViewClickInvoker implements Invoker {
    @Override
    public Object invoke(Object object, Object[] objectArr) {
        ((QuaveRioFragment) object).onClick$$6f2da4a666cf012fcea302e7c83eba73$$AndroidAOP((View) objectArr[0]);
        return null;
    }
}
