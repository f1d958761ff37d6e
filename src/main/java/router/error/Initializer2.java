/*
 * Gives callers one static entry point that starts ML Kit's shared context setup from an Android
 * Context.
 */
package router.error;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import android.content.Context;

import androidx.annotation.NonNull;

public class Initializer2 {

    /**
     * Forwards the context unchanged to MlKitContext.initializeIfNeeded.
     */
    public static void initialize(@NonNull Context context) {
        MlKitContext.initializeIfNeeded(context);
    }
}
