/*
 * Empty marker interface that bounds the token type of PermissionDispatcher.
 */
package app.permission;

public interface PermissionToken {
}
