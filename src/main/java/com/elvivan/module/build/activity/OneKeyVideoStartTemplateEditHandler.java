/*
 * Casts obj to OneKeyVideoActivity and objArr[0] to ChatTemplateBean, calls the activity's
 * AndroidAOP startTemplateEditActivity, and always returns null.
 */
package com.elvivan.module.build.activity;

import com.elvivan.module.common.bean.ChatTemplateBean;

public class OneKeyVideoStartTemplateEditHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object obj, Object[] objArr) {
        ((OneKeyVideoActivity) obj).startTemplateEditActivity$$d0a57a26b63ed25b02731fa9d47efa2f$$AndroidAOP((ChatTemplateBean) objArr[0]);
        return null;
    }
}
