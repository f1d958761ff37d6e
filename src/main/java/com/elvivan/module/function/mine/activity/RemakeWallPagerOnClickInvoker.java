/*
 * Forwards invoke(target, parameters) to RemakeWallPagerActivity's suffixed onClick, casting
 * parameters[0] to the clicked View, and always returns null.
 */
package com.elvivan.module.function.mine.activity;

import android.view.View;

import aop.registry.Invoker;

public class RemakeWallPagerOnClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((RemakeWallPagerActivity) target).onClick$$7228a6b9ccd83994d9c5e480dcf98c89$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
