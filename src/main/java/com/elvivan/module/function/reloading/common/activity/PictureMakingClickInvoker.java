/*
 * Routes an Invoker call to the AndroidAOP-suffixed onClick method of
 * ReloadingPictureMakingActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import android.view.View;

import aop.registry.Invoker;

public class PictureMakingClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] param) {
        ((ReloadingPictureMakingActivity)target).onClick$$593139d3e87ab98b2f95df3db09a7146$$AndroidAOP((View) param[0]);
        return null;
    }
}
