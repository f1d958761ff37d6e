package app.effect;

/**
 * The JSON converter a config gets when none was supplied.
 */
public final class DefaultJsonConverter implements JsonConverter {
    public static JsonConverter create() {
        return new DefaultJsonConverter();
    }
}
