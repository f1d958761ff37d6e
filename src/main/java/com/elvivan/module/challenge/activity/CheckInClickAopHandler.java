/*
 * Forwards an intercepted click to the AndroidAOP-suffixed onClick method of the receiver, passing
 * args[0] as the View and always returning null.
 */
package com.elvivan.module.challenge.activity;

import android.view.View;

import aop.registry.xx8Ox8tv8t;

/**
 * Handler for onClick()
 */
public class CheckInClickAopHandler implements xx8Ox8tv8t {
  @Override
  public Object G888vf(Object receiver, Object[] args) {
    ((ChallengeCheckInActivity)receiver).onClick$$c3a6a6d27a1e6aeb30fb44588ab7fa13$$AndroidAOP((View)args[0]);
    return null;
  }
}
