package app.effect;

/**
 * Only getConfig, getPlatform and getAccessKey are non-null; the other string getters need null
 * checks.
 */
public interface EnvironmentInfo {
    int getVersionCode();

    @annotations.NonNull2
    EffectFetcher getConfig();

    @annotations.Nullable2
    String getChannel();

    @annotations.Nullable2
    String getRegion();

    @annotations.Nullable2
    String getDeviceId();

    @annotations.NonNull2
    String getPlatform();

    @annotations.Nullable2
    String getDeviceType();

    @annotations.Nullable2
    String getLanguage();

    @annotations.NonNull2
    String getAccessKey();

    @annotations.Nullable2
    String getSdkVersion();
}
