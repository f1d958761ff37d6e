/*
 * Outcomes returned by AnnotationResolver.resolve; ordinals run from ALWAYS, 0, to NEVER, 3.
 */
package app.annotations;

public enum AvailabilityState {
    ALWAYS,
    UNKNOWN,
    MAYBE,
    NEVER;
}
