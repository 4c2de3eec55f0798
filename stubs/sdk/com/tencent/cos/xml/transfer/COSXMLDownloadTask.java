// Stand-in for a Tencent COS download (COS is not served here): fetches the object into the given
// file. See COSXMLTask.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.model.CosXmlRequest;

import java.io.File;

public class COSXMLDownloadTask extends COSXMLTask {
    COSXMLDownloadTask(CosXmlRequest request, String objectUrl, File target) {
        super(request, objectUrl, target, false);
    }
}
