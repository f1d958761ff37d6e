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
public class PayClickAopHandler implements xx8Ox8tv8t {
  @Override
  public Object G888vf(Object receiver, Object[] args) {
    ((ChallengePayActivity)receiver).onClick$$214c336b00ab5ce46cb37a77de801b48$$AndroidAOP((View)args[0]);
    return null;
  }
}
