/*
 * Checked exception that carries only a message, which may be null.
 */
package app.effect;

import org.jetbrains.annotations.Nullable;

public final class EffectException extends Exception {
    public EffectException(@Nullable String message) {
        super(message);
    }
}
