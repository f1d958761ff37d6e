package app.effect;

/**
 * The parameters of an EffectFetcher's request.
 */
public interface EffectParams {
}
