/*
 * Runtime-retained annotation for methods and constructors; its nested Kind enum has two values,
 * but the annotation declares no element that takes one.
 */
package app.feature.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Purity {
    enum Kind { SIDE_EFFECT_FREE, DETERMINISTIC }
}
