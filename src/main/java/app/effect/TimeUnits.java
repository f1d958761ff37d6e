/*
 * Conversion factors between seconds, milliseconds, microseconds and nanoseconds.
 */
package app.effect;

public final class TimeUnits {
    /**
     * Every factor is a long, so an int count multiplied by one is computed in 64 bits.
     */
    public static final long MICROS_PER_SECOND = 1000000L;
    public static final long MICROS_PER_MILLI = 1000L;
    public static final long NANOS_PER_MILLI = 1000000L;
    public static final long NANOS_PER_SECOND = 1000000000L;
    public static final long NANOS_PER_MICRO = 1000L;
    public static final long MILLIS_PER_SECOND = 1000L;
}
