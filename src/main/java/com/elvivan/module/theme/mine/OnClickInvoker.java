/*
 * Relays G888vf to the MineFragment click method, casting target to MineFragment and params[0] to
 * View. It always returns null.
 */
package com.elvivan.module.theme.mine;

import android.view.View;

import aop.registry.xx8Ox8tv8t;

//插装后的代码
public class OnClickInvoker implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object target, Object[] params) {
        ((MineFragment)target).onClick$$c2bcb741d93afe0ab8acc4f3d5fffba7$$AndroidAOP((View)params[0]);
        return null;
    }
}
