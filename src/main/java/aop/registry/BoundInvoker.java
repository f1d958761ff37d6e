/*
 * Marks an Invoker subtype that adds no methods.
 */
package aop.registry;

public interface BoundInvoker extends Invoker {}
