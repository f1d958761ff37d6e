package app.annotations;

import java.lang.annotation.Annotation;

import app.annotation.NonNull2;

/**
 * Resolves the state of an annotation for a given value.
 */
public interface AnnotationResolver<A extends Annotation> {
    @NonNull2
    AvailabilityState resolve(@NonNull2 A annotation, Object subject);
}
