package app.effect;

public final class StringBuilders {
    /**
     * A new builder holding the given start.
     */
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
