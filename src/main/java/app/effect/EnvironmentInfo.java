/*
 * Gives the effect code read access to host environment values: the version code, the fetcher
 * configuration, the access key and the platform are declared non-null, while channel, region,
 * device id and type, language and SDK version may be null.
 */
package app.effect;

public interface EnvironmentInfo {
    int getVersionCode();

    @app.annotation.NonNull2
    EffectFetcher getConfig();

    @app.annotation.Nullable2
    String getChannel();

    @app.annotation.Nullable2
    String getRegion();

    @app.annotation.Nullable2
    String getDeviceId();

    @app.annotation.NonNull2
    String getPlatform();

    @app.annotation.Nullable2
    String getDeviceType();

    @app.annotation.Nullable2
    String getLanguage();

    @app.annotation.NonNull2
    String getAccessKey();

    @app.annotation.Nullable2
    String getSdkVersion();
}
