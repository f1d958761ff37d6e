package app.annotations;

/**
 * Marks an entry point of a DSL.
 */
public @interface DslApi {
}
