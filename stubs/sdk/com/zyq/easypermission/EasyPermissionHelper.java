// Stand-in for EasyPermission's dispatcher (the library is not served here): hands an activity's
// permission answer, or its return from the app's settings, to the request waiting on that code.
package com.zyq.easypermission;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

public class EasyPermissionHelper {
    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();

    private final Map<Integer, EasyPermission> pending = new HashMap<>();

    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    synchronized void pending(EasyPermission permission) {
        pending.put(permission.getRequestCode(), permission);
    }

    private synchronized EasyPermission take(int requestCode) {
        return pending.remove(requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        EasyPermission permission = take(requestCode);
        if (permission != null) permission.onAnswer(activity, permissions, grantResults);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EasyPermission permission = take(requestCode);
        Activity activity = ActivityUtils.getTopActivity();
        if (permission != null && activity != null) permission.onAnswer(activity, null, null);
    }
}
