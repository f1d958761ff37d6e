package app.event.bus;

import app.event.Event;

/**
 * Two outputs for one event: a new String, or text appended.
 */
public interface EventFormatter {

    /**
     * Format the event as a {@link String}.
     */
    String format(Event event);

    /**
     * Append the string representation of the event.
     */
    void appendTo(Event event, Appendable output);
}
