/*
 * Holds app-wide video SDK settings in static fields. onCreate stores the context, token and key
 * and then runs initPolyvCilent, which configures the SDK client, sets up the download directory
 * and limits the download queue. login switches the viewer id and rebuilds the download directory
 * with the stored context, so onCreate must run first. logout releases downloads only when the
 * client is in multi-account mode.
 */
package com.easefun.polyvsdk;

import android.content.Context;
import android.text.TextUtils;

import com.easefun.polyvsdk.log.PolyvCommonLog;

public class PolyvApplication {
    public static final String TAG = "PolyvApplication";
    /**
     * Stays null until onCreate runs; initPolyvCilent and login pass it to the SDK.
     */
    private static Context context;
    private static String polyvToken;
    private static String loginMobile; // 登录的手机号码
    private static String aeskey = "YOUR_AES_KEY";

    private static boolean isAllowMobile; // 是否允许在移动网络下下载

    /**
     * @param token polyv 配置字符串
     * @param aeskey 加解密key
     */
    public static void onCreate(Context context, String token, String aeskey) {
        PolyvApplication.context = context;
        polyvToken = token;
        PolyvApplication.aeskey = aeskey;
        //初始化配置规则
        initPolyvCilent();
    }

    /**
     * 设置切换到移动网络如果有下载任务是否允许
     */
    public static void setAllowMobile(boolean isAllow) {
        isAllowMobile = isAllow;
    }

    public static void setLoginMobile(String mobile) {
        loginMobile = mobile;
    }

    public static String getLoginMobile() {
        return loginMobile;
    }

    public static boolean isAllowMobile() {
        return isAllowMobile;
    }

    /*
     * 初始化配置
     * */
    public static void initPolyvCilent() {
        PolyvSDKClient   client   = PolyvSDKClient.getInstance();
        client.settingsWithConfigString(polyvToken,aeskey, aeskey);
        client.initSetting(context);
        PolyvUserClient.getInstance().initDownloadDir(context);
        // At most three download tasks are queued at once.
        int downloadCount = 3;
        PolyvDownloaderManager.setDownloadQueueCount(downloadCount);
    }

    /**
     * 登录、切换登录
     */
    public static void login(String userId) {
        // An empty or null id is logged and ignored, so the previous viewer stays active.
        if (TextUtils.isEmpty(userId)) {
            PolyvCommonLog.e(TAG, "viewerid is null");
            return;
        }
        PolyvSDKClient.getInstance().setViewerId(userId);
        // The directory is cleared before initDownloadDir runs again, so it is rebuilt for the new
        // viewer.
        PolyvSDKClient.getInstance().setDownloadDir(null);
        PolyvUserClient.getInstance().initDownloadDir(context);
    }

    /**
     * 退出登录，多账号情况调用释放
     */
    public static void logout() {
        // In single-account mode downloads keep running and the viewer id is not cleared.
        if (!PolyvSDKClient.getInstance().isMultiDownloadAccount()) {
            return;
        }
        PolyvDownloaderManager.releaseDownload();
        PolyvSDKClient.getInstance().setViewerId("");
    }
}
