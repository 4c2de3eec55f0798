// Stand-in for a Tencent COS upload (COS is not served here): stores the given file as the object.
// See COSXMLTask.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.model.CosXmlRequest;

import java.io.File;

public class COSXMLUploadTask extends COSXMLTask {
    COSXMLUploadTask(CosXmlRequest request, File source, String objectUrl) {
        super(request, objectUrl, source, true);
    }
}
