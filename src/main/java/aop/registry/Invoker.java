/*
 * One method: takes a target and argument array, returns an Object.
 */
package aop.registry;

public interface Invoker {
    Object invoke(Object target, Object[] args);
}
