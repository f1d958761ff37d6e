/*
 * Empty marker interface that bounds the request type of PermissionRequester.
 */
package app.permission;

public interface PermissionRequest {
}
