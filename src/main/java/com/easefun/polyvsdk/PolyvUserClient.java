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

    public void initDownloadDir(Context context) {
        PolyvSDKClient.getInstance().setDownloadDir(FileUtil.getAppDir(context, DOWNLOAD_DIR));
    }
}
