// Stand-in for TTNet's generated Chromium JNI bridge (GEN_JNI): the natives glue's test switches and its
// native entry points, which only TTNet's native library (not here) would provide.
package com.melveren.org.chromium.net;

final class NativeBridge {
    private NativeBridge() {
    }

    static final class Methods {
        /** When set, the natives glue returns the test's mock instead of the native side. */
        static boolean testingEnabled;
        /** When set with testingEnabled, a missing mock is an error. */
        static boolean requireMock;

        static native void androidNetworkLibrarySetVerifyEnabled(boolean enabled);

        static native void networkChangeNotifierNotifyNetworksChanged(long nativePtr, NetworkChangeNotifier caller, long[] networks);

        static native void networkChangeNotifierNotifyNetworkConnected(long nativePtr, NetworkChangeNotifier caller, long netId, int connectionType);

        static native void networkChangeNotifierNotifyNetworkDisconnected(long nativePtr, NetworkChangeNotifier caller, int netId);

        static native void networkChangeNotifierNotifyDefaultNetworkChanged(long nativePtr, NetworkChangeNotifier caller, long netId);

        static native void networkChangeNotifierNotifyMaxBandwidthChanged(long nativePtr, NetworkChangeNotifier caller, long bandwidth);

        static native void networkChangeNotifierNotifyNetworkSoonToDisconnect(long nativePtr, NetworkChangeNotifier caller, int netId, long delay);

        static native void ttBaseStationNotifyStateChanged(long nativePtr, TTBaseStation caller, boolean state);

        static native void ttBaseStationNotifyMessage(long nativePtr, TTBaseStation caller, String message, int type);

        static native void x509UtilClearTestRoots();
    }
}
