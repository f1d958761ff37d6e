/*
 * Lets the AOP registry call the fragment's startAppCameraGallery method, passing the first array
 * element through ArgumentCasts.
 */
package com.elvivan.module.chest.fragment;

import aop.registry.Invoker;

import conversion.ArgumentCasts;

public class ContentStoryboardCameraGalleryInvoker implements Invoker {
    @Override // aop.registry.Invoker
    public Object invoke(Object obj, Object[] objArr) {
        ((ContentStoryboardFragment) obj).startAppCameraGallery$$bbc50da63dcaa9e8c523528d58f3d528$$AndroidAOP(ArgumentCasts.castArgument(objArr[0]));
        return null;
    }
}
