/*
 * Exception carrying only a message, which may be null.
 */
package app.effect;

public final class EffectError extends Exception {
    public EffectError(@app.annotation.Nullable2 String message) {
        super(message);
    }
}
