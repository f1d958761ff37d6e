package RalraTra;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import vOLvOL8x.xLttvGGLx_2;

/**
 * Runtime retention keeps it readable through reflection. The xLttvGGLx_2 list is left empty.
 */
@xLttvGGLx_2(value = {})
@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE_USE)
@Documented
public @interface GtGfxxOfvf {
}
