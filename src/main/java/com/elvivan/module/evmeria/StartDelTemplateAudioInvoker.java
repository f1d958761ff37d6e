/*
 * Passes args[0], after ActiveLogin.unwrapArg, to the activity's startDelTemplateAudio method and
 * always returns null; instance must be a EvmeRiaEditActivity.
 */
package com.elvivan.module.evmeria;

import conversions.ActiveLogin;

import aop.registry.Invoker;

public class StartDelTemplateAudioInvoker implements Invoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        ((EvmeRiaEditActivity) instance).startDelTemplateAudio$$77ad18a56ee5cc003922957c49a6a5c6$$AndroidAOP(ActiveLogin.unwrapArg(args[0]));
        return null;
    }
}
