package com.easefun.polyvsdk;

import android.content.Context;

import com.easefun.polyvsdk.util.FileUtil;

/** Points the SDK's video downloads at the app's own download folder. */
public class PolyvUserClient {
    private static final String DOWNLOAD_DIR = "polyvdownload";
    private static PolyvUserClient instance;

    public static synchronized PolyvUserClient getInstance() {
        if (instance == null) {
            instance = new PolyvUserClient();
        }
        return instance;
    }

    /** Before the SDK is configured (PolyvApplication.onCreate) there is no context: the folder is set then. */
    public void initDownloadDir(Context context) {
        if (context == null) return;
        PolyvSDKClient.getInstance().setDownloadDir(FileUtil.getAppDir(context, DOWNLOAD_DIR));
    }
}
