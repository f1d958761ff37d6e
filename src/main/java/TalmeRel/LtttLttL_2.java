/*
 * Declares the top qualifier and unannotated default of this package's hierarchy; v88L8t8_2 and
 * the polymorphic GtGfxxOfvf both refer to it.
 */
package TalmeRel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * 注解：可同时应用于类型使用位置和类型参数位置
 */
@Target(value = {ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(value = RetentionPolicy.RUNTIME)
@DefaultQualifierInHierarchy
@SubtypeOf(value = {})
public @interface LtttLttL_2 {
    // Because it defaults to an empty array, the annotation can be written without arguments.
    String[] value() default {};
}
