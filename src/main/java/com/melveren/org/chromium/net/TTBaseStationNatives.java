/*
 * Selects the TTBaseStation.Natives implementation and forwards state-change and message
 * notifications to matching static NativeBridge.Methods calls. getInstance returns the static
 * instance mock while native testing is enabled and one is set. If testing is on with no mock and
 * requireMock set, it throws. Otherwise it runs NativeLibraryStatus.checkLoaded(false) and returns
 * a new forwarding object on every call.
 */
package com.melveren.org.chromium.net;

public final class TTBaseStationNatives implements TTBaseStation.Natives {

    // Mock returned while native testing is enabled.
    public static TTBaseStation.Natives instance;

    static {
        new com.melveren.org.chromium.base.NativeMocker<TTBaseStation.Natives>() {};
    }

    public static TTBaseStation.Natives getInstance() {
        if (NativeBridge.Methods.testingEnabled) {
            TTBaseStation.Natives mock = instance;
            if (mock != null) {
                return mock;
            }
            // Testing is on and no mock was installed: requireMock makes this a hard failure,
            // otherwise execution continues to the real native path.
            if (NativeBridge.Methods.requireMock) {
                throw new UnsupportedOperationException("No mock found for the native implementation for com.melveren.org.chromium.net.TTBaseStation.Natives. The current configuration requires all native implementations to have a mock instance.");
            }
        }
        com.melveren.org.chromium.base.NativeLibraryStatus.checkLoaded(false);
        return new TTBaseStationNatives();
    }

    /**
     * Both notify methods pass their long, the TTBaseStation and the event data straight through,
     * unchanged and unchecked.
     */
    @Override // com.melveren.org.chromium.net.TTBaseStation.Natives
    public void notifyStateChanged(long j, TTBaseStation tTBaseStation, boolean z) {
        NativeBridge.Methods.ttBaseStationNotifyStateChanged(j, tTBaseStation, z);
    }

    @Override // com.melveren.org.chromium.net.TTBaseStation.Natives
    public void notifyMessage(long j, TTBaseStation tTBaseStation, String str, int i) {
        NativeBridge.Methods.ttBaseStationNotifyMessage(j, tTBaseStation, str, i);
    }
}
