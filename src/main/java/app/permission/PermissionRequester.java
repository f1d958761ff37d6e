/*
 * Requests a permission for an Activity with a PermissionRequest subtype and reports the outcome
 * through RequestCallback.
 */
package app.permission;

import android.app.Activity;

import app.annotation.NonNull2;

import listener.RequestCallback;

public interface PermissionRequester<T extends PermissionRequest> {
    void requestPermission(@NonNull2 Activity activity, @NonNull2 T request, @NonNull2 RequestCallback callback);
}
