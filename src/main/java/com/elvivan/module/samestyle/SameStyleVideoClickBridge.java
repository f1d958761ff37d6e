/*
 * Forwards an invoke call to the video activity's woven click handler, taking args[0] as the View
 * and returning null.
 */
package com.elvivan.module.samestyle;

import android.view.View;

import aop.registry.Invoker;

public class SameStyleVideoClickBridge implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((SameStyleVideoDetailsActivity) obj).onClick$$5cfbd98a5f29bb9005c7db6fcbe69f98$$AndroidAOP((View) args[0]);
        return null;
    }
}
