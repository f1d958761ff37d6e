/*
 * Routes an Invoker call to the AndroidAOP-suffixed onClick method of
 * ReloadingVideoMakingActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import android.view.View;

import aop.registry.Invoker;

public class VideoMakingClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((ReloadingVideoMakingActivity)target).onClick$$521be08a95430e43a7dc04a7f86fd483$$AndroidAOP((View) param[0]);
        return null;
    }
}
