/*
 * Forwards an xx8Ox8tv8t call to TreasureChestFragment's function-activity method, with param[0]
 * cast to TreasureChestFunctionBean and null returned.
 */
package com.elvivan.module.theme.chest;

import aop.registry.xx8Ox8tv8t;

public class StartFunctionActivityInvoker implements xx8Ox8tv8t {
  @Override
  public Object G888vf(Object target, Object [] param) {
    ((TreasureChestFragment)target).startFunctionActivity$$f1381ee9c884bd3f9c670c5cb9ceec71$$AndroidAOP((com.elvivan.module.common.bean.TreasureChestFunctionBean)param[0]);
    return null;
  }
}
