/*
 * Casts obj to OneKeyVideoCustomActivity and objArr[0] to View, calls the activity's AndroidAOP
 * onClick, and returns null.
 */
package com.elvivan.module.build.activity;

import android.view.View;

public class OneKeyVideoCustomOnClickHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object obj, Object[] objArr) {
        ((OneKeyVideoCustomActivity) obj).onClick$$e038d73ebc6289f78a29935bb44c83d1$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
