// Stand-in for EasyPermission, which is not served here. It checks permissions with
// ContextCompat.checkSelfPermission and asks for missing ones with ActivityCompat.requestPermissions
// on the activity in front (found through utilcode's ActivityUtils). The activity's
// onRequestPermissionsResult, handed to EasyPermissionHelper, reports the answer to the result:
// access, or the refused permissions, after onDismissAsk when the system won't ask again.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

public class EasyPermission {
    private int requestCode;
    private String[] perms = new String[0];
    private boolean autoOpenAppDetails;
    private PermissionAlertInfo alertInfo;
    private EasyPermissionResult result;

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public EasyPermission mRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission mPerms(String... perms) {
        this.perms = perms;
        return this;
    }

    public EasyPermission setAutoOpenAppDetails(boolean autoOpenAppDetails) {
        this.autoOpenAppDetails = autoOpenAppDetails;
        return this;
    }

    public EasyPermission mAlertInfo(PermissionAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.result = result;
        if (result != null) result.setEasyPermission(this);
        return this;
    }

    public boolean hasPermission(String... perms) {
        return denied(Utils.getApp(), perms).isEmpty();
    }

    /** Reports access at once when every permission is held; otherwise asks the activity in front. */
    public void requestPermission() {
        List<String> denied = denied(Utils.getApp(), perms);
        if (denied.isEmpty()) {
            if (result != null) result.onPermissionsAccess(requestCode);
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            if (result != null) result.onPermissionsDismiss(requestCode, denied);
            return;
        }
        EasyPermissionHelper.getInstance().pending(this);
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    /** Opens this app's page in the system settings; coming back checks the permissions again. */
    public void goToAppSettings() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return;
        EasyPermissionHelper.getInstance().pending(this);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    int getRequestCode() {
        return requestCode;
    }

    /** Reports the answer: access, or the refused permissions (all those not held when no answer is given). */
    void onAnswer(Activity activity, String[] answered, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        if (answered != null && grantResults != null && answered.length == grantResults.length) {
            for (int i = 0; i < answered.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(answered[i]);
            }
        } else {
            denied = denied(activity, perms);
        }
        if (result == null) return;
        if (denied.isEmpty()) {
            result.onPermissionsAccess(requestCode);
            return;
        }
        boolean refusedForGood = false;
        for (String perm : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) refusedForGood = true;
        }
        if (refusedForGood && !result.onDismissAsk(requestCode, denied) && autoOpenAppDetails && alertInfo != null) {
            new AlertDialog.Builder(activity)
                    .setTitle(alertInfo.title)
                    .setMessage(alertInfo.message)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> goToAppSettings())
                    .show();
        }
        result.onPermissionsDismiss(requestCode, denied);
    }

    private static List<String> denied(Context context, String... perms) {
        List<String> denied = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) denied.add(perm);
        }
        return denied;
    }
}
