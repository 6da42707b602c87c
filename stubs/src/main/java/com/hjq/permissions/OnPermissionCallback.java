// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback): the answer to
// XXPermissions.request. onGranted gets the granted permissions and whether all were granted;
// onDenied gets the refused ones and whether any of them is refused for good.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
