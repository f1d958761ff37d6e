/*
 * Routes an Invoker call to the AndroidAOP-suffixed onClick method of
 * SetCallShowVIPRemindActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import android.view.View;

import aop.registry.Invoker;

public class SetCallShowVipRemindClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((SetCallShowVIPRemindActivity)target).onClick$$6159f6bd59322eec42c3c3e70d6c71c7$$AndroidAOP((View) param[0]);
        return null;
    }
}
