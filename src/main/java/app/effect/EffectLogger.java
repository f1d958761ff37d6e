package app.effect;

/**
 * Keeps the logger the app set for the whole effect platform.
 */
public final class EffectLogger {
    private static CustomLogger customLogger;

    public static void setCustomLogger(CustomLogger logger) {
        customLogger = logger;
    }
}
