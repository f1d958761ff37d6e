/*
 * Lets G888vf call CallShowRecommendListFragment's face-preview launch through xx8Ox8tv8t.
 * objArr[0] must be a ReloadingBean, or the cast throws ClassCastException; null is always
 * returned.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import com.elvivan.module.function.bean.ReloadingBean;

import aop.registry.xx8Ox8tv8t;

public class RecommendFacePreviewHandler implements xx8Ox8tv8t {
    // Forwards the intercepted call to the original method body.
    @Override
    public Object G888vf(Object o, Object[] objArr) {
        ((CallShowRecommendListFragment) o).startFacePreviewActivity$$e9121999201c726399c06eda0506e9f1$$AndroidAOP((ReloadingBean) objArr[0]);
        return null;
    }
}
