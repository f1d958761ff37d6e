/*
 * Casts obj to QuickBuildTemplateActivity and objArr[0] to View, invokes the activity's AndroidAOP
 * onClick, and returns null.
 */
package com.elvivan.module.build.activity;

import android.view.View;

public class QuickBuildTemplateOnClickHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object obj, Object[] objArr) {
        ((QuickBuildTemplateActivity) obj).onClick$$ee46ccdb6c052c322dd1a5003ecb1f63$$AndroidAOP((View) objArr[0]);
        return null;
    }
}
