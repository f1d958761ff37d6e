/*
 * Meta-annotation retained at runtime for reflection; its target allows it only on annotation
 * types.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Meta-annotation naming the class an annotation applies to.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ApplicableTo {
    /**
     * Defaults to Object.class when an annotated annotation omits this element.
     */
    Class<?> applicableTo() default Object.class;
}
