package com.elvivan.module.picturesdance.popup;

import android.view.View;

import aop.registry.Invoker;

public class SuggestionClickInvoker implements Invoker {
    /**
     * target must be a LandeRiaUploadSuggestionPopup and argsAndReturn[0] a View. Always
     * returns null.
     */
    @Override
    public Object invoke(Object target, Object[] argsAndReturn) {
        ((LandeRiaUploadSuggestionPopup) target).onClick$$063208159b851f6143ecb394b2228613$$AndroidAOP(((View) argsAndReturn[0]));
        return null;
    }
}
