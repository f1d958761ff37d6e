package app.event.bus;

import java.util.Set;

import app.event.Event;

/**
 * Contract for receiving bus events of the types it declares.
 */
public interface EventSubscriber {

    /**
     * Gets the types of events that this subscribes to.
     */
    Set<Class<? extends Event>> getEventTypes();

    /**
     * Handles an occurrence of an event of one of the subscribed-to types.
     */
    void handleEvent(Event event);
}
