package app.effect;

/**
 * Where a fetcher's work runs.
 */
public enum Dispatcher {
    DEFAULT
}
