/*
 * Forwards an xx8Ox8tv8t call to TreasureChestFragment's banner-details method, with param[0] cast
 * to BannerBean and null returned.
 */
package com.elvivan.module.theme.chest;

import aop.registry.xx8Ox8tv8t;

public class StartBannerDetailsActivityInvoker implements xx8Ox8tv8t {
  @Override
  public Object G888vf(Object target, Object [] param) {
    ((TreasureChestFragment)target).startBannerDetailsActivity$$18ae228ded1300f0be920bd73615cce8$$AndroidAOP((com.elvivan.module.common.bean.BannerBean)param[0]);
    return null;
  }
}
