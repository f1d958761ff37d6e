/*
 * Runtime-retained annotation that its target limits to annotation types, so it can be read
 * through reflection.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Meta-annotation that lists element kinds.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TargetTypes {
    /**
     * Defaults to an empty array, so omitting it lists zero kinds.
     */
    ElementType[] value() default {};
}
