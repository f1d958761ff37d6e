/*
 * Casts the target to QuaveRioFragment and passes the first argument, as an
 * QuaveRioMaterialBean, to its material popup method ending in $$AndroidAOP; always returns
 * null.
 */
package com.elvivan.module.quaverio.fragment;

import aop.registry.Invoker;

import com.elvivan.module.quaverio.bean.QuaveRioMaterialBean;

public class MaterialPopupInvoker implements Invoker {
    @Override
    public Object invoke(Object object, Object[] objectArr) {
        ((QuaveRioFragment) object).showMaterialPopup$$114f8ebe8cbc02898ad0ab8ce47b659b$$AndroidAOP((QuaveRioMaterialBean) objectArr[0]);
        return null;
    }
}
