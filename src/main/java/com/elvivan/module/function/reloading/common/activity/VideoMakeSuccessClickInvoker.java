/*
 * Routes an Invoker call to the AndroidAOP-suffixed onClick method of
 * ReloadingVideoMakeSuccessActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import android.view.View;

import aop.registry.Invoker;

public class VideoMakeSuccessClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((ReloadingVideoMakeSuccessActivity)target).onClick$$e77cc40e833172d455faf840590e8d41$$AndroidAOP((View) param[0]);
        return null;
    }
}
