/*
 * Collects the string keys, type names, file suffixes, directory and file names and numeric codes
 * used across effect handling, plus one mutable buffer size shared through a static field.
 */
package app.effect;

public final class EffectKeys {
  @app.annotation.NonNull2
  public static final String NORMAL_TYPE = "NORMAL";
  @app.annotation.NonNull2
  public static final String GALLERY_HOT_TYPE = "effectgalleryhot";
  /**
   * The codes are plain ints with no enum behind them, so any int can be passed wherever one of
   * them is expected.
   */
  public static final int CODE_0 = 0;
  public static final int CODE_1 = 1;
  @app.annotation.NonNull2
  public static final String PLATFORM_ANDROID = "android";
  public static final int CODE_2 = 2;
  public static final int CODE_13 = 13;
  public static final int CODE_14 = 14;
  public static final int CODE_15 = 15;
  public static final int CODE_16 = 16;
  public static final int CODE_17 = 17;
  public static final int CODE_18 = 18;
  public static final int CODE_19 = 19;
  @app.annotation.NonNull2
  public static final String INFOSTICKER_TYPE = "infosticker";
  public static final int CODE_20 = 20;
  /**
   * CODE_20B equals CODE_20, and each lettered pair below likewise shares one value, so comparing
   * by value cannot tell the members of a pair apart.
   */
  public static final int CODE_20B = 20;
  public static final int CODE_21A = 21;
  public static final int CODE_21 = 21;
  public static final int CODE_22A = 22;
  public static final int CODE_22B = 22;
  public static final int CODE_23B = 23;
  public static final int CODE_23 = 23;
  public static final int CODE_24B = 24;
  public static final int CODE_24 = 24;
  public static final int CODE_25B = 25;
  public static final int CODE_25 = 25;
  public static final int CODE_26 = 26;
  public static final int CODE_27 = 27;
  public static final int CODE_30 = 30;
  public static final int CODE_31 = 31;
  public static final int CODE_40 = 40;
  public static final int CODE_41 = 41;
  public static final int CODE_42 = 42;
  public static final int CODE_51 = 51;
  public static final int CODE_52 = 52;
  public static final int CODE_53 = 53;
  public static final int CODE_54 = 54;
  public static final int CODE_60 = 60;
  public static final int CODE_61 = 61;
  @app.annotation.NonNull2
  public static final String ONLINE_TYPE = "online";
  @app.annotation.NonNull2
  public static final String LOCAL_TEST_TYPE = "local_test";
  @app.annotation.NonNull2
  public static final String TEST_TYPE = "test";
  @app.annotation.NonNull2
  public static final String EFFECT_CHANNEL = "effectchannel";
  /**
   * Static and mutable: a change made through setBufferSize on any instance, INSTANCE included, is
   * seen by every reader. The default is 1024.
   */
  public static int bufferSize = 1024;
  @app.annotation.NonNull2
  public static final String GIF_SUFFIX = ".gif";
  @app.annotation.NonNull2
  public static final String ZIP_SUFFIX = ".zip";
  @app.annotation.NonNull2
  public static final String NETWORK_TYPE = "NETWORK";
  @app.annotation.NonNull2
  public static final String PRELOADED_DIR = "preloaded_effects";
  @app.annotation.NonNull2
  public static final String EFFECT_VERSION_KEY = "effect_version";
  @app.annotation.NonNull2
  public static final String CATEGORY_VERSION_KEY = "category_version";
  @app.annotation.NonNull2
  public static final String UPDATE_TIME_KEY = "updatetime";
  @app.annotation.NonNull2
  public static final String CHILDREN_TAG_FILE = "effect_platform_children.tag";
  /**
   * Singleton used to reach the getter and setter, which act on the static field rather than on
   * per-instance state.
   */
  public static final EffectKeys INSTANCE = new EffectKeys();

  /**
   * Reads the static field, so two EffectKeys instances always report the same size.
   */
  public final int getBufferSize() {
    return bufferSize;
  }

  /**
   * No bounds check is made: zero or a negative size is stored as given.
   */
  public final void setBufferSize(int size) {
    bufferSize = size;
  }
}
