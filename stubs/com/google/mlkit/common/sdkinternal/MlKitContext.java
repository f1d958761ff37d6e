package com.google.mlkit.common.sdkinternal;

import android.content.Context;

/**
 * Stands in for ML Kit's MlKitContext (com.google.mlkit:common, not in this build's repository).
 * The face-detection stand-in needs no ML Kit components, so starting ML Kit keeps one context for
 * the process and nothing more.
 */
public class MlKitContext {

    private static MlKitContext instance;

    private final Context applicationContext;

    private MlKitContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized MlKitContext initializeIfNeeded(Context context) {
        if (instance == null) {
            instance = new MlKitContext(context.getApplicationContext());
        }
        return instance;
    }
}
