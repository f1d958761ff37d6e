package TalmeRel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import vOLvOL8x.xv8tv8_2;

/**
 * 标记注解：同时允许 TYPE_USE 和 TYPE_PARAMETER
 */
@xv8tv8_2(value = LtttLttL_2.class)
@Target(value = {ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface GtGfxxOfvf {
}
