// Stand-in for TTNet's base-station watcher: the calls it makes into the native side.
package com.melveren.org.chromium.net;

public class TTBaseStation {
    public interface Natives {
        void notifyStateChanged(long nativePtr, TTBaseStation caller, boolean state);

        void notifyMessage(long nativePtr, TTBaseStation caller, String message, int type);
    }
}
