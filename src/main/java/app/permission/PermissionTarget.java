/*
 * Empty marker interface that bounds the target type accepted by PermissionAction.
 */
package app.permission;

public interface PermissionTarget {
}
