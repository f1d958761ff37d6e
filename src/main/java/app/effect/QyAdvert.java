package app.effect;

/**
 * The effect cache of an EffectConfig.
 */
public final class QyAdvert {
}
