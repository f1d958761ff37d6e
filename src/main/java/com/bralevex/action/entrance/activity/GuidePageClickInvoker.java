package com.bralevex.action.entrance.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * AndroidAOP invoker that runs the original onClick body of {@link GuidePageActivity}.
 */
public class GuidePageClickInvoker implements xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        ((GuidePageActivity) target).onClick$$4953e0cb7f7bec4a47cc946744238f76$$AndroidAOP((android.view.View) args[0]);
        return null;
    }
}
