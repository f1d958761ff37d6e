package TalmeRel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import vOLvOL8x.xGxOOLf8v_2;
import vOLvOL8x.xLttvGGLx_2;

/**
 * 注解：可同时应用于类型使用位置和类型参数位置
 */
@Target(value = {ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(value = RetentionPolicy.RUNTIME)
@xGxOOLf8v_2
@xLttvGGLx_2(value = {})
public @interface LtttLttL_2 {
    // It defaults to an empty array, so the annotation can be written without arguments.
    String[] value() default {};
}
