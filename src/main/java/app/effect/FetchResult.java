package app.effect;

/**
 * What an EffectFetcher's request yields.
 */
public interface FetchResult {
}
