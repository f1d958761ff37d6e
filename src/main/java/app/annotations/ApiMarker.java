package app.annotations;

/**
 * Marks a public API entry point.
 */
public @interface ApiMarker {
}
