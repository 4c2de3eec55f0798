// Stand-in for the Tencent COS progress listener (COS is not served here): bytes done of all.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
