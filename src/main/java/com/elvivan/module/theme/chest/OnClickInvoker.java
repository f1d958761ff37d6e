/*
 * Adapts the aop registry call to TreasureChestFragment's click handler, passing param[0] as the
 * View.
 */
package com.elvivan.module.theme.chest;

import aop.registry.xx8Ox8tv8t;

public class OnClickInvoker implements xx8Ox8tv8t {
  @Override
  public Object G888vf(Object target, Object [] param) {
    ((TreasureChestFragment)target).onClick$$c19a67a7d86a09d15d8736e4561acf07$$AndroidAOP((android.view.View)param[0]);
    return null;
  }
}
