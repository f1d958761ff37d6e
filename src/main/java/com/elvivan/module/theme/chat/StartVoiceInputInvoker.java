/*
 * Calls a no-argument method on the target, which must be an AIAdviserFragment; the data array is
 * ignored and null is returned.
 */
package com.elvivan.module.theme.chat;

import aop.registry.Invoker;

/**
 * 调用被AOP织入的原始startVoiceInput方法
 */
public class StartVoiceInputInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] data) {
        ((AIAdviserFragment) target).startVoiceInput$$81f9f9bef854913d5d2478e868797761$$AndroidAOP();
        return null;
    }
}
