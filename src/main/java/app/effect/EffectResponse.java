package app.effect;

/**
 * The response an EffectFetcher receives.
 */
public interface EffectResponse {
}
