package router.error;

import style.CartoonStyle;

import android.content.Context;

import androidx.annotation.NonNull;

public class Initializer2 {

    /**
     * Forwards the context unchanged to CartoonStyle.init.
     */
    public static void initialize(@NonNull Context context) {
        CartoonStyle.init(context);
    }
}
