package app.effect;

/**
 * The network client an EffectConfig's requests go through.
 */
public interface Fetcher {
}
