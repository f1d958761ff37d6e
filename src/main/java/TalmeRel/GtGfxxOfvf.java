package TalmeRel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

/**
 * 标记注解：同时允许 TYPE_USE 和 TYPE_PARAMETER
 */
@PolymorphicQualifier(value = LtttLttL_2.class)
@Target(value = {ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface GtGfxxOfvf {
}
