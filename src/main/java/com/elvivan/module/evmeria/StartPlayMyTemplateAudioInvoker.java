/*
 * Passes args[0], after ActiveLogin.unwrapArg, to the activity's startPlayMyTemplateAudio method
 * and always returns null; instance must be a EvmeRiaEditActivity.
 */
package com.elvivan.module.evmeria;

import conversions.ActiveLogin;

import aop.registry.Invoker;

public class StartPlayMyTemplateAudioInvoker implements Invoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        ((EvmeRiaEditActivity) instance).startPlayMyTemplateAudio$$77ad18a56ee5cc003922957c49a6a5c6$$AndroidAOP(ActiveLogin.unwrapArg(args[0]));
        return null;
    }
}
