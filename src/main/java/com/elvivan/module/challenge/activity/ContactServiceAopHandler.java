/*
 * Forwards an intercepted call into the AndroidAOP-suffixed startContactServiceIMActivity method
 * of the receiver, ignoring args and always returning null.
 */
package com.elvivan.module.challenge.activity;

import aop.registry.xx8Ox8tv8t;

/**
 * Handler for startContactServiceIMActivity()
 */
public class ContactServiceAopHandler implements xx8Ox8tv8t {
  @Override
  public Object G888vf(Object receiver, Object[] args) {
    ((ChallengeCheckInActivity)receiver).startContactServiceIMActivity$$af1231c70c609e41db106c2952e0ecc5$$AndroidAOP();
    return null;
  }
}
