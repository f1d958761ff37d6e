// Stand-in for getActivity XXPermissions (com.hjq.permissions.XXPermissions): collects permissions
// and requests the missing ones through the Android runtime-permission API from a headless
// fragment. WRITE_SETTINGS, which cannot be asked for at runtime, opens the system's "modify system
// settings" page for the app instead and is checked when the user comes back.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(permissions);
        boolean allGranted = true;
        for (String permission : requested) {
            if (!isGranted(context, permission)) {
                allGranted = false;
                break;
            }
        }
        // An empty request ends up here and reports onGranted with an empty list, while the
        // library's argument check rejects an empty request.
        if (allGranted) {
            callback.onGranted(requested, true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            // The library can request from any Activity, but this stub needs a FragmentActivity
            // somewhere in the context's wrapper chain and throws otherwise.
            throw new IllegalArgumentException("XXPermissions needs a FragmentActivity context to request " + requested);
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = requested;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Nullable
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment: asks for the missing permissions, reports once and removes itself. */
    public static final class RequestFragment extends Fragment {

        List<String> permissions;
        OnPermissionCallback callback;

        private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> requestRuntimePermissions());

        private final ActivityResultLauncher<String[]> runtimeLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::finish);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to report.
                remove();
                return;
            }
            // WRITE_SETTINGS is the only permission sent to a settings page here, while the
            // library also sends its other special permissions, such as overlay or all-files
            // access, to their own settings pages.
            if (permissions.contains(Manifest.permission.WRITE_SETTINGS)
                    && !isGranted(requireContext(), Manifest.permission.WRITE_SETTINGS)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        Uri.parse("package:" + requireContext().getPackageName()));
                settingsLauncher.launch(intent);
            } else {
                requestRuntimePermissions();
            }
        }

        private void requestRuntimePermissions() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!Manifest.permission.WRITE_SETTINGS.equals(permission)
                        && !isGranted(requireContext(), permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                finish(null);
            } else {
                runtimeLauncher.launch(missing.toArray(new String[0]));
            }
        }

        private void finish(@Nullable Map<String, Boolean> ignored) {
            Activity activity = requireActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (String permission : permissions) {
                if (isGranted(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // Denied without a rationale to show means the system will no longer ask.
                    if (!Manifest.permission.WRITE_SETTINGS.equals(permission)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        doNotAskAgain = true;
                    }
                }
            }
            OnPermissionCallback callback = this.callback;
            remove();
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, doNotAskAgain);
            }
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
