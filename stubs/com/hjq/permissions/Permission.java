// Stand-in for XXPermissions' Permission constants (com.hjq.permissions), not served by any registry.
package com.hjq.permissions;

import android.Manifest;

/**
 * Only two constants are defined here, while XXPermissions' Permission holds one for each
 * permission it supports.
 */
public final class Permission {
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private Permission() {
    }
}
