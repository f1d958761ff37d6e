/*
 * Forwards a call to the kept onStartUpgradeClick body on o. It passes os[0] through
 * OGfxLx.xx8Ox8tv8t.OOOvOL8v, casts os[1] to MemberUpgradeDetailsBean, and returns null.
 */
package com.elvivan.module.common.activity;

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;

public class VIPUpgradeXPopupClickInvoker implements fxGG8Gx.xx8Ox8tv8t {
    // Calls the original method body kept under its AndroidAOP name.
    @Override
    public Object G888vf(Object o, Object[] os) {
        ((VIPCenterActivity$showVIPUpgradeXPopup$1$1) o)
                .onStartUpgradeClick$$7cccbda4235bb25f6f9fc3ce7e549c51$$AndroidAOP(OGfxLx.xx8Ox8tv8t.OOOvOL8v(os[0]),
                (MemberUpgradeDetailsBean) os[1]);
        return null;
    }
}
