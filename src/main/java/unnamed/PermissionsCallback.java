/*
 * A callback that receives the outcome of a permission request as a single map-like object.
 */
package unnamed;

/**
 * Receives the permission results, permission name to granted.
 */
public interface PermissionsCallback {
    void onPermissionsResult(Object results);
}
