/*
 * Callback with a single method for when a requested permission is allowed.
 */
package com.dravovel.xlyt.util.permission;

public interface ApplyPermissionListener {
    void onPermissionAllowed();
}
