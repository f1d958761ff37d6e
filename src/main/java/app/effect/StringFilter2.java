/*
 * Single-method test that accepts or rejects a non-null string.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;

public interface StringFilter2 {
    public boolean accept(@NotNull String value);
}
