/*
 * Adapts CallShowListFragment's face-preview launch to the xx8Ox8tv8t interface: G888vf casts the
 * target, passes objArr[0] as a ReloadingBean, and always returns null.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import com.elvivan.module.function.bean.ReloadingBean;

import aop.registry.xx8Ox8tv8t;

public class CallShowListFacePreviewHandler implements xx8Ox8tv8t {
    // Forwards the intercepted call to the original method body.
    @Override
    public Object G888vf(Object o, Object[] objArr) {
        ((CallShowListFragment) o).startFacePreviewActivity$$4d85d821962edc334a89f046692b55a2$$AndroidAOP((ReloadingBean) objArr[0]);
        return null;
    }
}
