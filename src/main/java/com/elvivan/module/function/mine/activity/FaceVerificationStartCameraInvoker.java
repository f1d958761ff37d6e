/*
 * Calls FaceVerificationActivity's suffixed startCamera on the cast target, ignores parameters,
 * and always returns null.
 */
package com.elvivan.module.function.mine.activity;

import aop.registry.Invoker;

public class FaceVerificationStartCameraInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] parameters) {
        ((FaceVerificationActivity) target).startCamera$$4d4281be73f91748b444a62463beba8c$$AndroidAOP();
        return null;
    }
}
