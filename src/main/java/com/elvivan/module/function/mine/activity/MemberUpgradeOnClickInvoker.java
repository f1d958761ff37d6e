/*
 * Forwards invoke to MemberUpgradeActivity's suffixed onClick, passing parameters[0] cast to View,
 * and always returns null.
 */
package com.elvivan.module.function.mine.activity;

import android.view.View;

import aop.registry.Invoker;

public class MemberUpgradeOnClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((MemberUpgradeActivity) target).onClick$$17d0646a6950e7ae89df0eec89f86833$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
