/*
 * Forwards a generic Invoker call to OneKeyMusicFragment's click handler, casting the instance and
 * args[0] to View; returns null.
 */
package com.elvivan.module.beltara.fragment;

import android.view.View;

import aop.registry.Invoker;

// Injected by AndroidAOP
public class OneKeyMusicFragmentClickInvoker implements Invoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        ((OneKeyMusicFragment) instance).onClick$$61f0baafb91b891180af25b096c1ac7b$$AndroidAOP((View) args[0]);
        return null;
    }
}
