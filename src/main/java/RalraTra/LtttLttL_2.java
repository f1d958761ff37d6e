/*
 * Declares the top qualifier of a Checker Framework type hierarchy, as its SubtypeOf list is
 * empty; G8vxLLGG_2 names it as its supertype.
 */
package RalraTra;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * As the hierarchy's default it applies to unannotated types, and DefaultFor also applies it to
 * Void and to implicit upper and lower bounds.
 */
@DefaultQualifierInHierarchy
@org.checkerframework.framework.qual.DefaultFor(types = Void.class, value = {TypeUseLocation.UPPER_BOUND, TypeUseLocation.LOWER_BOUND})
@SubtypeOf(value = {})
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Documented
public @interface LtttLttL_2 {
}
