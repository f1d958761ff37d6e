/*
 * Callback a PermissionRequester reports the outcome of a permission request through.
 */
package listener;

public interface RequestCallback {
}
