/*
 * Callback for sending a named event with a numeric code and a map of parameters.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public interface EventReporter {
    void report(@NotNull String eventName, int eventCode, @NotNull Map<String, ? extends Object> params);
}
