/*
 * Declares a qualifier beneath G888vf_2 that serves as its hierarchy's default for unannotated
 * types.
 */
package RalraTra;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * An empty Target list forbids writing it in source, and InvisibleQualifier hides it from printed
 * types.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {})
@Documented
@DefaultQualifierInHierarchy
@InvisibleQualifier
@SubtypeOf(G888vf_2.class)
public @interface v88L8t8_2 {
}
