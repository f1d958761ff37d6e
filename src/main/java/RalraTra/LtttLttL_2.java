package RalraTra;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import vOLvOL8x.v8OtLxxGx8_2;
import vOLvOL8x.xGxOOLf8v_2;
import vOLvOL8x.xLttvGGLx_2;

/**
 * It targets both TYPE_PARAMETER and TYPE_USE, so it can mark type variables as well as type uses.
 * Runtime retention keeps it readable by reflection.
 */
@xGxOOLf8v_2
@vOLvOL8x.G8vxLLGG_2(types = Void.class, value = {v8OtLxxGx8_2.UPPER_BOUND, v8OtLxxGx8_2.LOWER_BOUND})
@xLttvGGLx_2(value = {})
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Documented
public @interface LtttLttL_2 {
}
