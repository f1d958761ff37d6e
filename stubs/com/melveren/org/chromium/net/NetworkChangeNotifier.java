// Stand-in for TTNet's Chromium NetworkChangeNotifier: the calls it makes into the native side.
package com.melveren.org.chromium.net;

public class NetworkChangeNotifier {
    public interface Natives {
        void notifyNetworksChanged(long nativePtr, NetworkChangeNotifier caller, long[] networks);

        void notifyNetworkConnected(long nativePtr, NetworkChangeNotifier caller, long netId, int connectionType);

        void notifyNetworkDisconnected(long nativePtr, NetworkChangeNotifier caller, int netId);

        void notifyDefaultNetworkChanged(long nativePtr, NetworkChangeNotifier caller, long netId);

        void notifyMaxBandwidthChanged(long nativePtr, NetworkChangeNotifier caller, long bandwidth);

        void notifyNetworkSoonToDisconnect(long nativePtr, NetworkChangeNotifier caller, int netId, long delay);
    }
}
