/*
 * Parses a decimal long from a possibly null string, falling back to the caller's default.
 */
package app.effect;

public final class LongParser {
    public static final LongParser INSTANCE = new LongParser();

    public final long parseLongOrDefault(@app.annotation.Nullable2 String value, long defaultValue) {
        if (value != null && (value.length() == 0 ? true : false) == false)
            try {
                // Null or empty input skips parsing. A parse failure is swallowed, so "42" gives
                // 42, while "4x", " 42" or a value past Long.MAX_VALUE all give the default.
                defaultValue = Long.parseLong(value);
            } catch (Exception ignored) {
            }
        return defaultValue;
    }

}
