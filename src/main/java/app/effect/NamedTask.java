/*
 * A runnable unit with a name that can also be cancelled.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;

public interface NamedTask {
    @NotNull
    public String getName();

    public void run();

    public void cancel();
}
