// Stand-in for the Tencent COS client, which is not served here. Objects are kept as local files,
// under the app's files/cos folder (or the temp folder when there is no context), one folder per
// bucket.
package com.tencent.cos.xml;

import android.content.Context;

import java.io.File;

public class CosXmlSimpleService {
    private final File storeDir;

    public CosXmlSimpleService(Context context) {
        storeDir = context == null ? new File(System.getProperty("java.io.tmpdir"), "cos")
                : new File(context.getFilesDir(), "cos");
    }

    /** The folder that holds the buckets. */
    public File getStoreDir() {
        return storeDir;
    }
}
