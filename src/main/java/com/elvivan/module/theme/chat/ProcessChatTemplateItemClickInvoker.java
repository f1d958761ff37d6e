/*
 * Forwards a call to an AIAdviserFragment target; data needs at least one element, which
 * ArgumentConverter.toArgument converts before the call, and null is returned.
 */
package com.elvivan.module.theme.chat;

import aop.registry.Invoker;

import aopargs.ArgumentConverter;

/**
 * 调用被AOP织入的原始processChatTemplateItemClick方法
 */
public class ProcessChatTemplateItemClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] data) {
        ((AIAdviserFragment) target).processChatTemplateItemClick$$95158794acdbce1116fe9c76cda018df$$AndroidAOP(ArgumentConverter.toArgument(data[0]));
        return null;
    }
}
