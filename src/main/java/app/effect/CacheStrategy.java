package app.effect;

/**
 * How an EffectConfig caches; DEFAULT is the only strategy.
 */
public enum CacheStrategy {
    DEFAULT
}
