/*
 * Routes an Invoker call to the AndroidAOP-suffixed onClick method of SetCallShowSuccessActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import android.view.View;

import aop.registry.Invoker;

public class SetCallShowSuccessClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((SetCallShowSuccessActivity)target).onClick$$dc317a3738c4b65e7170dedbf281ab14$$AndroidAOP((View) param[0]);
        return null;
    }
}
