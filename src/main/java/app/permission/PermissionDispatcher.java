/*
 * Dispatches a PermissionToken subtype from an Activity and reports back through DispatchCallback.
 */
package app.permission;

import android.app.Activity;

import app.annotation.NonNull2;

import listener.DispatchCallback;

public interface PermissionDispatcher<T extends PermissionToken> {
    void dispatch(@NonNull2 Activity activity, @NonNull2 T token, @NonNull2 DispatchCallback callback);
}
