/*
 * Exception carrying only a message, which may be null.
 */
package app.effect;

public final class EffectFailure extends Exception {
    public EffectFailure(@app.annotation.Nullable2 String message) {
        super(message);
    }
}
