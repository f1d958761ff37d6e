package app.effect;

/**
 * Turns effect platform responses from and to JSON.
 */
public interface JsonConverter {
}
