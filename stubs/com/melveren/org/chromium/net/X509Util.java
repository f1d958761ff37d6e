// Stand-in for TTNet's Chromium X509Util: the calls it makes into the native side.
package com.melveren.org.chromium.net;

public class X509Util {
    public interface Natives {
        void clearTestRoots();
    }
}
