/*
 * Casts the instance and args[0] to their expected types, calls the activity's startPlayVideo
 * method, and always returns null.
 */
package com.elvivan.module.evmeria;

import com.elvivan.module.evmeria.bean.PSSongTemplateBean;

import aop.registry.Invoker;

public class StartPlayVideoInvoker implements Invoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        ((EvmeRiaEditActivity) instance).startPlayVideo$$a3a60d35fee04a62aedeea91f01594ee$$AndroidAOP((PSSongTemplateBean) args[0]);
        return null;
    }
}
