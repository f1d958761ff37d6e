package app.effect;

/**
 * Compares strings for an EffectConfig.
 */
public interface StringComparator {
}
