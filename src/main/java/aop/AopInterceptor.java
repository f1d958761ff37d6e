package aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler the AOP weaving wraps next to {@code @SingleClick}. It carries no
 * behaviour of its own; the method runs as written.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface AopInterceptor {
}
