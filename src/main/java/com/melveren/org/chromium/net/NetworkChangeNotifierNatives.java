/*
 * Selects the NetworkChangeNotifier.Natives implementation and forwards each network event to a
 * matching static NativeBridge.Methods call. getInstance returns the static instance mock when
 * native testing is enabled and one is set. With testing on, no mock and requireMock set, it
 * throws UnsupportedOperationException. In every other case it runs
 * NativeLibraryStatus.checkLoaded(false) and returns a new forwarding object on each call.
 */
package com.melveren.org.chromium.net;

public final class NetworkChangeNotifierNatives implements NetworkChangeNotifier.Natives {

    // Mock returned while native testing is enabled.
    public static NetworkChangeNotifier.Natives instance;

    static {
        new com.melveren.org.chromium.base.NativeMocker<NetworkChangeNotifier.Natives>() {};
    }

    public static NetworkChangeNotifier.Natives getInstance() {
        if (NativeBridge.Methods.testingEnabled) {
            NetworkChangeNotifier.Natives mock = instance;
            if (mock != null) {
                return mock;
            }
            // Reached only when testing is enabled and instance is null. If requireMock is false,
            // control falls through to the real native path.
            if (NativeBridge.Methods.requireMock) {
                throw new UnsupportedOperationException("No mock found for the native implementation for com.melveren.org.chromium.net.NetworkChangeNotifier.Natives. The current configuration requires all native implementations to have a mock instance.");
            }
        }
        // This path runs both when testing is off and when testing is on with no mock required; a
        // new object is built each time instead of being cached.
        com.melveren.org.chromium.base.NativeLibraryStatus.checkLoaded(false);
        return new NetworkChangeNotifierNatives();
    }

    /**
     * Every notify method passes all its arguments, in the same order, to its NativeBridge.Methods
     * counterpart; the Java side neither checks nor stores any of them.
     */
    @Override // com.melveren.org.chromium.net.NetworkChangeNotifier.Natives
    public void notifyNetworksChanged(long j, NetworkChangeNotifier networkChangeNotifier, long[] jArr) {
        NativeBridge.Methods.networkChangeNotifierNotifyNetworksChanged(j, networkChangeNotifier, jArr);
    }

    @Override // com.melveren.org.chromium.net.NetworkChangeNotifier.Natives
    public void notifyNetworkConnected(long j, NetworkChangeNotifier networkChangeNotifier, long j2, int i) {
        NativeBridge.Methods.networkChangeNotifierNotifyNetworkConnected(j, networkChangeNotifier, j2, i);
    }

    @Override // com.melveren.org.chromium.net.NetworkChangeNotifier.Natives
    public void notifyNetworkDisconnected(long j, NetworkChangeNotifier networkChangeNotifier, int i) {
        NativeBridge.Methods.networkChangeNotifierNotifyNetworkDisconnected(j, networkChangeNotifier, i);
    }

    @Override // com.melveren.org.chromium.net.NetworkChangeNotifier.Natives
    public void notifyDefaultNetworkChanged(long j, NetworkChangeNotifier networkChangeNotifier, long j2) {
        NativeBridge.Methods.networkChangeNotifierNotifyDefaultNetworkChanged(j, networkChangeNotifier, j2);
    }

    @Override // com.melveren.org.chromium.net.NetworkChangeNotifier.Natives
    public void notifyMaxBandwidthChanged(long j, NetworkChangeNotifier networkChangeNotifier, long j2) {
        NativeBridge.Methods.networkChangeNotifierNotifyMaxBandwidthChanged(j, networkChangeNotifier, j2);
    }

    @Override // com.melveren.org.chromium.net.NetworkChangeNotifier.Natives
    public void notifyNetworkSoonToDisconnect(long j, NetworkChangeNotifier networkChangeNotifier, int i, long j2) {
        NativeBridge.Methods.networkChangeNotifierNotifyNetworkSoonToDisconnect(j, networkChangeNotifier, i, j2);
    }

}
