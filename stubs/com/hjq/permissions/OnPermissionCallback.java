// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), not served by any registry.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the granted permissions; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied permissions; never is true when one of them is denied for good. */
    void onDenied(List<String> permissions, boolean never);
}
