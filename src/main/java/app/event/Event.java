package app.event;

/**
 * An event on the bus that an EventSubscriber handles and an EventFormatter formats.
 */
public interface Event {
}
