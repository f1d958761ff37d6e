/*
 * Forwards invoke to MyTeamActivity's suffixed onClick, passing parameters[0] as the View, and
 * always returns null.
 */
package com.elvivan.module.function.mine.activity;

import android.view.View;

import aop.registry.Invoker;

public class MyTeamOnClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((MyTeamActivity) target).onClick$$dcbed0633cb4842ebc8042dba0ad3898$$AndroidAOP((View) parameters[0]);
        return null;
    }
}
