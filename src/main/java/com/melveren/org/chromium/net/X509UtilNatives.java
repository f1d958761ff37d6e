/*
 * Selects the X509Util.Natives implementation and forwards clearTestRoots to the static
 * NativeBridge.Methods call. getInstance prefers the static instance mock while native testing is
 * enabled. It throws if no mock is set and requireMock is on. Otherwise it runs
 * NativeLibraryStatus.checkLoaded(true) and returns a new forwarding object.
 */
package com.melveren.org.chromium.net;

public final class X509UtilNatives implements X509Util.Natives {

    // Mock returned while native testing is enabled.
    public static X509Util.Natives instance;

    static {
        new com.melveren.org.chromium.base.NativeMocker<X509Util.Natives>() {};
    }

    public static X509Util.Natives getInstance() {
        if (NativeBridge.Methods.testingEnabled) {
            X509Util.Natives mock = instance;
            if (mock != null) {
                return mock;
            }
            // Failing here stops a test configuration that requires mocks from silently reaching
            // native code.
            if (NativeBridge.Methods.requireMock) {
                throw new UnsupportedOperationException("No mock found for the native implementation for com.melveren.org.chromium.net.X509Util.Natives. The current configuration requires all native implementations to have a mock instance.");
            }
        }
        com.melveren.org.chromium.base.NativeLibraryStatus.checkLoaded(true);
        return new X509UtilNatives();
    }

    @Override // com.melveren.org.chromium.net.X509Util.Natives
    public void clearTestRoots() {
        NativeBridge.Methods.x509UtilClearTestRoots();
    }

}
