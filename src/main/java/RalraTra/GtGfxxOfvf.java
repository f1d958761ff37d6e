package RalraTra;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Runtime retention keeps it readable through reflection. The SubtypeOf list is left empty.
 */
@SubtypeOf(value = {})
@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE_USE)
@Documented
public @interface GtGfxxOfvf {
}
