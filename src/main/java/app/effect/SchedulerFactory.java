/*
 * Returns a new DefaultTaskScheduler on each create call, typed as TaskScheduler.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;

public final class SchedulerFactory {
    @NotNull
    public static final TaskScheduler create() {
        return new DefaultTaskScheduler();
    }
}
