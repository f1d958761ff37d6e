package priority;

/**
 * How urgent an event is; app.priority.PriorityMapping turns it into an int and back.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
