/*
 * Lets the AOP registry call EnterArticleFragment's onClick method with the first array element
 * cast to View; it returns null.
 */
package com.elvivan.module.chest.fragment;

import android.view.View;

import aop.registry.Invoker;

public class EnterArticleOnClickInvoker implements Invoker {
    @Override // aop.registry.Invoker
    public Object invoke(Object obj, Object[] objArr) {
        ((EnterArticleFragment) obj).onClick$$9780989c16953a3df97b07649bc158e0$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
