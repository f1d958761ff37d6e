/*
 * Bridges the xx8Ox8tv8t interface to CallShowRecommendListFragment's diversion-details launch:
 * G888vf casts the target, passes objArr[0] as a ReloadingDiversionBean, and returns null
 * regardless.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import com.elvivan.module.function.bean.ReloadingDiversionBean;

import aop.registry.xx8Ox8tv8t;

public class RecommendDiversionDetailsHandler implements xx8Ox8tv8t {
    // Forwards the intercepted call to the original method body.
    @Override
    public Object G888vf(Object o, Object[] objArr) {
        ((CallShowRecommendListFragment) o).startDiversionDetailsActivity$$850549585984e51b85fbcf44b7955dce$$AndroidAOP((ReloadingDiversionBean) objArr[0]);
        return null;
    }
}
