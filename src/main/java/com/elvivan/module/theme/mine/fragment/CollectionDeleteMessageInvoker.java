/*
 * Invoker that casts the receiver to MyCollectionFragment, calls its no-argument delete-message
 * method and returns null, ignoring args.
 */
package com.elvivan.module.theme.mine.fragment;

import aop.registry.Invoker;

public class CollectionDeleteMessageInvoker implements Invoker {
    @Override
    public Object invoke(Object receiver, Object[] args) {
        ((MyCollectionFragment) receiver).startDeleteMessage$$6349849010803014f2ecfcaf0acc20de$$AndroidAOP();
        return null;
    }
}
