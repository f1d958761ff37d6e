package RalraTra;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

/**
 * 类型注解
 *
 * <p>TYPE_USE 注解可以应用于任何使用类型的地方。
 */
@SubtypeOf(GtGfxxOfvf.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE_USE)
@Documented
public @interface G888vf_2 {
}
