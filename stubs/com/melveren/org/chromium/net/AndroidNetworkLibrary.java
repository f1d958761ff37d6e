// Stand-in for TTNet's Chromium AndroidNetworkLibrary: the calls it makes into the native side.
package com.melveren.org.chromium.net;

public class AndroidNetworkLibrary {
    public interface Natives {
        void setVerifyEnabled(boolean enabled);
    }
}
