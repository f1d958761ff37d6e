// Stand-in for TTNet's Chromium native-library status check: the engine's native library is never loaded here.
package com.melveren.org.chromium.base;

public final class NativeLibraryStatus {
    private NativeLibraryStatus() {
    }

    public static void checkLoaded(boolean isMainDex) {
        throw new UnsatisfiedLinkError("TTNet's native network library is not loaded here");
    }
}
