// Stand-in for EasyPermission's explanation (the library is not served here): why the app asks for
// a permission, shown before sending the user to the app's settings.
package com.zyq.easypermission.bean;

public class PermissionAlertInfo {
    public final String title;
    public final String message;

    public PermissionAlertInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
