/*
 * Fixed build constants for the bridge library in its release build: debugging off, no flavor,
 * version code -1 and an empty version name.
 */
package app.effect;

public final class BridgeBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.ss.ugc.effectplatform.bridge";
    @Deprecated
    public static final String APPLICATION_ID = "com.ss.ugc.effectplatform.bridge";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
