/*
 * Empty marker interface that bounds the payload type PermissionResultHandler accepts.
 */
package app.permission;

public interface PermissionPayload {
}
