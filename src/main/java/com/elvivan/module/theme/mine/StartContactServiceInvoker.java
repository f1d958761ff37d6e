/*
 * Relays G888vf to MineFragment's contact-service start method with no arguments, ignoring params.
 * target must be a MineFragment, and the result is always null.
 */
package com.elvivan.module.theme.mine;

import aop.registry.xx8Ox8tv8t;

//插装后的代码
public class StartContactServiceInvoker implements xx8Ox8tv8t {

    @Override
    public Object G888vf(Object target, Object[] params) {
        ((MineFragment)target).startContactServiceIMActivity$$4352621f95cedc503d637618fca8299a$$AndroidAOP();
        return null;
    }
}
