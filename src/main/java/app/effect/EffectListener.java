package app.effect;

/**
 * Told the result of an EffectFetcher's request.
 */
public interface EffectListener<T> {
}
