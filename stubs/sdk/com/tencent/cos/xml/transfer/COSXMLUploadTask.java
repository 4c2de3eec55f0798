// Stand-in for a Tencent COS upload (COS is not served here): copies the given file into the
// store. See COSXMLTask.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.model.CosXmlRequest;

import java.io.File;

public class COSXMLUploadTask extends COSXMLTask {
    COSXMLUploadTask(CosXmlRequest request, File source, File object) {
        super(request, source, object, object);
    }
}
