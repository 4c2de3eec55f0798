// Stand-in for the Polyv video SDK client, which can't load under Robolectric (its class loads a
// native library). There is no video service here: the account settings and the viewer id are
// taken and not used; it keeps the app's context and the download folder for the downloader.
package com.easefun.polyvsdk;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();

    private Context context;
    private File downloadDir;

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    /** True when an account's config string was given. */
    public boolean settingsWithConfigString(String config, String aesKey, String iv) {
        return !TextUtils.isEmpty(config);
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

    File downloadDir(Context fallback) {
        if (downloadDir != null) return downloadDir;
        Context c = context != null ? context : fallback;
        return c == null ? null : new File(c.getFilesDir(), "polyvdownload");
    }
}
