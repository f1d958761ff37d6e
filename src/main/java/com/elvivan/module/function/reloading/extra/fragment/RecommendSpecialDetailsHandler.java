/*
 * Routes G888vf to CallShowRecommendListFragment's special-details launch, casting objArr[0] to
 * ReloadingSpecialBean. An empty objArr throws ArrayIndexOutOfBoundsException, and the result is
 * always null.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import com.elvivan.module.common.bean.ReloadingSpecialBean;

import aop.registry.xx8Ox8tv8t;

public class RecommendSpecialDetailsHandler implements xx8Ox8tv8t {
    // Forwards the intercepted call to the original method body.
    @Override
    public Object G888vf(Object o, Object[] objArr) {
        ((CallShowRecommendListFragment) o).startSpecialDetailsActivity$$6232dbc2f2d65a820d1045771b99e3a0$$AndroidAOP((ReloadingSpecialBean) objArr[0]);
        return null;
    }
}
