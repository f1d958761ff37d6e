package app.markers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 元注解：约定自身可以同时应用于类和方法上
@Target({ElementType.TYPE, ElementType.METHOD})
// 元注解：约定自身保留到class文件，但虚拟机加载时是否保留不作要求
@Retention(RetentionPolicy.CLASS)
// 标记注解：暗示此注解应该写进javadoc
@Documented
@CompatAnnotation
public @interface CompatAnnotation{
    // 标记说此注解被模拟过否？
    boolean emulated() default false;
    // 标记此注解能否被序列化？
    boolean serializable() default false;
}
