/*
 * Picks the AndroidNetworkLibrary.Natives implementation for callers and forwards its single
 * method to the static NativeBridge.Methods entry point. When native testing is enabled and the
 * static instance mock is set, getInstance hands back that mock. Otherwise it runs
 * NativeLibraryStatus.checkLoaded(true) and returns a new forwarding object on every call, without
 * caching it.
 */
package com.melveren.org.chromium.net;

public final class AndroidNetworkNatives implements AndroidNetworkLibrary.Natives {

    // Mock returned while native testing is enabled.
    public static AndroidNetworkLibrary.Natives instance;

    static {
        new com.melveren.org.chromium.base.NativeMocker<AndroidNetworkLibrary.Natives>() {};
    }

    public static AndroidNetworkLibrary.Natives getInstance() {
        if (NativeBridge.Methods.testingEnabled) {
            AndroidNetworkLibrary.Natives mock = instance;
            if (mock != null) {
                return mock;
            }
            // With testing on but no mock set, requireMock decides the outcome: either this
            // throws, or control falls through to the real native path below.
            if (NativeBridge.Methods.requireMock) {
                throw new UnsupportedOperationException("No mock found for the native implementation for com.melveren.org.chromium.net.AndroidNetworkLibrary.Natives. The current configuration requires all native implementations to have a mock instance.");
            }
        }
        com.melveren.org.chromium.base.NativeLibraryStatus.checkLoaded(true);
        return new AndroidNetworkNatives();
    }

    @Override // com.melveren.org.chromium.net.AndroidNetworkLibrary.Natives
    public void setVerifyEnabled(boolean z) {
        NativeBridge.Methods.androidNetworkLibrarySetVerifyEnabled(z);
    }

}
