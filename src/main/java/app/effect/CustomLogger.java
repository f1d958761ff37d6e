package app.effect;

/**
 * A logger the app hands to EffectLogger.
 */
public interface CustomLogger {
}
