/*
 * Passes the View in args[0] to CopywritingRewriteActivity's
 * onClick$$d54d170877c8a4bc962ef6d0c47b8954$$AndroidAOP and always returns null.
 */
package com.elvivan.module.chest.activity;

import android.view.View;

// Runs the original body of the AOP-woven click handler.
public class CopywritingRewriteClickHandler implements fxGG8Gx.xx8Ox8tv8t {
    @Override
    public Object G888vf(Object target, Object[] args) {
        CopywritingRewriteActivity activity = (CopywritingRewriteActivity) target;
        // args needs at least one element, and that element must be a View or null.
        View id = (View) args[0];
        activity.onClick$$d54d170877c8a4bc962ef6d0c47b8954$$AndroidAOP(id);
        return null;
    }
}
