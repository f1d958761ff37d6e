// Stand-in for Play services' GoogleSignInOptionsExtensionParcelable: the (version, type, extras) value the app's parcel creator builds.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

public class GoogleSignInOptionsExtensionParcelable {
    private final int versionCode;
    private final int type;
    private final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }
}
