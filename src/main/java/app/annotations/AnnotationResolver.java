package app.annotations;

import java.lang.annotation.Annotation;

import qualifiers.Qualified;

/**
 * Resolves the state of an annotation for a given value.
 */
public interface AnnotationResolver<A extends Annotation> {
    @Qualified
    AvailabilityState resolve(@Qualified A annotation, Object subject);
}
