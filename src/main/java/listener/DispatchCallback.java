/*
 * Callback a PermissionDispatcher reports back through once it has dispatched a token.
 */
package listener;

public interface DispatchCallback {
}
