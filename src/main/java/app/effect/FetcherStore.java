package app.effect;

/**
 * Holds what one EffectFetcher keeps.
 */
public final class FetcherStore {
}
