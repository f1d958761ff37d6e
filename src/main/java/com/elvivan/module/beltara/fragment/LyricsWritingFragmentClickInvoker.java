/*
 * Bridges a generic Invoker call to LyricsWritingFragment's click handler, casting the instance
 * and args[0] to View, returning null.
 */
package com.elvivan.module.beltara.fragment;

import android.view.View;

import aop.registry.Invoker;

// Injected by AndroidAOP
public class LyricsWritingFragmentClickInvoker implements Invoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        ((LyricsWritingFragment) instance).onClick$$fffe3298cdde384e8e5e92ce9f68298f$$AndroidAOP((View) args[0]);
        return null;
    }
}
