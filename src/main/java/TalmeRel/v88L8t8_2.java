package TalmeRel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import vOLvOL8x.OGt8OvOx_2;
import vOLvOL8x.v8OtLxxGx8_2;
import vOLvOL8x.xLttvGGLx_2;

/**
 * It targets both type parameters and type uses, and runtime retention keeps it visible to
 * reflection. xLttvGGLx_2 points to LtttLttL_2 in this same package.
 */
@OGt8OvOx_2(value = {v8OtLxxGx8_2.EXPLICIT_LOWER_BOUND, v8OtLxxGx8_2.EXPLICIT_UPPER_BOUND})
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(value = RetentionPolicy.RUNTIME)
@xLttvGGLx_2(value = LtttLttL_2.class)
public @interface v88L8t8_2 {
}
