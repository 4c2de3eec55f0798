// Stand-in for the Tencent COS client, which is not served here. The bucket's objects are kept by the
// server at the given host (the backend stand-in's /cos/ folder), one object per path; the app names its
// one bucket with placeholders that differ between screens, so the bucket name picks nothing.
package com.tencent.cos.xml;

import android.content.Context;

public class CosXmlSimpleService {
    private final String host;

    /** host: the base URL of the server that keeps the bucket, ending with "/". */
    public CosXmlSimpleService(Context context, String host) {
        this.host = host;
    }

    /** The address of the object at cosPath. */
    public String objectUrl(String cosPath) {
        return host + "cos/" + cosPath.replaceFirst("^/+", "");
    }
}
