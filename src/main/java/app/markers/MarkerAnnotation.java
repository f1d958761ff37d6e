/*
 * Declares a memberless marker annotation that is itself tagged CompatAnnotation.
 */
package app.markers;

@CompatAnnotation
public @interface MarkerAnnotation {
}
