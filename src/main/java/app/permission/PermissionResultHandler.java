/*
 * Handles a PermissionPayload subtype for an Activity and reports through PayCallback.
 */
package app.permission;

import android.app.Activity;

import app.annotation.NonNull2;

import callback.PayCallback;

public interface PermissionResultHandler<T extends PermissionPayload> {
    void handleResult(@NonNull2 Activity activity, @NonNull2 T payload, @NonNull2 PayCallback callback);
}
