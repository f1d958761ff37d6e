/*
 * Debug log of the device-ID lookup.
 */
package identifier;

import android.util.Log;

public final class IdLog {

    private static final String TAG = "DeviceId";

    private IdLog() {
    }

    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }
}
