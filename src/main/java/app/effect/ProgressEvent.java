package app.effect;

/**
 * An event a request reports while it runs.
 */
public interface ProgressEvent {
}
