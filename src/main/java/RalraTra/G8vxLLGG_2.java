package RalraTra;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

/**
 * 支持 TYPE_PARAMETER 应用的类型注解
 *
 * <p>通过 @Target 同时声明 TYPE_USE 和 TYPE_PARAMETER。
 */
@SubtypeOf(LtttLttL_2.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
public @interface G8vxLLGG_2 {
}
