/*
 * Forwards an invoke call to the picture activity's woven click handler, taking args[0] as the
 * View and returning null.
 */
package com.elvivan.module.samestyle;

import android.view.View;

import aop.registry.Invoker;

public class SameStylePictureClickBridge implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] args) {
        ((SameStylePictureDetailsActivity) obj).onClick$$62c18b4e5847620a26da1e7c9ed8d03c$$AndroidAOP((View) args[0]);
        return null;
    }
}
