/*
 * Only hosts the StatusCallback interface, whose single onComplete method receives a boolean and a
 * string.
 */
package com.melveren.org.chromium.net;

public abstract class StatusCallbackHolder {

    public interface StatusCallback {
        void onComplete(boolean z, String str);
    }

}
