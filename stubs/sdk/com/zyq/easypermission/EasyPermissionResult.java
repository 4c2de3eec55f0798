// Stand-in for EasyPermission's result callbacks (the library is not served here). onDismissAsk is
// called when a permission was refused for good (the system no longer asks); true means the app
// handles it itself, false lets the request show its explanation and offer the app's settings.
package com.zyq.easypermission;

import java.util.List;

public abstract class EasyPermissionResult {
    private EasyPermission easyPermission;

    void setEasyPermission(EasyPermission easyPermission) {
        this.easyPermission = easyPermission;
    }

    /** The request these callbacks belong to. */
    public EasyPermission getEasyPermission() {
        return easyPermission;
    }

    public void onPermissionsAccess(int requestCode) {
    }

    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }

    public boolean onDismissAsk(int requestCode, List<String> permissions) {
        return false;
    }
}
