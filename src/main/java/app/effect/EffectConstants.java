/*
 * Shared constants for the build type, the preference store name, empty tag and suffix, an invalid
 * int marker and a debug switch.
 */
package app.effect;

public final class EffectConstants {
  public static final String BUILD_TYPE = "release";
  public static final String SP_NAME = "com.ss.ugc.effectplatform.kn_common";
  public static final String EMPTY_TAG = "";
  @Deprecated
  public static final String LEGACY_SP_NAME = "com.ss.ugc.effectplatform.kn_common";
  public static final String EMPTY_SUFFIX = "";
  public static final int INVALID_VALUE = -1;
  public static final boolean DEBUG = false;
}
