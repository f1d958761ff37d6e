package app.effect;

/**
 * The request an EffectFetcher sends.
 */
public interface EffectRequest {
}
