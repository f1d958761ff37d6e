/*
 * Produces identifier strings from one process-wide counter that starts at 0.
 */
package app.effect;

public final class TimestampProvider {
    public static final TimestampProvider INSTANCE = new TimestampProvider();
    public static final AtomicCounter clock = new AtomicCounter(0L);

    @app.annotation.NonNull2
    public final String currentTimestamp() {
        // Each call increments the shared static counter and returns its value as a decimal
        // string; INSTANCE holds no state of its own.
        return String.valueOf((clock.increment()));
    }
}
