// Stand-in for the Polyv video SDK client, which can't load under Robolectric (its class loads a
// native library). The account's config string is, here, the address of the video service that
// serves each video's file under its vid (the backend stand-in's download folder); the viewer id
// is taken and not used. It keeps the app's context and the download folder for the downloader.
package com.easefun.polyvsdk;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();

    private Context context;
    private File downloadDir;
    private String videoService;

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    /** True when an account's config string (the video service's address) was given. */
    public boolean settingsWithConfigString(String config, String aesKey, String iv) {
        if (TextUtils.isEmpty(config)) return false;
        videoService = config.endsWith("/") ? config : config + "/";
        return true;
    }

    /** Where the video's file is fetched from; null before the account is configured. */
    String videoUrl(String vid) {
        return videoService == null ? null : videoService + vid;
    }

    public void initSetting(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setViewerId(String viewerId) {
    }

    /** null goes back to the default folder, files/polyvdownload. */
    public void setDownloadDir(File dir) {
        downloadDir = dir;
    }

    /** Downloads are kept for one account at a time. */
    public boolean isMultiDownloadAccount() {
        return false;
    }

    public File getDownloadDir() {
        return downloadDir(null);
    }

    File downloadDir(Context fallback) {
        if (downloadDir != null) return downloadDir;
        Context c = context != null ? context : fallback;
        return c == null ? null : new File(c.getFilesDir(), "polyvdownload");
    }
}
