/*
 * Keeps debug state in static fields shared by every instance, locking apkDebug once initAop runs.
 */
package aop.registry;

import app.annotation.NonNull2;

public final class AopDebug {

    public static boolean initialized = false;
    public static boolean apkDebug = false;

    @NonNull2
    public static final AopDebug INSTANCE = new AopDebug();

    public final void initAop() {
        try {
            // Class.forName runs the named class's static setup; any failure is swallowed.
            Class.forName("com.flyjingfish.android_aop_core.utils.AnnotationInit");
        } catch (Throwable ignored) {}
        initialized = true;
    }

    public final boolean isApkDebug() {
        return AopDebug.apkDebug;
    }

    public final void setApkDebug(boolean value) {
        // Sets succeed any number of times before initAop, then every call throws.
        if (initialized) {
            throw new IllegalStateException("isApkDebug can only be set once");
        }
        apkDebug = value;
    }
}
