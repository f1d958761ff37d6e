package app.effect;

/**
 * The file cache a config gets when none was supplied.
 */
public final class DefaultFileCache implements FileCache {
    public final EffectConfig config;

    public DefaultFileCache(EffectConfig config) {
        this.config = config;
    }
}
