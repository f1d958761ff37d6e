// Stand-in for getActivity XXPermissions (com.hjq.permissions): result of a permission request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the granted permissions; allGranted tells whether every requested one was granted. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** Called with the denied permissions; doNotAskAgain is true if any was denied permanently. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {}
}
