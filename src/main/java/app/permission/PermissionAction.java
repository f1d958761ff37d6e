/*
 * Performs an action on a PermissionTarget subtype within an Activity.
 */
package app.permission;

import android.app.Activity;

import app.annotation.NonNull2;

public interface PermissionAction<T extends PermissionTarget> {
    void perform(@NonNull2 Activity activity, @NonNull2 T target);
}
